// Stand-in for com.google.android.play.core.tasks.Task (shrunk name b.i.b.d.a.g.r): an already-finished task; listeners run on the main thread.
package b.i.b.d.a.g;

public class r<T> {
    private final T result;
    private final Exception error;

    public r(T result, Exception error) { this.result = result; this.error = error; }

    public boolean d() { return error == null; }

    public T c() { return result; }

    public r<T> a(a<T> listener) { stubs.Async.ui(() -> listener.a(this)); return this; }

    public r<T> b(java.util.concurrent.Executor executor, b_2 listener) { if (error != null) executor.execute(() -> listener.b(error)); return this; }
}
