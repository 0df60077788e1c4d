// Stand-in for retrofit2.converter.gson.GsonConverterFactory: holds the Gson that retrofit2.Call parses bodies with.
package retrofit2.converter.gson;

import com.google.gson.Gson;

public final class GsonConverterFactory {
    public final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * No null check here, unlike Retrofit, which throws on null.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }
}
