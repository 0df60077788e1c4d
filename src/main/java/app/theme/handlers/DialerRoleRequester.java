/*
 * Handles the confirm action of a two-panel permission dialog by asking the system to make this
 * app the default phone app, and otherwise leaving the rest to the preview activity. On Android 10
 * (Q) and later, the request goes through RoleManager for the dialer role; on older versions, it
 * uses the TelecomManager change-default-dialer intent with this package name.
 */
package app.theme.handlers;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import app.ui.dialog.TwoPanelPermissionDialog;

import app.ads.view.AppUtils;

public class DialerRoleRequester implements TwoPanelPermissionDialog.DialogActionCallback {
    public final PreviewThemeActivity activity;

    public DialerRoleRequester(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // When AppUtils.isDefaultDialer returns true, no dialer request is made, and only the overlay and write
        // permissions are requested.
        if (AppUtils.isDefaultDialer(activity)) {
            activity.requestOverlayAndWritePermissions();
        } else {
            Intent roleRequestIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RoleManager roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
                roleRequestIntent = new Intent(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER));
            } else {
                roleRequestIntent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
            }
            // Started for a result with request code 1001, so the activity's result handling sees
            // the user's choice under that code.
            activity.startActivityForResult(roleRequestIntent, 1001);
        }
    }
}
