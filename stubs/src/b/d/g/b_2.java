// Stand-in for com.androidnetworking.internal.ANRequestQueue (shrunk name b.d.g.b_2): runs each request on a worker thread.
package b.d.g;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() { return INSTANCE; }

    public void a(b.d.b.d request) { stubs.Async.bg(request::run); }
}
