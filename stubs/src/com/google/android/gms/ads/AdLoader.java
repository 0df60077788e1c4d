// Stand-in for com.google.android.gms.ads.AdLoader: no fill through the AdListener unless a test switches on MobileAds.fill.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        stubs.Async.ui(() -> {
            if (!MobileAds.fill) { if (builder.listener != null) builder.listener.onAdFailedToLoad(LoadAdError.noFill()); return; }
            if (builder.loaded != null) builder.loaded.onNativeAdLoaded(new NativeAd());
            if (builder.listener != null) builder.listener.onAdLoaded();
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener loaded;
        AdListener listener;

        /**
         * Context and ad unit id are ignored, where the SDK requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) { }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { loaded = listener; return this; }

        public Builder withAdListener(AdListener listener) { this.listener = listener; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
