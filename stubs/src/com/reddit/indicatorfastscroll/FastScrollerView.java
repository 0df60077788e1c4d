// Stand-in for com.reddit.indicatorfastscroll.FastScrollerView (type only).
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastScrollerView extends LinearLayout {
    /**
     * An empty column in this stub, while the library lists indicators and scrolls the list on
     * touch.
     */
    public FastScrollerView(Context c, AttributeSet a) { super(c, a); setOrientation(VERTICAL); }
}
