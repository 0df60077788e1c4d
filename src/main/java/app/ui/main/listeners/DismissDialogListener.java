package app.ui.main.listeners;

import android.content.DialogInterface;

/**
 * Dismisses the provided dialog instance.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public final g.b.c.e alertDialog;

  public DismissDialogListener(g.b.c.e dialog) {
    this.alertDialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    alertDialog.dismiss();
  }
}
