package app.ui.flow;

import com.landera.true_name.true_theme.activity.SplashScreenActivity;

/**
 * Only a() is forwarded to the outer splash activity. The b() and c() callbacks are left empty.
 */
public class SplashAdListener extends b.i.b.b.a.l_2 {

    public final SplashScreenActivity.AdLoadHandler parent;

    public SplashAdListener(SplashScreenActivity.AdLoadHandler parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void a() {
        this.parent.outer.onAppOpenAdDismissed();
    }

    @Override
    public void b(b.i.b.b.a.a error) {
    }

    @Override
    public void c() {
    }
}
