/*
 * Handles the Allow button of MainFragment's overlay-permission dialog. While overlay drawing is
 * still denied, it opens this app's overlay settings page through the fragment's launcher, whose
 * callback then checks the grant again.
 */
package app.callerid.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OverlayDialogListener implements DialogInterface.OnClickListener{

    public final MainFragment fragment;

    public OverlayDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(!Settings.canDrawOverlays(fragment.requireContext())){
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The "package:" URI opens the settings page for this app alone.
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
            fragment.overlayPermissionLauncher.launch(intent,null);
        }
    }
}
