// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd: no fill unless a test switches on MobileAds.fill.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AdManagerInterstitialAd {
    FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        stubs.Async.ui(() -> { if (MobileAds.fill) loadCallback.onAdLoaded(new AdManagerInterstitialAd()); else loadCallback.onAdFailedToLoad(LoadAdError.noFill()); });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * Nothing appears; only the content callbacks fire, where the SDK shows a full-screen ad.
     */
    public void show(Activity activity) { MobileAds.shown(() -> callback); }
}
