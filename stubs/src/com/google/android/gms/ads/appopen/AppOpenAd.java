// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd and its AppOpenAdLoadCallback: no fill unless MobileAds.fill.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        if (context == null || adUnitId == null) throw new NullPointerException("Context and adUnitId cannot be null.");
        stubs.Async.ui(() -> { if (MobileAds.fill) loadCallback.onAdLoaded(new AppOpenAd()); else loadCallback.onAdFailedToLoad(LoadAdError.noFill()); });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * Nothing appears; only the content callbacks fire, where the SDK shows a full-screen ad.
     */
    public void show(Activity activity) { MobileAds.shown(() -> callback); }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> { }
}
