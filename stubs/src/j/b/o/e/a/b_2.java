// Stand-in for io.reactivex.internal.operators.flowable.FlowableConcatArray (shrunk name j.b.o.e.a.b_2).
package j.b.o.e.a;

import io.reactivex.Flowable;

public final class b_2<T> extends j.b.a<T> {
    @SuppressWarnings("unchecked")
    public b_2(o.a.a<? extends T>[] sources, boolean delayError) {
        f = delayError ? Flowable.concatArrayDelayError(sources) : Flowable.concatArray(sources);
    }
}
