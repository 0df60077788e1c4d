// Stand-in for io.reactivex.internal.operators.flowable.FlowableObserveOn (shrunk name j.b.o.e.a.f_2).
package j.b.o.e.a;

public final class f_2<T> extends j.b.a<T> {
    public f_2(j.b.a<T> source, j.b.g_2 scheduler, boolean delayError, int bufferSize) {
        f = source.f.observeOn(scheduler.a, delayError, bufferSize);
    }
}
