/*
 * Continues the intro flow once the requested permissions are granted by checking the
 * draw-over-other-apps permission, which is granted in system settings rather than at runtime.
 * Already allowed goes straight to onOverlayPermissionGranted, one manufacturer's devices get a
 * PermissionDialog holding the overlay settings action, and the rest are sent to the overlay
 * settings screen.
 */
package app.ui.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.landera.true_name.true_theme.activity.IntroActivity;

import app.ui.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Handles the permission outcome for the intro flow. onDenied() only adds a toast to the base behaviour.
 */
public class OverlayPermissionRequester extends com.nabinbhandari.android.permissions.PermissionHandler {
    public final IntroActivity activity;

    public OverlayPermissionRequester(IntroActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDenied(Context context, ArrayList<String> arrayList) {
        super.onDenied(context, arrayList);
        Toast.makeText(context, "Permission Required!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGranted() {
        if (Settings.canDrawOverlays(activity)) {
            activity.onOverlayPermissionGranted();
        } else if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
            try {
                OverlayDialogListener listener = new OverlayDialogListener(activity);
                PermissionDialog dialog = new PermissionDialog();
                dialog.callback = listener;
                dialog.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                dialog.show(fragmentManager, PermissionDialog.class.getName());
            } catch (Exception e) {
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package: URI opens the settings page for this app; the result returns through
            // overlayPermissionLauncher.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.overlayPermissionLauncher.launch(intent, null);
        }
    }
}
