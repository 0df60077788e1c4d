package app.ui.main.listeners;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the activity only and declares no methods of its own.
 */
public final class BottomNavListener implements BottomNavigationView.b_2 {

  public final FirstActivity activity;

  public BottomNavListener(FirstActivity activity) {
    this.activity = activity;
  }
}
