package app.ads.view;

import android.util.Log;

import com.landera.true_name.true_theme.ads.AppOpenManger;

public class AppOpenAdCallback extends b.i.b.b.a.l_2 {
    public final AppOpenManger manager;

    public AppOpenAdCallback(AppOpenManger appOpenManger) {
        this.manager = appOpenManger;
    }

    @Override
    public void a() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent:......................................... ");
        // Clears the ad and the static showing flag before fetching, so the next request starts
        // clear.
        this.manager.appOpenAd = null;
        AppOpenManger.isShowingAd = false;
        this.manager.fetchAd();
    }

    @Override
    public void b(b.i.b.b.a.a error) {
    }

    @Override
    public void c() {
        // Static flag, shared by all managers.
        AppOpenManger.isShowingAd = true;
    }
}
