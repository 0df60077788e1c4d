// Stand-in for io.reactivex.internal.operators.flowable.FlowableMap (shrunk name j.b.o.e.a.e).
package j.b.o.e.a;

import io.reactivex.functions.Function;

public final class e<T, R> extends j.b.a<R> {
    public e(j.b.a<T> source, Function<? super T, ? extends R> mapper) {
        f = source.f.map(mapper);
    }
}
