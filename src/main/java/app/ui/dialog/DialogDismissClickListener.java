/*
 * Click handler for TwoPanelPermissionDialog's action button: it calls onConfirm when a callback
 * is set, then dismisses.
 */
package app.ui.dialog;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final TwoPanelPermissionDialog owner;

    public DialogDismissClickListener(TwoPanelPermissionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a callback set after construction still counts.
        TwoPanelPermissionDialog.DialogActionCallback dialogActionCallback = owner.callback;
        if (dialogActionCallback != null) {
            dialogActionCallback.onConfirm();
        }
        owner.dismiss();
    }
}
