package app.ui.main.listeners;

import android.provider.Settings;

import java.util.Objects;

import com.landera.true_name.true_theme.dialer.ui.base.DialogFragmentHost;
import com.landera.true_name.true_theme.dialer.ui.dialpad.DialpadDialogFragment;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Creates the dialpad dialog and shows it when the result comes back.
 */
public final class DialpadDialogOpener implements g.a.e.b_2 {
  public final FirstActivity activity;

  public DialpadDialogOpener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Object obj) {
    FirstActivity activity = this.activity;
    g.p.c.l_2 dialog;
    // Either branch replaces any dialog already stored in activity.dialpadDialog.
    if (!Settings.canDrawOverlays(activity)) {
      activity.dialpadDialog = DialpadDialogFragment.newInstance(true);
      // The fragment is stored on the activity before wrapping. requireNonNull throws right here
      // if newInstance returned null.
      DialpadDialogFragment fragment = activity.dialpadDialog;
      Objects.requireNonNull(fragment);
      dialog = new DialogFragmentHost<>(fragment);
    } else {
      activity.dialpadDialog = DialpadDialogFragment.newInstance(true);
      DialpadDialogFragment fragment = activity.dialpadDialog;
      Objects.requireNonNull(fragment);
      dialog = new DialogFragmentHost<>(fragment);
    }
    // Lookups of this dialog by tag must use this same literal.
    dialog.d2(activity.J0(), "dialpad_bottom_dialog_fragment");
  }
}
