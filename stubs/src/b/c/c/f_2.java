// Stand-in for com.android.volley.DefaultRetryPolicy (shrunk name b.c.c.f_2).
package b.c.c;

public class f_2 {
    public final int a, b;
    public final float c;

    public f_2(int timeoutMs, int maxRetries, float backoff) { a = timeoutMs; b = maxRetries; c = backoff; }
}
