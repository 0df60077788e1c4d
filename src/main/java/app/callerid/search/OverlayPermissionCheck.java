package app.callerid.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Refreshes the permission progress in both b() and a(), so the bar reflects the outcome either
 * way.
 */
public class OverlayPermissionCheck extends b.l.a.a.a {
    public final MainFragment fragment;

    public OverlayPermissionCheck(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b() {
        fragment.updatePermissionProgress();
        // Opens the overlay settings page only while overlay drawing is still denied; once
        // granted, b() does nothing further.
        if(!Settings.canDrawOverlays(fragment.requireContext())){
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
            fragment.overlayPermissionLauncher.launch(intent,null);
        }
    }

    @Override
    public void a(Context context, ArrayList<String> permissions) {
        super.a(context, permissions);
        fragment.updatePermissionProgress();
    }
}
