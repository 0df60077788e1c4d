// Stand-in for androidx.drawerlayout.widget.DrawerLayout: children with a start/end layout_gravity are drawers, shown only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context c, AttributeSet a) { super(c, a); }

    View drawer(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int g = ((LayoutParams) v.getLayoutParams()).gravity;
            if (i > 0 && g != -1 && (Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == want) return v;
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 1; i < getChildCount(); i++) if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != -1) getChildAt(i).setVisibility(GONE);
    }

    View open() {
        for (int i = 1; i < getChildCount(); i++) if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != -1 && getChildAt(i).getVisibility() == VISIBLE) return getChildAt(i);
        return null;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long time) {
        boolean r = super.drawChild(canvas, child, time);
        // A fixed dim covers the content while a drawer is open, where DrawerLayout fades its
        // scrim as the drawer slides.
        if (indexOfChild(child) == 0 && open() != null) canvas.drawColor(0x99000000);
        return r;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View d = open();
        if (d == null || e.getX() >= d.getLeft() && e.getX() < d.getRight()) return super.onInterceptTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_UP) d.setVisibility(GONE);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View d = open();
        if (d != null && e.getAction() == MotionEvent.ACTION_UP) d.setVisibility(GONE);
        return d != null || super.onTouchEvent(e);
    }

    public boolean isDrawerOpen(int gravity) { View d = drawer(gravity); return d != null && d.getVisibility() == VISIBLE; }
    /**
     * A missing drawer is ignored here, where DrawerLayout throws IllegalArgumentException, and
     * the drawer appears at once with no slide.
     */
    public void openDrawer(int gravity) { View d = drawer(gravity); if (d != null) { d.setVisibility(VISIBLE); d.bringToFront(); } }
    public void closeDrawer(int gravity) { View d = drawer(gravity); if (d != null) d.setVisibility(GONE); }
}
