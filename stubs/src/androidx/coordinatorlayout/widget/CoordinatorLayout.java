// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (type only: a FrameLayout).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context c, AttributeSet a) { super(c, a); }
}
