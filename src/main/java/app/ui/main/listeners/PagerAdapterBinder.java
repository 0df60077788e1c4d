/*
 * Activity-result callback that ignores the result and gives the activity's dialer ViewPager2 a
 * new MainPagerAdapter built on the activity; BottomNavListener then switches that pager between
 * recents at 0 and contacts at 1.
 */
package app.ui.main.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.caller.dialer.core.phone.adapter.MainPagerAdapter;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Sets the pager adapter when the result comes back; both overlay permission branches bind the same adapter.
 */
public final class PagerAdapterBinder implements ActivityResultCallback {
  public final FirstActivity activity;

  public PagerAdapterBinder(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    ViewPager2 viewPager;
    MainPagerAdapter adapter;
    if (!Settings.canDrawOverlays(activity)) {
      viewPager = activity.getBinding().viewPager;
      adapter = new MainPagerAdapter(activity);
    } else {
      viewPager = activity.getBinding().viewPager;
      adapter = new MainPagerAdapter(activity);
    }
    // Setting a new adapter replaces the previous one and its pages, so each result rebuilds the
    // pager.
    viewPager.setAdapter(adapter);
  }
}
