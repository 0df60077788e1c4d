// Stand-in for com.google.android.gms.ads.nativead.NativeAd and its OnNativeAdLoadedListener; only the stand-in fill makes one.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }
}
