package app.ads.view;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback2 extends FullScreenContentCallback {

    /**
     * The callback argument is not stored.
     */
    public InterstitialAdCallback2(InterstitialAds.LoadCallback callback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cancels the dialog only if it is still visible. Then it refreshes and drops the used ad.
        if (InterstitialAds.loadingDialog.isShowing()) {
            InterstitialAds.loadingDialog.cancel();
        }
        InterstitialAds.adActions.refresh();
        InterstitialAds.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
        // On failure the ad is dropped without calling refresh.
        InterstitialAds.interstitialAd = null;
        if (InterstitialAds.loadingDialog.isShowing()) {
            InterstitialAds.loadingDialog.cancel();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
