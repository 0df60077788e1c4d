/*
 * Acts when the user confirms the permission dialog: it starts the MIUI editor for this package,
 * then the guide activity.
 */
package app.ui.flow;

import android.content.Intent;
import android.provider.Settings;

import com.landera.true_name.true_theme.activity.IntroActivity;
import com.landera.true_name.true_theme.utils.ActGuildPermission;

import app.ui.dialog.PermissionDialog;

/**
 * Xiaomi overlay step of the intro: opens the MIUI permission editor through the intro's overlay
 * launcher, whose result continues the chain, and shows the overlay guide over it.
 */
public class OverlayDialogListener implements PermissionDialog.PermissionCallback {
    public final IntroActivity activity;

    public OverlayDialogListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        // extra_pkgname tells the MIUI editor which app's permissions to show.
        intent.putExtra("extra_pkgname", activity.getPackageName());
        activity.overlayPermissionLauncher.launch(intent, null);
        Intent guideIntent = new Intent(activity, ActGuildPermission.class);
        // The guide receives the overlay-permission settings action under the key "permission
        // name", naming the permission it should explain.
        guideIntent.putExtra("permission name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        activity.startActivity(guideIntent);
    }
}
