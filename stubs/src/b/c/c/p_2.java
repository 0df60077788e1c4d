// Stand-in for com.android.volley.Response (shrunk name b.c.c.p_2) with its Listener (b_2) and ErrorListener (a).
package b.c.c;

public class p_2 {
    public interface b_2<T> { void a(T response); }

    public interface a { void a(t error); }
}
