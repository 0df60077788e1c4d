// Stand-in for okhttp3.OkHttpClient and its Builder (shrunk names m.a0, m.a0.b_2), building a real OkHttp 3.14.9 client.
package m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class a0 {
    public final OkHttpClient a;

    public a0(b_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(builder.a, TimeUnit.MILLISECONDS).readTimeout(builder.b, TimeUnit.MILLISECONDS);
        for (x interceptor : builder.e_3) {
            b.addInterceptor(chain -> interceptor.a(new m.m0.h.f_2(chain)));
        }
        a = b.build();
    }

    public static class b_2 {
        public final List<x> e_3 = new ArrayList<>();
        long a = 10000, b = 10000;

        public b_2 a(long timeout, TimeUnit unit) {
            a = unit.toMillis(timeout);
            return this;
        }

        public b_2 b(long timeout, TimeUnit unit) {
            b = unit.toMillis(timeout);
            return this;
        }
    }
}
