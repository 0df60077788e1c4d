// Stand-in for com.android.volley.VolleyError (shrunk name b.c.c.t).
package b.c.c;

public class t extends Exception {
    public t(String message, Throwable cause) { super(message, cause); }
}
