// Stand-in for androidx.lifecycle.LifecycleRegistry: the owner's Lifecycle; calls the observers' @OnLifecycleEvent methods.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) { this.owner = owner; }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer) || state == State.DESTROYED) return;
        observers.add(observer);
        if (state.isAtLeast(State.CREATED)) send(observer, Event.ON_CREATE);
        if (state.isAtLeast(State.STARTED)) send(observer, Event.ON_START);
        if (state.isAtLeast(State.RESUMED)) send(observer, Event.ON_RESUME);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

    @Override
    public State getCurrentState() { return state; }

    /**
     * Unlike LifecycleRegistry, there is no main-thread check here; LifecycleRegistry throws
     * IllegalStateException off the main thread.
     */
    public void handleLifecycleEvent(Event event) {
        state = event == Event.ON_CREATE || event == Event.ON_STOP ? State.CREATED : event == Event.ON_START || event == Event.ON_PAUSE ? State.STARTED
                : event == Event.ON_RESUME ? State.RESUMED : State.DESTROYED;
        for (LifecycleObserver o : observers) if (observers.contains(o)) send(o, event);
        if (state == State.DESTROYED) observers.clear();
    }

    private void send(LifecycleObserver o, Event event) {
        if (o instanceof LifecycleEventObserver) { ((LifecycleEventObserver) o).onStateChanged(owner, event); return; }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                OnLifecycleEvent ann = m.getAnnotation(OnLifecycleEvent.class);
                if (ann == null || (ann.value() != event && ann.value() != Event.ON_ANY) || !seen.add(m.getName() + m.getParameterCount())) continue;
                try {
                    m.setAccessible(true);
                    int n = m.getParameterCount();
                    if (n == 0) m.invoke(o); else if (n == 1) m.invoke(o, owner); else m.invoke(o, owner, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
