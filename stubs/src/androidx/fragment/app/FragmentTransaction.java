// Stand-in for androidx.fragment.app.FragmentTransaction over the platform transaction.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentTransaction {
    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3;

    protected final android.app.FragmentTransaction t;

    public FragmentTransaction(FragmentManager manager) { t = manager.fm.beginTransaction(); }

    /**
     * Adds on the platform transaction directly, whereas the library's add goes through doAddOp.
     */
    public FragmentTransaction add(int containerId, Fragment fragment) { t.add(containerId, fragment); return this; }

    public int commit() { return t.commit(); }

    public int commitAllowingStateLoss() { return t.commitAllowingStateLoss(); }
}
