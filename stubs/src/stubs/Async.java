// Helper shared by the networking, image, ad, review and LiveData stand-ins: worker threads, main-thread delivery, and pending() for tests to wait on.
package stubs;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Async {
    private static final AtomicInteger WORKING = new AtomicInteger();
    private static final Map<Runnable, Handler> POSTED = new ConcurrentHashMap<>();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-worker"); t.setDaemon(true); return t; });

    public static int pending() { POSTED.entrySet().removeIf(e -> !e.getValue().hasCallbacks(e.getKey())); return WORKING.get() + POSTED.size(); }

    public static void bg(Runnable r) { WORKING.incrementAndGet(); POOL.execute(() -> { try { r.run(); } catch (Throwable e) { e.printStackTrace(); } finally { WORKING.decrementAndGet(); } }); }

    public static void ui(Runnable r) {
        Handler h = new Handler(Looper.getMainLooper());
        Runnable[] self = new Runnable[1];
        self[0] = () -> { POSTED.remove(self[0]); r.run(); };
        POSTED.put(self[0], h);
        h.post(self[0]);
    }
}
