// Stand-in for com.android.volley.toolbox.StringRequest (shrunk name b.c.c.v.h_2).
package b.c.c.v;

import b.c.c.n_2;
import b.c.c.p_2;

public class h_2 extends n_2<String> {
    private final p_2.b_2<String> listener;

    public h_2(int method, String url, p_2.b_2<String> listener, p_2.a errorListener) { super(method, url, errorListener); this.listener = listener; }

    @Override
    protected void deliver(String body) { if (listener != null) listener.a(body); }
}
