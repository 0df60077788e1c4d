/*
 * Confirm handler for the permission dialog: it launches the MIUI security center's app permission
 * editor for this package through the activity's permissionLauncher, then starts
 * ActGuildPermission with the overlay settings action as an extra.
 */
package app.ui.main.listeners;

import android.content.Intent;

import app.ui.dialog.PermissionDialog.PermissionCallback;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.landera.true_name.true_theme.utils.ActGuildPermission;

/**
 * Opens the MIUI permission editor and shows the ActGuildPermission guide for the overlay permission.
 */
public final class OverlayPermissionListener implements PermissionCallback {
  public final FirstActivity activity;

  public OverlayPermissionListener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onConfirm() {
    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
    // An explicit component, so the launch resolves only on devices that have this security center
    // activity.
    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
    intent.putExtra("extra_pkgname", activity.getPackageName());
    // The result goes to whichever callback permissionLauncher was registered with.
    activity.permissionLauncher.launch(intent, null);
    Intent guideIntent = new Intent(activity, ActGuildPermission.class);
    guideIntent.putExtra("permission name", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
    activity.startActivity(guideIntent);
  }
}
