/*
 * Each app bar offset change slides the activity's native layout down by its own height over 250
 * ms, then posts NativeLayoutSlideIn to bring it back after 1000 ms.
 */
package app.ui.main.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.animation.TranslateAnimation;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.google.android.material.appbar.AppBarLayout;

/**
 * On app bar offset changes, slides the native layout out and back in a second later.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final FirstActivity activity;

  public AppBarOffsetListener(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // Cancels any running slide, so each offset event starts a fresh slide-out.
    activity.nativeLayout.clearAnimation();
    float height = activity.nativeLayout.getHeight();
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, height);
    animation.setDuration(250L);
    // Fill-after keeps the layout drawn at its slid-down position until the slide-in replaces this
    // animation.
    animation.setFillAfter(true);
    activity.nativeLayout.startAnimation(animation);
    // A new Handler posts to the looper of the thread delivering this callback.
    new Handler().postDelayed(new NativeLayoutSlideIn(activity), 1000L);
    Log.d("tag_scroll", "recycler_view current offset: " + verticalOffset);
  }
}
