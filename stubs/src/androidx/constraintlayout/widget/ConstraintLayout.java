// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a FrameLayout (the app's layouts place its children by layout_gravity and margins, with no constraint attributes).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context c, AttributeSet a) { super(c, a); }
}
