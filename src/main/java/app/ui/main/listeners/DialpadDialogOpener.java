/*
 * Activity-result callback that ignores the result: it builds a fresh DialpadDialogFragment with
 * newInstance(true), stores it in the activity's dialpadDialog field, wraps it in
 * DialogFragmentHost and shows that on the activity's fragment manager.
 */
package app.ui.main.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import com.landera.true_name.true_theme.dialer.ui.base.DialogFragmentHost;
import com.landera.true_name.true_theme.dialer.ui.dialpad.DialpadDialogFragment;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Creates the dialpad dialog and shows it when the result comes back.
 */
public final class DialpadDialogOpener implements ActivityResultCallback {
  public final FirstActivity activity;

  public DialpadDialogOpener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    DialogFragment dialog;
    // Both branches of the overlay check do the same thing, so the dialog is shown whether or not
    // overlay drawing is allowed.
    if (!Settings.canDrawOverlays(activity)) {
      // Each result replaces the fragment held in the activity field.
      activity.dialpadDialog = DialpadDialogFragment.newInstance(true);
      DialpadDialogFragment fragment = activity.dialpadDialog;
      // Reading the field back and checking it throws NullPointerException at once if newInstance
      // returned null.
      Objects.requireNonNull(fragment);
      dialog = new DialogFragmentHost<>(fragment);
    } else {
      activity.dialpadDialog = DialpadDialogFragment.newInstance(true);
      DialpadDialogFragment fragment = activity.dialpadDialog;
      Objects.requireNonNull(fragment);
      dialog = new DialogFragmentHost<>(fragment);
    }
    dialog.show(activity.getSupportFragmentManager(), "dialpad_bottom_dialog_fragment");
  }
}
