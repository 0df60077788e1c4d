package app.callerid.search;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.landera.true_name.true_theme.activity.SearchActivity;

/**
 * Fullscreen callbacks for the search interstitial. Only dismissal opens SearchActivity; a show
 * failure just clears the stored ad.
 */
public class SearchAdCallback extends FullScreenContentCallback {

    public final SearchAdLoadCallback loadCallback;

    public SearchAdCallback(SearchAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // set the ad object to null
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        loadCallback.fragment.startActivity(new Intent(loadCallback.fragment.requireContext(), SearchActivity.class));
        // Cleared after launching, so the next lookup opens SearchActivity directly unless another
        // ad has loaded.
        SearchFragment.interstitialAd = null;

    }
}
