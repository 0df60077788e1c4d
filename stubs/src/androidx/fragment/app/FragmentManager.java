// Stand-in for androidx.fragment.app.FragmentManager over the platform FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) { this.fm = fm; }

    /**
     * Asks the platform manager, so it returns an android.app.Fragment rather than an androidx
     * Fragment.
     */
    public android.app.Fragment findFragmentByTag(String tag) { return fm.findFragmentByTag(tag); }

    public FragmentTransaction beginTransaction() { return new BackStackRecord(this); }
}
