/*
 * Handles the "Allow" button of the overlay-permission dialog. If the app still cannot draw
 * overlays, it opens this package's overlay settings screen through the fragment's
 * overlayPermissionLauncher, whose callback checks the permission again.
 */
package app.callerid.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OverlayPermissionListener implements DialogInterface.OnClickListener {

    public final SearchFragment fragment;

    public OverlayPermissionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the permission was granted meanwhile, the tap does nothing more.
        if (!Settings.canDrawOverlays( fragment.requireContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The "package:" URI opens the settings screen for this app alone instead of the full
            // list.
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
            fragment.overlayPermissionLauncher.launch(intent , null);
        }
    }

}
