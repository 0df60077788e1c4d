// Stand-in for com.google.android.gms.ads.MobileAds (R8 host b.f.z0.a): initialise answers at once; `fill` (off by default, set only by a test) makes loads fill; `showFails` (likewise) makes a filled ad's show fail.
package b.f.z0;

import android.content.Context;
import java.util.function.Supplier;

public class a {
    public static boolean fill, showFails;

    public static void b(Context context, b.i.b.b.a.y.c listener) { if (listener != null) listener.a(new b.i.b.b.a.y.b_2()); }

    public static void shown(Supplier<b.i.b.b.a.l_2> callback) {
        if (showFails) { stubs.Async.ui(() -> { b.i.b.b.a.l_2 cb = callback.get(); if (cb != null) cb.b(new b.i.b.b.a.a(0, "Ad failed to show.")); }); return; }
        stubs.Async.ui(() -> { b.i.b.b.a.l_2 cb = callback.get(); if (cb != null) cb.c(); });
        stubs.Async.ui(() -> { b.i.b.b.a.l_2 cb = callback.get(); if (cb != null) cb.a(); });
    }
}
