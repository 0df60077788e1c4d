/*
 * Forwards each click to the activity's requestPermission with the activity itself and code 4, as
 * ContactsTabClickListener and TabClickListener also do.
 */
package app.ui.main.listeners;

import android.view.View;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Click listener that forwards action 4 to the activity.
 */
public final class DialpadTabClickListener implements View.OnClickListener {
  public final FirstActivity activity;

  public DialpadTabClickListener(FirstActivity firstActivity) {
    this.activity = firstActivity;
  }

  @Override
  public final void onClick(View view) {
    activity.requestPermission(activity, 4);
  }
}
