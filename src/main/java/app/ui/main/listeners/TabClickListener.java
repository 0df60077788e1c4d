/*
 * Forwards any click on its view to requestPermission(activity, 4), like ContactsTabClickListener
 * and DialpadTabClickListener; the clicked view is not read.
 */
package app.ui.main.listeners;

import android.view.View;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Click listener that forwards action 4 to the activity.
 */
public final class TabClickListener implements View.OnClickListener {
  public final FirstActivity activity;

  public TabClickListener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.requestPermission(activity, 4);
  }
}
