package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landera.true_name.true_theme.R;

import g.p.c.d0;
import g.p.c.l_2;

import java.util.LinkedHashMap;
import java.util.Map;

import k.p.c.k_2;

/**
 * Shown at most once per fragment manager, tagged with the class's simple name. Each failure path
 * still reports onConfirm.
 */
public final class PermissionDialog extends l_2 {
    public static final int requestCode = 0;
    public String action;
    /**
     * May be null. It is called on confirm, on a failed commit and on a failed window setup.
     */
    public PermissionCallback callback;
    public Map<Integer, View> views = new LinkedHashMap();

    public interface PermissionCallback {
        void onConfirm();
    }

    @Override
    public Dialog a2(Bundle savedInstanceState) {
        g.b.c.e.a dialogBuilder = new g.b.c.e.a(I1());
        View inflate = LayoutInflater.from(G()).inflate(R.layout.dialog_ask_permission, null);
        dialogBuilder.h(inflate);
        k_2.d(inflate, "mView");
        TextView textView = (TextView) inflate.findViewById(R.id.dialogAskPer_tv_action_1);
        // Without this view the dialog has no confirm handler and can only be cancelled.
        if (textView != null) {
            textView.setOnClickListener(new PermissionDialogClickListener(this));
        }
        if (k_2.a(this.action, "android.settings.action.MANAGE_OVERLAY_PERMISSION") || k_2.a(this.action, "android.settings.ACCESSIBILITY_SETTINGS") || k_2.a(this.action, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS") || k_2.a(this.action, "android.settings.action.MANAGE_WRITE_SETTINGS") || k_2.a(this.action, "android.settings.USAGE_ACCESS_SETTINGS") || k_2.a(this.action, "android.permission.READ_EXTERNAL_STORAGE")) {
            TextView contentView = (TextView) inflate.findViewById(R.id.dialogAskPer_tv_content);
        }
        g.b.c.e dialog = dialogBuilder.a();
        k_2.d(dialog, "dialogBuilder.create()");
        return dialog;
    }

    @Override
    public void d2(d0 manager, String action) {
        k_2.e(manager, "manager");
        String simpleName = PermissionDialog.class.getSimpleName();
        // If a dialog with this tag already exists, nothing is added and onConfirm is not called.
        if (manager.I(simpleName) == null) {
            try {
                g.p.c.a transaction = new g.p.c.a(manager);
                k_2.d(transaction, "manager.beginTransaction()");
                transaction.g(0, this, simpleName, 1);
                transaction.k();
            } catch (IllegalStateException unused) {
                PermissionCallback permissionCallback = this.callback;
                if (permissionCallback != null) {
                    permissionCallback.onConfirm();
                }
            }
        }
    }

    @Override
    public void k1() {
        super.k1();
        // Cached views are dropped after the superclass teardown runs.
        this.views.clear();
    }

    @Override
    public void x1() {
        try {
            super.x1();
            Dialog dialog = this.u0;
            if (dialog != null) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = null;
                if (window == null) {
                    layoutParams = null;
                } else {
                    layoutParams = window.getAttributes();
                }
                if (layoutParams != null) {
                    // Together with flag 2 (FLAG_DIM_BEHIND), this dims content behind the dialog
                    // to 70%.
                    layoutParams.dimAmount = 0.7f;
                }
                if (layoutParams != null) {
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                }
                if (layoutParams != null) {
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
                }
                if (window != null) {
                    window.setAttributes(layoutParams);
                }
                // Cancelling by back press or outside touch closes the dialog without calling
                // onConfirm.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                if (window != null) {
                    // Transparent window background, so only the inflated layout's own background
                    // shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception unused) {
            // Any exception during window setup is reported as a confirmation, so the caller is
            // not left waiting.
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onConfirm();
            }
        }
    }
}
