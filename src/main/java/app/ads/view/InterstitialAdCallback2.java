/*
 * Full-screen callback for the interstitial stored in AdManager; on dismissal or failure to show
 * it closes the loading dialog if it is open and clears the stored ad, and only dismissal also
 * calls refresh on the shared ad actions.
 */
package app.ads.view;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback2 extends FullScreenContentCallback {

    public InterstitialAdCallback2(AdManager.AdLoadCallback callback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.loadingDialog.isShowing()) {
            AdManager.loadingDialog.cancel();
        }
        AdManager.adActions.refresh();
        // A null interstitialAd means no loaded ad remains after this one was shown.
        AdManager.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
        // Cleared before the dialog check, so the stored ad is gone even if cancelling fails.
        AdManager.interstitialAd = null;
        if (AdManager.loadingDialog.isShowing()) {
            AdManager.loadingDialog.cancel();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
