// Stand-in for com.android.volley.Request (shrunk name b.c.c.n_2): sends itself over HttpURLConnection, delivers on the main thread.
package b.c.c;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public abstract class n_2<T> {
    public final int method;
    public final String url;
    public final p_2.a errorListener;
    public f_2 x = new f_2(2500, 1, 1.0f);

    public n_2(int method, String url, p_2.a errorListener) { this.method = method; this.url = url; this.errorListener = errorListener; }

    public String h() { return "application/x-www-form-urlencoded; charset=UTF-8"; }

    public Map<String, String> j() { return java.util.Collections.emptyMap(); }

    public Map<String, String> k() { return null; }

    protected abstract void deliver(String body);

    void send() {
        int timeout = x.a;
        for (int attempt = 0; ; attempt++) {
            try {
                Map<String, String> params = method == 1 || method == 2 ? k() : null;
                byte[] body = null;
                if (params != null && !params.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> e : params.entrySet())
                        sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                    body = sb.toString().getBytes("UTF-8");
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(timeout);
                c.setReadTimeout(timeout);
                c.setRequestMethod(new String[]{"GET", "POST", "PUT", "DELETE"}[Math.min(Math.max(method, 0), 3)]);
                for (Map.Entry<String, String> e : j().entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
                if (method == 1 || method == 2) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", h());
                    try (OutputStream o = c.getOutputStream()) { if (body != null) o.write(body); }
                }
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null) try (InputStream i = in) { byte[] b = new byte[8192]; for (int r; (r = i.read(b)) > 0; ) buf.write(b, 0, r); }
                c.disconnect();
                if (code < 200 || code > 299) { fail(new t(code, "HTTP " + code, null)); return; }
                String text = buf.toString("UTF-8");
                stubs.Async.ui(() -> deliver(text));
                return;
            } catch (SocketTimeoutException e) {
                if (attempt >= x.b) { fail(new t(0, "TimeoutError", e)); return; }
                timeout += (int) (timeout * x.c);
            } catch (Exception e) {
                fail(new t(0, e.toString(), e));
                return;
            }
        }
    }

    private void fail(t error) { if (errorListener != null) stubs.Async.ui(() -> errorListener.a(error)); }
}
