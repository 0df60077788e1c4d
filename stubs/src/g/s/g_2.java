// Stand-in for androidx.lifecycle.Lifecycle (shrunk name g.s.g_2), also its registry: calls the observers' @t methods.
package g.s;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class g_2 {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public interface Sink extends k_2 {
        void on(a event);
    }

    private final Object owner;
    private final List<k_2> observers = new CopyOnWriteArrayList<>();
    private int state;

    public g_2(Object owner) { this.owner = owner; }

    public void a(k_2 observer) {
        if (observers.contains(observer) || state < 0) return;
        observers.add(observer);
        if (state >= 1) send(observer, a.ON_CREATE);
        if (state >= 2) send(observer, a.ON_START);
        if (state >= 3) send(observer, a.ON_RESUME);
    }

    public void removeObserver(k_2 observer) { observers.remove(observer); }

    public int state() { return state; }

    public void handle(a event) {
        state = event == a.ON_CREATE || event == a.ON_STOP ? 1 : event == a.ON_START || event == a.ON_PAUSE ? 2
                : event == a.ON_RESUME ? 3 : -1;
        for (k_2 o : observers) if (observers.contains(o)) send(o, event);
        if (state < 0) observers.clear();
    }

    private void send(k_2 o, a event) {
        if (o instanceof Sink) { ((Sink) o).on(event); return; }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                t ann = m.getAnnotation(t.class);
                if (ann == null || (ann.value() != event && ann.value() != a.ON_ANY) || !seen.add(m.getName() + m.getParameterCount())) continue;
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
