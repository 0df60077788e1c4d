// Stand-in helper shared by the networking, image and ad stand-ins: worker threads, main-thread delivery, a pending count for tests.
package stubs;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Async {
    private static final AtomicInteger N = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-worker"); t.setDaemon(true); return t; });

    public static int pending() { return N.get(); }

    public static void bg(Runnable r) { N.incrementAndGet(); POOL.execute(() -> { try { r.run(); } catch (Throwable e) { e.printStackTrace(); } finally { N.decrementAndGet(); } }); }

    public static void ui(Runnable r) { N.incrementAndGet(); new Handler(Looper.getMainLooper()).post(() -> { try { r.run(); } finally { N.decrementAndGet(); } }); }
}
