// Stand-in for io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax (shrunk name j.b.o.e.a.d).
package j.b.o.e.a;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public enum d implements Consumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription s) {
        s.request(Long.MAX_VALUE);
    }
}
