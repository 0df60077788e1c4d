// Stand-in for androidx.fragment.app.FragmentTransaction over the platform transaction.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentTransaction {
    protected final android.app.FragmentTransaction t;

    public FragmentTransaction(g.p.c.d0 manager) { t = manager.fm.beginTransaction(); }

    public FragmentTransaction b(int containerId, Fragment fragment) { t.add(containerId, fragment); return this; }

    public int e() { return t.commit(); }

    public int k() { return t.commitAllowingStateLoss(); }
}
