/*
 * Full-screen callbacks for an interstitial ad that return control to the shared AdManager loader
 * once the ad is closed or cannot be shown. Showing the ad does nothing here.
 */
package app.ads.view;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {

    /**
     * The load callback argument is not kept; every value these callbacks use lives in static
     * AdManager fields.
     */
    public InterstitialAdCallback(AdManager.AdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.cancel();
        }

        // Both onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent(...) cancel a
        // showing progress dialog, clear interstitialAd and call proceed().
        AdManager.loader.proceed();
        // Cleared after proceed(), so during that call interstitialAd still refers to the
        // dismissed ad; the failure path clears it first.
        AdManager.interstitialAd = null;

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.interstitialAd = null;

        if (AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.cancel();
        }
        AdManager.loader.proceed();

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
