package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls onConfirm before closing the dialog through Y1. A null callback just closes it.
 */
public class PermissionDialogClickListener implements View.OnClickListener {
    public final PermissionDialog owner;

    public PermissionDialogClickListener(PermissionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PermissionDialog permissionDialog = this.owner;
        Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
        PermissionDialog.PermissionCallback permissionCallback = permissionDialog.callback;
        if (permissionCallback != null) {
            permissionCallback.onConfirm();
        }
        permissionDialog.dismiss();
    }
}
