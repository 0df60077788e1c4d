/*
 * Dialog button handler that finishes the captured FirstActivity for any button; neither the
 * dialog argument nor the button index is read.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Finishes the activity when the dialog button is clicked.
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener {
  public final FirstActivity activity;

  public FinishActivityListener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    activity.finish();
  }
}
