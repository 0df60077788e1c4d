package app.ads.view;

import android.util.Log;

public class InterstitialAdCallback2 extends b.i.b.b.a.l_2 {

    /**
     * The callback argument is not stored.
     */
    public InterstitialAdCallback2(InterstitialAds.LoadCallback callback) {
    }

    @Override
    public void a() {
        // Cancels the dialog only if it is still visible. Then it refreshes and drops the used ad.
        if (InterstitialAds.loadingDialog.isShowing()) {
            InterstitialAds.loadingDialog.cancel();
        }
        InterstitialAds.adActions.refresh();
        InterstitialAds.interstitialAd = null;
    }

    @Override
    public void b(b.i.b.b.a.a error) {
        Log.d("TAG", "The ad failed to show.");
        // On failure the ad is dropped without calling refresh.
        InterstitialAds.interstitialAd = null;
        if (InterstitialAds.loadingDialog.isShowing()) {
            InterstitialAds.loadingDialog.cancel();
        }
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
