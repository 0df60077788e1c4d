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

        // Both a() and b(...) cancel a showing progress dialog and clear interstitialAd, but only
        // a() calls proceed().
        AdManager.loader.proceed();
        AdManager.interstitialAd = null;

    }

    @Override
    public void b(a adError) {
        AdManager.interstitialAd = null;

        if (AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.cancel();
        }

    }

    @Override
    public void c() {
    }
}
