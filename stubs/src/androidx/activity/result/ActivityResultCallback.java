// Stand-in for androidx.activity.result.ActivityResultCallback (real name; shrunk twin g.a.e.b_2).
package androidx.activity.result;

public interface ActivityResultCallback<O> extends g.a.e.b_2<O> {
    void onActivityResult(O result);

    default void a(O result) { onActivityResult(result); }
}
