// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout that reports its (fixed, 0) offset after its first layout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener { void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset); }

    final List<OnOffsetChangedListener> listeners = new ArrayList<>();
    boolean laidOut;

    public AppBarLayout(Context c, AttributeSet a) { super(c, a); setOrientation(VERTICAL); }

    public void addOnOffsetChangedListener(OnOffsetChangedListener l) { listeners.add(l); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Listeners get one 0 after the first layout, where the library reports each scroll
        // offset.
        if (laidOut) return;
        laidOut = true;
        for (OnOffsetChangedListener x : new ArrayList<>(listeners)) x.onOffsetChanged(this, 0);
    }
}
