package app.callerid.search;

import android.util.Log;

/**
 * Stores the loaded theme ad and attaches ThemeAdCallback before it can be shown. On failure the
 * field is cleared, so no stale ad remains.
 */
public class ThemeAdLoadCallback extends b.i.b.b.a.t.d {

    public final ThemeFragment fragment;

    public ThemeAdLoadCallback(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.i.b.b.a.m_2 loadAdError) {
        // Code to be executed when an ad request fails.
        Log.d("ADS_LOGS", "The ad was failed.");
        // set the ad object to null while failed
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        b.i.b.b.a.t.c ad = (b.i.b.b.a.t.c) loadedAd;
        // the callback method called when the interstitial ad is loaded
        Log.d("TAG", "onAdLoaded.....");
        // save ad's reference to a variable for display
        ThemeFragment.interstitialAd = ad;
        // assign the fullscreenContentCallback for the ad reference
        ad.a(new ThemeAdCallback(this));
    }
}
