// Stand-in for androidx.fragment.app.BackStackRecord.
package androidx.fragment.app;

import android.app.Fragment;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) { super(manager); }

    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) t.replace(containerId, fragment, tag);
        else if (op == 3) t.remove(fragment);
        else t.add(containerId, fragment, tag);
    }
}
