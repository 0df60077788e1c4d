/*
 * Runnable posted by AppBarOffsetListener that slides the native layout up from one layout height
 * below into place over 500 ms.
 */
package app.ui.main.listeners;

import android.view.animation.TranslateAnimation;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Slides the native layout back into view.
 */
public final class NativeLayoutSlideIn implements Runnable {
  public final FirstActivity activity;

  public NativeLayoutSlideIn(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Height is read when the runnable runs, not when it was posted.
    float height = activity.nativeLayout.getHeight();
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, height, 0.0F);
    animation.setDuration(500L);
    animation.setFillAfter(true);
    activity.nativeLayout.startAnimation(animation);
  }
}
