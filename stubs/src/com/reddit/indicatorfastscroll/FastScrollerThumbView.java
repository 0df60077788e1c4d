// Stand-in for com.reddit.indicatorfastscroll.FastScrollerThumbView (type only).
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FastScrollerThumbView extends FrameLayout {
    /**
     * An empty frame in this stub, while the library's thumb shows the current indicator beside
     * the scroller.
     */
    public FastScrollerThumbView(Context c, AttributeSet a) { super(c, a); }
}
