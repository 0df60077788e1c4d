// Stand-in for androidx.fragment.app.FragmentManager (real name; shrunk twin g.p.c.d0).
package androidx.fragment.app;

public class FragmentManager extends g.p.c.d0 {
    public FragmentManager(android.app.FragmentManager fm) { super(fm); }

    public FragmentTransaction beginTransaction() { return new g.p.c.a(this); }
}
