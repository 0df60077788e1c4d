/*
 * Shows a dialog fragment asking for auto-start permission, built from an inflated layout whose
 * action button triggers the callback and dismisses. show adds the fragment under its simple class
 * name only when no fragment with that tag is present, so repeated calls don't stack copies. When
 * the add fails with IllegalStateException, or styling in onStart throws, the callback's onNext
 * runs instead, so the flow the dialog gates keeps moving.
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
import com.landera.true_name.true_theme.activity.IntroActivity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AutoStartPermissionDialog extends DialogFragment {
    public static final int requestCode = 0;
    /**
     * Compared against settings action strings in onCreateDialog.
     */
    public String action;
    /**
     * May be null; every use checks it first.
     */
    public AutoStartCallback callback;
    public Map<Integer, View> views = new LinkedHashMap();

    /**
     * Declares no methods; callers cast the callback to IntroActivity.AutoStartListener to reach
     * onNext.
     */
    public interface AutoStartCallback {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_auto_start_permission, null);
        dialogBuilder.setView(inflate);
        Intrinsics.checkNotNullExpressionValue(inflate, "mView");
        TextView textView = (TextView) inflate.findViewById(R.id.dialogAskPer_tv_action_1);
        // findViewById returns null if the layout lacks this id; then no listener is set, and only
        // back or an outside tap closes the dialog.
        if (textView != null) {
            textView.setOnClickListener(new AutoStartDialogClickListener(this));
        }
        // Matches five settings-screen actions and one permission name; Intrinsics.areEqual
        // accepts a null action, which matches none of them.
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
        String simpleName = AutoStartPermissionDialog.class.getSimpleName();
        // The tag is always the class's simple name, so if a copy is already added, the call does
        // nothing.
        if (manager.findFragmentByTag(simpleName) == null) {
            try {
                // The transaction is built directly and adds this fragment with container id 0, so
                // it sits in no view container and the dialog window shows it;
                // commitAllowingStateLoss lets it commit even after state was saved.
                BackStackRecord transaction = new BackStackRecord(manager);
                Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
                transaction.doAddOp(0, this, simpleName, 1);
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException unused) {
                // If the commit is refused, onNext still runs so the caller isn't left waiting on
                // a dialog that never appears.
                AutoStartCallback autoStartCallback = this.callback;
                if (autoStartCallback != null) {
                    ((IntroActivity.AutoStartListener) autoStartCallback).onNext();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the view hierarchy so the map never holds views of a
        // destroyed layout.
        this.views.clear();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                // layoutParams stays null when there is no window, and each later step checks for
                // that.
                WindowManager.LayoutParams layoutParams = null;
                if (window == null) {
                    layoutParams = null;
                } else {
                    layoutParams = window.getAttributes();
                }
                if (layoutParams != null) {
                    // Dims the screen behind the dialog to 70%.
                    layoutParams.dimAmount = 0.7f;
                }
                if (layoutParams != null) {
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                }
                if (layoutParams != null) {
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
                }
                if (window != null) {
                    // Writes the edited attributes back so the dim and flags take effect.
                    window.setAttributes(layoutParams);
                }
                dialog.setCancelable(true);
                // Back press and a tap outside both close the dialog.
                dialog.setCanceledOnTouchOutside(true);
                if (window != null) {
                    // A transparent window background leaves only the layout's own background
                    // visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception unused) {
            // Any styling failure still advances the flow through onNext.
            AutoStartCallback autoStartCallback = this.callback;
            if (autoStartCallback != null) {
                ((IntroActivity.AutoStartListener) autoStartCallback).onNext();
            }
        }
    }
}
