// Stand-in for androidx.fragment.app.FragmentManager (shrunk name g.p.c.d0) over the platform FragmentManager.
package g.p.c;

import android.app.Fragment;

public class d0 {
    public final android.app.FragmentManager fm;

    public d0(android.app.FragmentManager fm) { this.fm = fm; }

    public Fragment I(String tag) { return fm.findFragmentByTag(tag); }
}
