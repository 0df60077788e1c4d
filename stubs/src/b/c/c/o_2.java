// Stand-in for com.android.volley.RequestQueue (shrunk name b.c.c.o_2): each added request is sent on a worker thread.
package b.c.c;

public class o_2 {
    public n_2 a(n_2 request) { stubs.Async.bg(request::send); return request; }
}
