package app.callerid.search;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Stores the loaded ad and attaches SearchAdCallback before lookupNumber can show it. On failure
 * the field is cleared so lookups open SearchActivity directly.
 */
public class SearchAdLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final SearchFragment fragment;

    public SearchAdLoadCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Code to be executed when an ad request fails.
        Log.d("ADS_LOGS", "The ad was failed.");
        // set the ad object to null while failed
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        // the callback method called when the interstitial ad is loaded
        Log.d("TAG", "onAdLoaded.....");
        // save ad's reference to a variable for display
        SearchFragment.interstitialAd = ad;
        // assign the fullscreenContentCallback for the ad reference
        ad.setFullScreenContentCallback(new SearchAdCallback(this));
    }
}
