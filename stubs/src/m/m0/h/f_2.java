// Stand-in for okhttp3.internal.http.RealInterceptorChain (shrunk name m.m0.h.f_2): wraps the real chain an interceptor gets.
package m.m0.h;

import java.io.IOException;

import m.d0;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.Transmitter;
import okhttp3.internal.http.RealInterceptorChain;

public final class f_2 implements m.x.a {
    final RealInterceptorChain a;
    public final d0 e;
    public final Transmitter b_4;
    public final Exchange c;

    public f_2(Interceptor.Chain chain) {
        a = (RealInterceptorChain) chain;
        e = new d0(chain.request());
        b_4 = a.transmitter();
        c = null;
    }

    public Response b(d0 request, Transmitter transmitter, Exchange exchange) throws IOException {
        return a.proceed(request.r, transmitter, exchange);
    }
}
