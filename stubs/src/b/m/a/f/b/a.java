// Stand-in for StorIO's FlowableOnSubscribeExecuteAsBlocking (shrunk name b.m.a.f.b.a): one query, then completes.
package b.m.a.f.b;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class a<T> implements FlowableOnSubscribe<T> {
    final b.m.a.c.d.a.d a;

    public a(b.m.a.c.d.a.d operation) {
        a = operation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(FlowableEmitter<T> emitter) {
        emitter.onNext((T) a.a());
        emitter.onComplete();
    }
}
