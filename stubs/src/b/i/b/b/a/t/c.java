// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd (shrunk name b.i.b.b.a.t.c): no fill unless a test switches on b.f.z0.a.fill.
package b.i.b.b.a.t;

import android.app.Activity;
import android.content.Context;
import b.i.b.b.a.l_2;

public class c {
    l_2 callback;

    public static void d(Context context, String adUnitId, a request, d loadCallback) {
        stubs.Async.ui(() -> { if (b.f.z0.a.fill) loadCallback.b((Object) new c()); else loadCallback.a(b.i.b.b.a.m_2.noFill()); });
    }

    public void a(l_2 callback) { this.callback = callback; }

    public void c(Activity activity) { b.f.z0.a.shown(() -> callback); }
}
