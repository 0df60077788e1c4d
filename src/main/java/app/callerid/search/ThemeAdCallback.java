package app.callerid.search;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Fullscreen callbacks for the theme interstitial. Only dismissal opens the preview; a show
 * failure just clears the stored ad.
 */
public class ThemeAdCallback extends FullScreenContentCallback {

    public final ThemeAdLoadCallback themeLoadCallback;

    public ThemeAdCallback(ThemeAdLoadCallback themeLoadCallback) {
        this.themeLoadCallback = themeLoadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // set the ad object to null
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        themeLoadCallback.fragment.openPreview();
        // Cleared after opening the preview, so this ad is not shown again.
        ThemeFragment.interstitialAd = null;

    }
}
