package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls onConfirm before closing the dialog through dismiss. A null callback just closes it.
 */
public class PermissionDialogClickListener implements View.OnClickListener {
    public final PermissionDialog owner;

    public PermissionDialogClickListener(PermissionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        PermissionDialog.PermissionCallback permissionCallback = owner.callback;
        if (permissionCallback != null) {
            permissionCallback.onConfirm();
        }
        owner.dismiss();
    }
}
