package app.ui.main.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.view.RateDialog;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads.view.AppUtils;

/**
 * Switches the home pages and title: recents and contacts in the dialer pager, search and themes
 * in the home pager; the dialpad and rate items open their dialogs.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

  public final FirstActivity activity;

  public BottomNavListener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_rate) {
      RateDialog.show(activity);
      return false;
    }
    if (id == R.id.menu_dialpad) {
      // Only the default dialer has the dialpad; otherwise the dialer role is asked first.
      if (AppUtils.isDefaultDialer(activity)) {
        activity.showDialpad();
      } else {
        activity.requestPermission(activity, 3);
      }
      return false;
    }
    boolean dialerPage = id == R.id.menu_recent || id == R.id.menu_contacts;
    ViewPager2 homePager = activity.findViewById(R.id.content_frame);
    activity.getBinding().viewPager.setVisibility(dialerPage ? View.VISIBLE : View.GONE);
    homePager.setVisibility(dialerPage ? View.GONE : View.VISIBLE);
    if (dialerPage) {
      activity.getBinding().viewPager.setCurrentItem(id == R.id.menu_recent ? 0 : 1);
    } else {
      homePager.setCurrentItem(id == R.id.menu_search ? 0 : 1);
    }
    activity.titleText.setText(item.getTitle());
    return true;
  }
}
