package app.ads.view;

import android.util.Log;

public class InterstitialAdCallback2 extends b.i.b.b.a.l_2 {

    /**
     * The callback argument is not stored.
     */
    public InterstitialAdCallback2(AdManager.AdLoadCallback callback) {
    }

    @Override
    public void a() {
        // Cancels the dialog only if it is still visible. Then it refreshes and drops the used ad.
        if (AdManager.loadingDialog.isShowing()) {
            AdManager.loadingDialog.cancel();
        }
        AdManager.adActions.refresh();
        AdManager.interstitialAd = null;
    }

    @Override
    public void b(b.i.b.b.a.a error) {
        Log.d("TAG", "The ad failed to show.");
        // On failure the ad is dropped without calling refresh.
        AdManager.interstitialAd = null;
        if (AdManager.loadingDialog.isShowing()) {
            AdManager.loadingDialog.cancel();
        }
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
