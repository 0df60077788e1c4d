/*
 * Click handler for the auto-start dialog's action button, wired up in
 * AutoStartPermissionDialog.onCreateDialog.
 */
package app.ui.dialog;

import android.view.View;

import com.landera.true_name.true_theme.activity.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notifies the callback before closing the dialog through dismiss. A null callback just closes it.
 */
public class AutoStartDialogClickListener implements View.OnClickListener {

    public final AutoStartPermissionDialog owner;

    public AutoStartDialogClickListener(AutoStartPermissionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback is read at click time, so one assigned after the dialog was built still
        // gets the event.
        AutoStartPermissionDialog.AutoStartCallback autoStartCallback = owner.callback;
        // AutoStartCallback declares no methods, so the callback must be an
        // IntroActivity.AutoStartListener; the cast is what reaches onNext.
        if (autoStartCallback != null) {
            ((IntroActivity.AutoStartListener) autoStartCallback).onNext();
        }
        owner.dismiss();
    }
}
