// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (type only: a FrameLayout).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    public CollapsingToolbarLayout(Context c, AttributeSet a) { super(c, a); }
}
