// Stand-in for com.google.android.material.tabs.TabLayout: a row of tappable tabs with an underline under the selected one.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;
    static final int TEXT = 0xB3FFFFFF, SELECTED = 0xFFFFFFFF;

    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabSelected(Tab tab);
    }

    public static class Tab {
        int position = -1;
        TextView view;
        CharSequence text;

        public Tab setText(CharSequence t) { text = t; return this; }
        public int getPosition() { return position; }
    }

    final List<Tab> tabs = new ArrayList<>();
    final List<OnTabSelectedListener> listeners = new ArrayList<>();
    final Paint indicator = new Paint();
    Tab selected;

    public TabLayout(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
    }

    public Tab newTab() { return new Tab(); }
    /**
     * Gravity is ignored in this stub, and tabs always share the width equally, as they do under
     * GRAVITY_FILL.
     */
    public void setTabGravity(int g) {}
    public void addOnTabSelectedListener(OnTabSelectedListener l) { listeners.add(l); }

    public void addTab(Tab t) {
        t.position = tabs.size();
        tabs.add(t);
        TextView v = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        v.setGravity(Gravity.CENTER);
        v.setText(t.text);
        v.setOnClickListener(x -> selectTab(t));
        t.view = v;
        addView(v, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) selectTab(t);
        else v.setTextColor(TEXT);
    }

    public void selectTab(Tab t) {
        Tab old = selected;
        selected = t;
        for (Tab x : tabs) x.view.setTextColor(x == t ? SELECTED : TEXT);
        invalidate();
        // Each listener gets its unselected and selected calls before the next listener starts,
        // while the library sends every unselected call first and then every selected one.
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old == t) l.onTabReselected(t);
            else { if (old != null) l.onTabUnselected(old); l.onTabSelected(t); }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected == null) return;
        View v = selected.view;
        canvas.drawRect(v.getLeft(), getHeight() - 3 * getResources().getDisplayMetrics().density, v.getRight(), getHeight(), indicator);
    }
}
