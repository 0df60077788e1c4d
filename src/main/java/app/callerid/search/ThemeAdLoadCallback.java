package app.callerid.search;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Stores the loaded theme ad and attaches ThemeAdCallback before it can be shown. On failure the
 * field is cleared, so no stale ad remains.
 */
public class ThemeAdLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final ThemeFragment fragment;

    public ThemeAdLoadCallback(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Code to be executed when an ad request fails.
        Log.d("ADS_LOGS", "The ad was failed.");
        // set the ad object to null while failed
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        // the callback method called when the interstitial ad is loaded
        Log.d("TAG", "onAdLoaded.....");
        // save ad's reference to a variable for display
        ThemeFragment.interstitialAd = ad;
        // assign the fullscreenContentCallback for the ad reference
        ad.setFullScreenContentCallback(new ThemeAdCallback(this));
    }
}
