// Stand-in for com.android.volley.Request: sends itself over HttpURLConnection, delivers on the main thread.
package com.android.volley;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Map;

public abstract class Request<T> {
    public interface Method { int POST = 1; }

    public final int method;
    public final String url;
    public final Response.ErrorListener errorListener;
    private DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) { mRetryPolicy = retryPolicy; return this; }

    public Request(int method, String url, Response.ErrorListener errorListener) { this.method = method; this.url = url; this.errorListener = errorListener; }

    public String getBodyContentType() { return "application/x-www-form-urlencoded; charset=UTF-8"; }

    public Map<String, String> getHeaders() { return java.util.Collections.emptyMap(); }

    public Map<String, String> getParams() { return null; }

    protected abstract void deliverResponse(String body);

    void send() {
        int timeout = mRetryPolicy.mCurrentTimeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                Map<String, String> params = method == Method.POST ? getParams() : null;
                byte[] body = null;
                if (params != null && !params.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> e : params.entrySet())
                        sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                    body = sb.toString().getBytes("UTF-8");
                }
                HttpURLConnection c = stubs.Http.open(url, method == Method.POST ? "POST" : "GET", timeout);
                for (Map.Entry<String, String> e : getHeaders().entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
                if (method == Method.POST) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", getBodyContentType());
                    try (OutputStream o = c.getOutputStream()) { if (body != null) o.write(body); }
                }
                String text = new String(stubs.Http.read(c), "UTF-8");
                stubs.Async.ui(() -> deliverResponse(text));
                return;
            } catch (SocketTimeoutException e) {
                // Gives up after mMaxNumRetries retries with a plain VolleyError named
                // "TimeoutError", where the library uses its TimeoutError subclass.
                if (attempt >= mRetryPolicy.mMaxNumRetries) { fail(new VolleyError("TimeoutError", e)); return; }
                // With the defaults (2500 ms, one retry, multiplier 1) the retry waits 2500 + 2500
                // = 5000 ms.
                timeout += (int) (timeout * mRetryPolicy.mBackoffMultiplier);
            } catch (Exception e) {
                fail(new VolleyError(e.toString(), e));
                return;
            }
        }
    }

    private void fail(VolleyError error) { if (errorListener != null) stubs.Async.ui(() -> errorListener.onErrorResponse(error)); }
}
