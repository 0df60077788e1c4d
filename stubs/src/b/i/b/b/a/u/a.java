// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (shrunk name b.i.b.b.a.u.a) and its load callback (a.a_2): no fill unless b.f.z0.a.fill.
package b.i.b.b.a.u;

import android.app.Activity;
import android.content.Context;
import b.i.b.b.a.l_2;
import b.i.b.b.a.m_2;

public class a {
    l_2 callback;

    public static void a(Context context, String adUnitId, b.i.b.b.a.f_2 request, int orientation, a_2 loadCallback) {
        if (context == null || adUnitId == null) throw new NullPointerException("Context and adUnitId cannot be null.");
        stubs.Async.ui(() -> { if (b.f.z0.a.fill) loadCallback.b(new a()); else loadCallback.a(m_2.noFill()); });
    }

    public void b(l_2 callback) { this.callback = callback; }

    public void c(Activity activity) { b.f.z0.a.shown(() -> callback); }

    public abstract static class a_2 {
        public void b(Object ad) { }

        public void a(m_2 error) { }
    }
}
