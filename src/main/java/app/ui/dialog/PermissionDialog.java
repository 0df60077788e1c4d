/*
 * Shows a permission-request dialog fragment whose action button calls onConfirm on the callback
 * and then dismisses. show adds it under its simple class name only if no fragment with that tag
 * exists. A refused commit, or any exception while styling the window in onStart, calls onConfirm
 * instead, so callers proceed even when the dialog can't appear.
 */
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

import androidx.appcompat.app.AlertDialog;

import com.landera.true_name.true_theme.R;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends DialogFragment {
    public static final int requestCode = 0;
    /**
     * Compared in onCreateDialog against settings action strings.
     */
    public String action;
    /**
     * Optional; each use null-checks it.
     */
    public PermissionCallback callback;
    public Map<Integer, View> views = new LinkedHashMap();

    /**
     * Unlike the auto-start variant, this declares onConfirm, so no cast is needed.
     */
    public interface PermissionCallback {
        void onConfirm();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_permission, null);
        dialogBuilder.setView(inflate);
        Intrinsics.checkNotNullExpressionValue(inflate, "mView");
        TextView textView = (TextView) inflate.findViewById(R.id.dialogAskPer_tv_action_1);
        // With no such view in the layout, no listener is attached and only cancel or an outside
        // tap closes the dialog.
        if (textView != null) {
            textView.setOnClickListener(new PermissionDialogClickListener(this));
        }
        // Five settings actions and one permission name are matched; a null action matches none,
        // since Intrinsics.areEqual handles null.
        if (Intrinsics.areEqual(this.action, "android.settings.action.MANAGE_OVERLAY_PERMISSION") || Intrinsics.areEqual(this.action, "android.settings.ACCESSIBILITY_SETTINGS") || Intrinsics.areEqual(this.action, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS") || Intrinsics.areEqual(this.action, "android.settings.action.MANAGE_WRITE_SETTINGS") || Intrinsics.areEqual(this.action, "android.settings.USAGE_ACCESS_SETTINGS") || Intrinsics.areEqual(this.action, "android.permission.READ_EXTERNAL_STORAGE")) {
            TextView contentView = (TextView) inflate.findViewById(R.id.dialogAskPer_tv_content);
        }
        AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String action) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        String simpleName = PermissionDialog.class.getSimpleName();
        // Because the tag is fixed, a second show while one copy is added does nothing.
        if (manager.findFragmentByTag(simpleName) == null) {
            try {
                // Adds the fragment with container id 0, so it lives in no view container and its
                // dialog window displays it; commitAllowingStateLoss allows the commit after state
                // saving.
                BackStackRecord transaction = new BackStackRecord(manager);
                Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
                transaction.doAddOp(0, this, simpleName, 1);
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException unused) {
                // A refused commit still confirms, so the waiting flow continues.
                PermissionCallback permissionCallback = this.callback;
                if (permissionCallback != null) {
                    permissionCallback.onConfirm();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views together with the destroyed view hierarchy.
        this.views.clear();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                // Stays null without a window; every following step checks it.
                WindowManager.LayoutParams layoutParams = null;
                if (window == null) {
                    layoutParams = null;
                } else {
                    layoutParams = window.getAttributes();
                }
                if (layoutParams != null) {
                    // 70% dim behind the dialog.
                    layoutParams.dimAmount = 0.7f;
                }
                if (layoutParams != null) {
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                }
                if (layoutParams != null) {
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
                }
                if (window != null) {
                    // Applying the edited attributes is what makes dim and flags take effect.
                    window.setAttributes(layoutParams);
                }
                dialog.setCancelable(true);
                // Cancelable by back press and by a tap outside.
                dialog.setCanceledOnTouchOutside(true);
                if (window != null) {
                    // Transparent window background, so only the layout's background shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception unused) {
            // Any styling exception falls back to onConfirm.
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onConfirm();
            }
        }
    }
}
