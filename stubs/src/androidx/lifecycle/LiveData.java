// Stand-in for androidx.lifecycle.LiveData: main-thread values, observers active while their owner is started.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, Holder> observers = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version;
    private int active;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) return;
        Bound b = new Bound(owner, observer);
        observers.put(observer, b);
        owner.getLifecycle().addObserver(b);
    }

    public void removeObserver(Observer<? super T> observer) {
        Holder h = observers.remove(observer);
        if (h != null) { h.detach(); h.activate(false); }
    }

    /**
     * Each call posts its own setValue, so every posted value is set in turn; LiveData keeps only
     * the last value posted before the main thread runs.
     */
    protected void postValue(T v) { stubs.Async.ui(() -> setValue(v)); }

    /**
     * Unlike LiveData, there is no main-thread check; LiveData throws IllegalStateException when
     * setValue is called from a background thread.
     */
    protected void setValue(T v) {
        value = v;
        version++;
        for (Holder h : new ArrayList<>(observers.values())) h.consider();
    }

    public boolean hasActiveObservers() { return active > 0; }

    protected void onActive() { }

    protected void onInactive() { }

    private class Holder {
        final Observer<? super T> observer;
        boolean on;
        int seen = -1;

        Holder(Observer<? super T> observer) { this.observer = observer; }

        void activate(boolean now) {
            if (now == on) return;
            on = now;
            active += now ? 1 : -1;
            if (now && active == 1) onActive();
            if (!now && active == 0) onInactive();
            if (now) consider();
        }

        @SuppressWarnings("unchecked")
        void consider() {
            if (!on || seen >= version || value == NOT_SET) return;
            seen = version;
            observer.onChanged((T) value);
        }

        void detach() { }
    }

    private class Bound extends Holder implements LifecycleEventObserver {
        final LifecycleOwner owner;

        Bound(LifecycleOwner owner, Observer<? super T> observer) { super(observer); this.owner = owner; }

        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer);
            else activate(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        }

        @Override
        void detach() { owner.getLifecycle().removeObserver(this); }
    }
}
