// Stand-in for io.reactivex.internal.operators.flowable.FlowableSubscribeOn (shrunk name j.b.o.e.a.g_2).
package j.b.o.e.a;

public final class g_2<T> extends j.b.a<T> {
    public g_2(j.b.a<T> source, j.b.g_2 scheduler, boolean requestOn) {
        f = source.f.subscribeOn(scheduler.a, requestOn);
    }
}
