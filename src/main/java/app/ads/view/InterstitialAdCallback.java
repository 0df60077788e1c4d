package app.ads.view;

import b.i.b.b.a.a;
import b.i.b.b.a.l_2;

public class InterstitialAdCallback extends l_2 {

    public InterstitialAdCallback(AdManager.AdLoadCallback loadCallback) {
    }

    @Override
    public void a() {
        if (AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.cancel();
        }

        // Both a() and b(...) cancel a showing progress dialog, clear interstitialAd and call
        // proceed().
        AdManager.loader.proceed();
        AdManager.interstitialAd = null;

    }

    @Override
    public void b(a adError) {
        AdManager.interstitialAd = null;

        if (AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.cancel();
        }
        AdManager.loader.proceed();

    }

    @Override
    public void c() {
    }
}
