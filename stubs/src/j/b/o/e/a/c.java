// Stand-in for io.reactivex.internal.operators.flowable.FlowableCreate (shrunk name j.b.o.e.a.c; mode = BackpressureStrategy ordinal + 1).
package j.b.o.e.a;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

public final class c<T> extends j.b.a<T> {
    public c(FlowableOnSubscribe<T> source, int mode) {
        f = Flowable.create(source, BackpressureStrategy.values()[mode - 1]);
    }
}
