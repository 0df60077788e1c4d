// Stand-in for androidx.fragment.app.FragmentContainerView.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    /**
     * android:name is not read, so no fragment is added, unlike FragmentContainerView.
     */
    public FragmentContainerView(Context c, AttributeSet a) { super(c, a); }
}
