// Stand-in for androidx.activity.result.ActivityResultLauncher (shrunk name g.a.e.c).
package g.a.e;

public abstract class c<I> {
    public abstract void a(I input, Object options);
}
