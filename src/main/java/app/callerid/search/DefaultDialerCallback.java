/*
 * Handles the confirm button of the dialog shown when this app is not the default dialer, by
 * asking the system to make it the default. On Android 10 and later it launches the RoleManager
 * dialer-role request. Older versions use TelecomManager's change-default-dialer intent, with this
 * package named as the extra. A toast is shown in both cases.
 */
package app.callerid.search;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.widget.Toast;

import app.ui.dialog.TwoPanelPermissionDialog;

public class DefaultDialerCallback implements TwoPanelPermissionDialog.DialogActionCallback {

    public final SearchFragment fragment;

    public DefaultDialerCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Q is API level 29, the first level with RoleManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) fragment.getContext().getSystemService(Context.ROLE_SERVICE);
            Intent roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            // The result is delivered to the fragment under request code 1001.
            fragment.startActivityForResult(roleRequestIntent, 1001);
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                            fragment.getContext().getPackageName());
            // Started without waiting for a result.
            fragment.startActivity(intent);
        }
        // Shown right after the request is launched, whatever the user then chooses.
        Toast.makeText(fragment.getContext(), "Set Phone State as your default dialer to set search number", Toast.LENGTH_SHORT).show();

    }
}
