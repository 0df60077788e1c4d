// Stand-in for okhttp3.Request and Request.Builder (shrunk names m.d0, m.d0.a), over OkHttp 3.14.9.
package m;

import okhttp3.Request;

public final class d0 {
    public final Request r;

    public d0(Request r) {
        this.r = r;
    }

    public static final class a {
        final Request.Builder b;

        public a(d0 request) {
            b = request.r.newBuilder();
        }

        public d0 a() {
            return new d0(b.build());
        }
    }
}
