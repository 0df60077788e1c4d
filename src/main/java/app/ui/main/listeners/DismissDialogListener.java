/*
 * Button handler that dismisses the AlertDialog captured at construction rather than the
 * DialogInterface passed in, and ignores which button was pressed.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the provided dialog instance.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public final AlertDialog alertDialog;

  public DismissDialogListener(AlertDialog dialog) {
    this.alertDialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    alertDialog.dismiss();
  }
}
