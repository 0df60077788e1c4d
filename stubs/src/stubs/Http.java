// Helper shared by the Volley, Fast Android Networking and Glide stand-ins: opens an HTTP connection and reads its 2xx answer.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Http {
    public static HttpURLConnection open(String url, String method, int timeoutMs) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeoutMs);
        c.setReadTimeout(timeoutMs);
        c.setRequestMethod(method);
        return c;
    }

    public static InputStream body(HttpURLConnection c) throws IOException {
        int code = c.getResponseCode();
        if (code < 200 || code > 299) throw new IOException("HTTP " + code);
        return c.getInputStream();
    }

    public static byte[] read(HttpURLConnection c) throws IOException {
        try (InputStream in = body(c)) { return in.readAllBytes(); } finally { c.disconnect(); }
    }
}
