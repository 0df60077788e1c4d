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
import stubs.widget.Attrs;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0, GRAVITY_CENTER = 1;

    public interface d {
        void a(Tab tab);
        void b(Tab tab);
        void c(Tab tab);
    }

    public static class Tab {
        public int d = -1;
        TabLayout parent;
        TextView view;
        CharSequence text;

        public Tab a(CharSequence t) { return setText(t); }
        public Tab setText(CharSequence t) { text = t; if (view != null) view.setText(t); return this; }
        public CharSequence getText() { return text; }
        public int getPosition() { return d; }
        public boolean isSelected() { return parent != null && parent.selected == this; }
        public void select() { if (parent != null) parent.selectTab(this); }
    }

    final List<Tab> tabs = new ArrayList<>();
    final List<d> listeners = new ArrayList<>();
    final Paint indicator = new Paint();
    final int textColor, selectedColor;
    Tab selected;

    public TabLayout(Context c) { this(c, null); }
    public TabLayout(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        textColor = Attrs.of(c, a, "tabTextColor").color(0xB3FFFFFF);
        selectedColor = Attrs.of(c, a, "tabSelectedTextColor").color(0xFFFFFFFF);
        indicator.setColor(Attrs.of(c, a, "tabIndicatorColor").color(selectedColor));
    }

    public Tab newTab() { Tab t = new Tab(); t.parent = this; return t; }
    public int getTabCount() { return tabs.size(); }
    public Tab getTabAt(int i) { return i >= 0 && i < tabs.size() ? tabs.get(i) : null; }
    public int getSelectedTabPosition() { return selected == null ? -1 : selected.d; }
    public void setTabGravity(int g) { for (Tab t : tabs) t.view.setLayoutParams(params(g)); }
    public void addOnTabSelectedListener(d l) { listeners.add(l); }
    public void removeOnTabSelectedListener(d l) { listeners.remove(l); }

    LayoutParams params(int gravity) { return gravity == GRAVITY_FILL ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT); }

    public void addTab(Tab t) {
        t.parent = this;
        t.d = tabs.size();
        tabs.add(t);
        TextView v = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        v.setGravity(Gravity.CENTER);
        v.setText(t.text);
        v.setOnClickListener(x -> selectTab(t));
        t.view = v;
        addView(v, params(GRAVITY_FILL));
        if (selected == null) selectTab(t);
        else v.setTextColor(textColor);
    }

    public void selectTab(Tab t) {
        Tab old = selected;
        selected = t;
        for (Tab x : tabs) x.view.setTextColor(x == t ? selectedColor : textColor);
        invalidate();
        for (d l : new ArrayList<>(listeners)) {
            if (old == t) l.a(t);
            else { if (old != null) l.b(old); l.c(t); }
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
