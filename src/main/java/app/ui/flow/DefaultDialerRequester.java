/*
 * Asks the user to make this app the default dialer once the two-panel permission dialog is
 * confirmed, then shows a toast explaining why.
 */
package app.ui.flow;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.landera.true_name.true_theme.activity.IntroActivity;

import app.ui.dialog.TwoPanelPermissionDialog;

public class DefaultDialerRequester implements TwoPanelPermissionDialog.DialogActionCallback {

    public final IntroActivity activity;

    public DefaultDialerRequester(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ComponentActivity act;

        Intent intent;
        // From Android 10 (API 29) the dialer role is requested through RoleManager; older
        // versions use the TelecomManager change-default-dialer intent naming this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            RoleManager roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
            intent = new Intent(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER));
            act = activity;

        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
            act = activity;
        }

        // The result comes back to the activity with request code 1001; the toast appears at once,
        // while the system prompt is still open.
        act.startActivityForResult(intent, 1001);
        Toast.makeText(activity, "Set Phone State as your default dialer to set Caller Theme.", Toast.LENGTH_SHORT).show();
    }
}
