// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: places each child between the parent or sibling edges its layout_constraint* attributes name (bias, margins and 0dp spans; no chains, ratios or guidelines).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import stubs.widget.Attrs;

public class ConstraintLayout extends ViewGroup {
    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0, UNSET = -1;
        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        public int gravity = -1;
        int x, y, w, h;

        public LayoutParams(int w, int h) { super(w, h); }
        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }
        public LayoutParams(Context c, AttributeSet a) {
            super(c, a);
            leftToLeft = ref(c, a, "Left_toLeftOf", ref(c, a, "Start_toStartOf", UNSET));
            leftToRight = ref(c, a, "Left_toRightOf", ref(c, a, "Start_toEndOf", UNSET));
            rightToLeft = ref(c, a, "Right_toLeftOf", ref(c, a, "End_toStartOf", UNSET));
            rightToRight = ref(c, a, "Right_toRightOf", ref(c, a, "End_toEndOf", UNSET));
            topToTop = ref(c, a, "Top_toTopOf", UNSET);
            topToBottom = ref(c, a, "Top_toBottomOf", UNSET);
            bottomToTop = ref(c, a, "Bottom_toTopOf", UNSET);
            bottomToBottom = ref(c, a, "Bottom_toBottomOf", UNSET);
            horizontalBias = Attrs.of(c, a, "layout_constraintHorizontal_bias").flt(0.5f);
            verticalBias = Attrs.of(c, a, "layout_constraintVertical_bias").flt(0.5f);
            TypedArray t = c.obtainStyledAttributes(a, new int[]{android.R.attr.layout_gravity});
            gravity = t.getInt(0, -1);
            t.recycle();
        }

        static int ref(Context c, AttributeSet a, String name, int def) { return Attrs.of(c, a, "layout_constraint" + name).ref(def); }
    }

    public ConstraintLayout(Context c) { this(c, null); }
    public ConstraintLayout(Context c, AttributeSet a) { super(c, a); }

    LayoutParams lp(View v) { return (LayoutParams) v.getLayoutParams(); }

    View sibling(int id) {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == id) return getChildAt(i);
        return null;
    }

    int edge(int id, boolean far, boolean hor, int size, boolean[] done) {
        if (id == LayoutParams.UNSET) return Integer.MIN_VALUE;
        if (id == LayoutParams.PARENT_ID) return !far ? (hor ? getPaddingLeft() : getPaddingTop()) : size < 0 ? Integer.MIN_VALUE : size - (hor ? getPaddingRight() : getPaddingBottom());
        View v = sibling(id);
        if (v == null) return Integer.MIN_VALUE;
        int i = indexOfChild(v);
        if (!done[i]) return Integer.MAX_VALUE;
        LayoutParams p = lp(v);
        int pos = hor ? p.x : p.y, len = v.getVisibility() == GONE ? 0 : hor ? p.w : p.h;
        return far ? pos + len : pos;
    }

    void resolve(boolean hor, int size) {
        int n = getChildCount();
        boolean[] done = new boolean[n];
        for (int pass = 0, left = n; pass <= n && left > 0; pass++) {
            for (int i = 0; i < n; i++) {
                if (done[i]) continue;
                LayoutParams p = lp(getChildAt(i));
                int a = hor ? (p.leftToLeft != -1 ? edge(p.leftToLeft, false, true, size, done) : edge(p.leftToRight, true, true, size, done))
                        : (p.topToTop != -1 ? edge(p.topToTop, false, false, size, done) : edge(p.topToBottom, true, false, size, done));
                int b = hor ? (p.rightToRight != -1 ? edge(p.rightToRight, true, true, size, done) : edge(p.rightToLeft, false, true, size, done))
                        : (p.bottomToBottom != -1 ? edge(p.bottomToBottom, true, false, size, done) : edge(p.bottomToTop, false, false, size, done));
                boolean last = pass == n;
                if (!last && (a == Integer.MAX_VALUE || b == Integer.MAX_VALUE)) continue;
                if (a == Integer.MAX_VALUE) a = Integer.MIN_VALUE;
                if (b == Integer.MAX_VALUE) b = Integer.MIN_VALUE;
                int m1 = hor ? p.leftMargin : p.topMargin, m2 = hor ? p.rightMargin : p.bottomMargin, dim = hor ? p.width : p.height;
                int len = hor ? getChildAt(i).getMeasuredWidth() : getChildAt(i).getMeasuredHeight();
                if (dim == 0 && a != Integer.MIN_VALUE && b != Integer.MIN_VALUE) len = Math.max(0, b - a - m1 - m2);
                float bias = hor ? p.horizontalBias : p.verticalBias;
                if (a == Integer.MIN_VALUE && b == Integer.MIN_VALUE && p.gravity != -1 && size >= 0) {
                    int g = hor ? Gravity.getAbsoluteGravity(p.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK : p.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    bias = g == Gravity.CENTER_HORIZONTAL || g == Gravity.CENTER_VERTICAL ? 0.5f : g == Gravity.RIGHT || g == Gravity.BOTTOM ? 1f : 0f;
                    a = edge(LayoutParams.PARENT_ID, false, hor, size, done);
                    b = edge(LayoutParams.PARENT_ID, true, hor, size, done);
                }
                int pos = a != Integer.MIN_VALUE && b != Integer.MIN_VALUE ? a + m1 + Math.round(bias * (b - m2 - a - m1 - len))
                        : a != Integer.MIN_VALUE ? a + m1 : b != Integer.MIN_VALUE ? b - m2 - len : (hor ? getPaddingLeft() : getPaddingTop()) + m1;
                if (hor) { p.x = pos; p.w = len; } else { p.y = pos; p.h = len; }
                done[i] = true;
                left--;
            }
        }
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        int W = MeasureSpec.getMode(ws) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(ws);
        int H = MeasureSpec.getMode(hs) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(hs) : -1;
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams p = lp(v);
            int wspec = MeasureSpec.makeMeasureSpec(Math.max(0, W), W < 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            v.measure(getChildMeasureSpec(wspec, padW + p.leftMargin + p.rightMargin, p.width == 0 ? LayoutParams.WRAP_CONTENT : p.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, p.height == 0 ? LayoutParams.WRAP_CONTENT : p.height));
        }
        resolve(true, W);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams p = lp(v);
            int hspec = H >= 0 && p.height == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(Math.max(0, H - padH - p.topMargin - p.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, p.height == 0 ? LayoutParams.WRAP_CONTENT : p.height);
            v.measure(MeasureSpec.makeMeasureSpec(p.w, MeasureSpec.EXACTLY), hspec);
        }
        resolve(false, H);
        int right = 0, bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams p = lp(getChildAt(i));
            right = Math.max(right, p.x + p.w + p.rightMargin);
            bottom = Math.max(bottom, p.y + p.h + p.bottomMargin);
        }
        if (H < 0) {
            H = resolveSize(bottom + getPaddingBottom(), hs);
            resolve(false, H);
        }
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams p = lp(getChildAt(i));
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(p.w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(p.h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(W >= 0 ? resolveSize(right + getPaddingRight(), ws) : right + getPaddingRight(), H);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams p = lp(getChildAt(i));
            getChildAt(i).layout(p.x, p.y, p.x + p.w, p.y + p.h);
        }
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet a) { return new LayoutParams(getContext(), a); }
    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
}
