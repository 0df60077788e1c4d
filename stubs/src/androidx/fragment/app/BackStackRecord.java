// Stand-in for androidx.fragment.app.BackStackRecord.
package androidx.fragment.app;

import android.app.Fragment;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) { super(manager); }

    /**
     * Passes the op straight to the platform transaction, without the library's checks on the
     * fragment class or a changed tag.
     */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == OP_REPLACE) t.replace(containerId, fragment, tag);
        else if (op == OP_REMOVE) t.remove(fragment);
        else t.add(containerId, fragment, tag);
    }
}
