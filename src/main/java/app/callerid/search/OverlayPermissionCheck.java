package app.callerid.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Refreshes the permission progress in both onGranted() and onDenied(), so the bar reflects the outcome either
 * way.
 */
public class OverlayPermissionCheck extends com.nabinbhandari.android.permissions.PermissionHandler {
    public final MainFragment fragment;

    public OverlayPermissionCheck(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.updatePermissionProgress();
        // Opens the overlay settings page only while overlay drawing is still denied; once
        // granted, onGranted() does nothing further.
        if(!Settings.canDrawOverlays(fragment.requireContext())){
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
            fragment.overlayPermissionLauncher.launch(intent,null);
        }
    }

    @Override
    public void onDenied(Context context, ArrayList<String> permissions) {
        super.onDenied(context, permissions);
        fragment.updatePermissionProgress();
    }
}
