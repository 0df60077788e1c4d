// Stand-in for io.reactivex.Flowable (shrunk name j.b.a): holds a real RxJava 2 Flowable that each operator stand-in builds.
package j.b;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;

public abstract class a<T> implements o.a.a<T> {
    public static final int a_4 = Flowable.bufferSize();
    public Flowable<T> f;

    public final void a(FlowableSubscriber<? super T> s) {
        f.subscribe(s);
    }

    @Override
    public final void subscribe(Subscriber<? super T> s) {
        f.subscribe(s);
    }
}
