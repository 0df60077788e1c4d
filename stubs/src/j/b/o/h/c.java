// Stand-in for io.reactivex.internal.subscribers.LambdaSubscriber (shrunk name j.b.o.h.c; d() = dispose()), delegating to the RxJava 2 class.
package j.b.o.h;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import org.reactivestreams.Subscription;

public final class c<T> implements FlowableSubscriber<T>, j.b.l.b_2 {
    final LambdaSubscriber<T> a;

    public c(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Subscription> onSubscribe) {
        a = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
    }

    public void onSubscribe(Subscription s) {
        a.onSubscribe(s);
    }

    public void onNext(T t) {
        a.onNext(t);
    }

    public void onError(Throwable t) {
        a.onError(t);
    }

    public void onComplete() {
        a.onComplete();
    }

    @Override
    public void d() {
        a.dispose();
    }
}
