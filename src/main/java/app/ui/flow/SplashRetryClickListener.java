/*
 * Handles the retry button of the splash screen's dialog. Offline, the dialog is hidden and shown
 * again after 300 ms, so it stays up until a retry finds the network; online, it closes and the
 * remote config is fetched.
 */
package app.ui.flow;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.activity.SplashScreenActivity;

public class SplashRetryClickListener implements View.OnClickListener {

    public final SplashScreenActivity activity;
    public final Dialog dialog;

    public SplashRetryClickListener(SplashScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            dialog.dismiss();
            // new Handler() binds to the calling thread's looper, here the main thread that
            // delivers the click.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            dialog.show();
                        }
                    }, 300);
        } else {
            dialog.dismiss();
            activity.fetchRemoteConfig();
        }
    }
}
