// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AdManagerInterstitialAd> { }
