// Stand-in for com.android.volley.Request (shrunk name b.c.c.n_2): sends itself over HttpURLConnection, delivers on the main thread.
package b.c.c;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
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
                Map<String, String> params = method == 1 ? k() : null;
                byte[] body = null;
                if (params != null && !params.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> e : params.entrySet())
                        sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                    body = sb.toString().getBytes("UTF-8");
                }
                HttpURLConnection c = stubs.Http.open(url, method == 1 ? "POST" : "GET", timeout);
                for (Map.Entry<String, String> e : j().entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
                if (method == 1) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", h());
                    try (OutputStream o = c.getOutputStream()) { if (body != null) o.write(body); }
                }
                String text = new String(stubs.Http.read(c), "UTF-8");
                stubs.Async.ui(() -> deliver(text));
                return;
            } catch (SocketTimeoutException e) {
                if (attempt >= x.b) { fail(new t("TimeoutError", e)); return; }
                timeout += (int) (timeout * x.c);
            } catch (Exception e) {
                fail(new t(e.toString(), e));
                return;
            }
        }
    }

    private void fail(t error) { if (errorListener != null) stubs.Async.ui(() -> errorListener.a(error)); }
}
