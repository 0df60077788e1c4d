// Stand-in for retrofit2.Call: enqueue runs the GET with the OkHttp client on a worker, parses the body with Gson and calls back on the callback executor.
package retrofit2;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class Call<T> {
    final Retrofit retrofit;
    final HttpUrl url;
    final Type responseType;
    final Gson gson;

    Call(Retrofit retrofit, HttpUrl url, Type responseType, Gson gson) {
        this.retrofit = retrofit;
        this.url = url;
        this.responseType = responseType;
        this.gson = gson;
    }

    /**
     * Unlike Retrofit, enqueuing the same call twice sends it again rather than throwing
     * IllegalStateException.
     */
    public void enqueue(Callback<T> callback) {
        stubs.Async.bg(() -> {
            T body = null;
            try (okhttp3.Response response = retrofit.callFactory.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful()) {
                    body = gson.fromJson(response.body().charStream(), responseType);
                }
            } catch (IOException | RuntimeException err) {
                retrofit.callbackExecutor.execute(() -> callback.onFailure(Call.this, err));
                return;
            }
            Response<T> result = new Response<>(body);
            retrofit.callbackExecutor.execute(() -> callback.onResponse(Call.this, result));
        });
    }
}
