// Stand-in for retrofit2.Call (shrunk name p.d; t = enqueue): GET with the OkHttp client on a worker, body parsed by Gson, callback on the callback executor.
package p;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class d<T> {
    final a0 a;
    final HttpUrl b;
    final Type c;
    final Gson e;

    d(a0 retrofit, HttpUrl url, Type type, Gson gson) {
        a = retrofit;
        b = url;
        c = type;
        e = gson;
    }

    public void t(f_2<T> callback) {
        stubs.Async.bg(() -> {
            T body = null;
            try (Response response = a.a.newCall(new Request.Builder().url(b).build()).execute()) {
                if (response.isSuccessful()) {
                    body = e.fromJson(response.body().charStream(), c);
                }
            } catch (IOException | RuntimeException err) {
                a.f.execute(() -> callback.b(d.this, err));
                return;
            }
            y<T> result = new y<>(body);
            a.f.execute(() -> callback.a(d.this, result));
        });
    }
}
