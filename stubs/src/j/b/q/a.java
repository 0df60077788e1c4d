// Stand-in for io.reactivex.schedulers.Schedulers (shrunk name j.b.q.a; b = IO, on the stand-ins' worker pool).
package j.b.q;

import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final j.b.g_2 b = new j.b.g_2(Schedulers.from(stubs.Async::bg));
}
