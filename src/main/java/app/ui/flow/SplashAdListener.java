package app.ui.flow;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.landera.true_name.true_theme.activity.SplashScreenActivity;

/**
 * Only onAdDismissedFullScreenContent() is forwarded to the outer splash activity. The
 * onAdFailedToShowFullScreenContent() and onAdShowedFullScreenContent() callbacks are left empty.
 */
public class SplashAdListener extends FullScreenContentCallback {

    public final SplashScreenActivity.AdLoadHandler parent;

    public SplashAdListener(SplashScreenActivity.AdLoadHandler parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.parent.outer.onAppOpenAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
