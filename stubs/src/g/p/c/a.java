// Stand-in for androidx.fragment.app.BackStackRecord (shrunk name g.p.c.a).
package g.p.c;

import android.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class a extends FragmentTransaction {
    public a(d0 manager) { super(manager); }

    public void g(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) t.replace(containerId, fragment, tag);
        else if (op == 3) t.remove(fragment);
        else t.add(containerId, fragment, tag);
    }
}
