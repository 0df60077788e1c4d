/*
 * Full-screen callback for an app-open ad held by an AppOpenManger; it keeps the static
 * isShowingAd flag in step with the display and, on dismissal, drops the manager's ad and asks it
 * to fetch another.
 */
package app.ads.view;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.landera.true_name.true_theme.ads.AppOpenManger;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManger manager;

    public AppOpenAdCallback(AppOpenManger appOpenManger) {
        this.manager = appOpenManger;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent:......................................... ");
        // The used ad is cleared before fetchAd so the manager no longer holds the instance that
        // was just shown.
        this.manager.appOpenAd = null;
        AppOpenManger.isShowingAd = false;
        this.manager.fetchAd();
    }

    /**
     * A failed show changes nothing here, so isShowingAd and the held ad stay as they were.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManger.isShowingAd = true;
    }
}
