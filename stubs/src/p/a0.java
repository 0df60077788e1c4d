// Stand-in for retrofit2.Retrofit (shrunk name p.a0): holds the client, base URL, converters and callback executor.
package p;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;

public final class a0 {
    final okhttp3.Call.Factory a;
    final HttpUrl c;
    final List<?> d;
    final Executor f;
    public final boolean g;

    public a0(okhttp3.Call.Factory client, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        a = client;
        c = baseUrl;
        d = converterFactories;
        f = callbackExecutor;
        g = validateEagerly;
    }

    public d<?> b(Method method) {
        p.g0.f_2 get = method.getAnnotation(p.g0.f_2.class);
        if (get == null || method.getReturnType() != d.class) {
            throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET) on " + method.getName());
        }
        HttpUrl url = c.resolve(get.value());
        for (Object factory : d) {
            if (factory instanceof p.f0.a.a) {
                return new d<>(this, url, ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0],
                        ((p.f0.a.a) factory).a);
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + method.getGenericReturnType());
    }
}
