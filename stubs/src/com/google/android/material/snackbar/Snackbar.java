// Stand-in for com.google.android.material.snackbar.Snackbar: a bar with a message and an optional action at the bottom of the nearest CoordinatorLayout or content frame.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2, LENGTH_SHORT = -1, LENGTH_LONG = 0;

    final FrameLayout parent;
    final LinearLayout bar;
    final TextView text, action;
    final int duration;
    final Runnable hide = this::dismiss;

    Snackbar(FrameLayout parent, CharSequence msg, int duration) {
        this.parent = parent;
        this.duration = duration;
        float dp = parent.getResources().getDisplayMetrics().density;
        bar = new LinearLayout(parent.getContext());
        bar.setBackgroundColor(0xFF323232);
        bar.setPadding((int) (16 * dp), (int) (14 * dp), (int) (16 * dp), (int) (14 * dp));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        text = new TextView(parent.getContext());
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        action = new TextView(parent.getContext());
        action.setVisibility(View.GONE);
        action.setTextColor(0xFF80CBC4);
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(action);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        FrameLayout fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout) return new Snackbar((FrameLayout) v, text, duration);
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new Snackbar((FrameLayout) v, text, duration);
                fallback = (FrameLayout) v;
            }
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new Snackbar(fallback, text, duration);
    }

    public Snackbar setAction(CharSequence t, View.OnClickListener l) {
        action.setText(t);
        // An empty but non-null text still shows the action in this stub, while the library hides
        // the action for empty text as well.
        action.setVisibility(t == null || l == null ? View.GONE : View.VISIBLE);
        action.setOnClickListener(v -> { l.onClick(v); dismiss(); });
        return this;
    }

    public Snackbar setActionTextColor(int color) { action.setTextColor(color); return this; }
    public Snackbar setTextColor(int color) { text.setTextColor(color); return this; }
    public Snackbar setBackgroundTint(int color) { bar.setBackgroundColor(color); return this; }
    public boolean isShown() { return bar.getParent() != null; }

    public void show() {
        if (isShown()) return;
        // The bar appears at once, with no slide-in and no queue, so two shown Snackbars stack in
        // one parent, while the library shows only one at a time.
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) bar.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    public void dismiss() { bar.removeCallbacks(hide); if (isShown()) parent.removeView(bar); }
}
