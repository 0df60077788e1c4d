// Stand-in for androidx.fragment.app.DialogFragment on the platform DialogFragment.
package androidx.fragment.app;

import android.content.Context;

public class DialogFragment extends android.app.DialogFragment {
    public void show(FragmentManager manager, String tag) { show(manager.fm, tag); }

    public Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }
}
