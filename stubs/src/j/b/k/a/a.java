// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (shrunk name j.b.k.a.a; a() = mainThread()).
package j.b.k.a;

import io.reactivex.schedulers.Schedulers;

public final class a {
    public static j.b.g_2 a() {
        return new j.b.g_2(Schedulers.from(stubs.Async::ui));
    }
}
