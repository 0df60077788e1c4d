// Stand-in for androidx.activity.result.ActivityResultCallback (shrunk name g.a.e.b_2).
package g.a.e;

public interface b_2<O> {
    void a(O result);
}
