// Stand-in for retrofit2.Retrofit: holds the call factory, base URL, converters and callback executor.
package retrofit2;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public final class Retrofit {
    final okhttp3.Call.Factory callFactory;
    final HttpUrl baseUrl;
    final List<?> converterFactories;
    final Executor callbackExecutor;
    public final boolean validateEagerly;

    /**
     * callAdapterFactories is dropped here, unlike Retrofit, which keeps it.
     */
    public Retrofit(okhttp3.Call.Factory callFactory, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    public Call<?> loadServiceMethod(Method method) {
        GET get = method.getAnnotation(GET.class);
        if (get == null || method.getReturnType() != Call.class) {
            throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET) on " + method.getName());
        }
        HttpUrl url = baseUrl.resolve(get.value());
        for (Object factory : converterFactories) {
            if (factory instanceof GsonConverterFactory) {
                return new Call<>(this, url, ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0],
                        ((GsonConverterFactory) factory).gson);
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + method.getGenericReturnType());
    }
}
