// Stand-in for com.skydoves.progressview.ProgressView, built on the app.progressview parts: a bar filled to the progress, with a label placed by LabelPositioner.
package com.skydoves.progressview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.progressview.HighlightView;
import app.progressview.LabelAlignment;
import app.progressview.LabelPositioner;
import app.progressview.Orientation;
import app.progressview.ProgressChangeListener;
import stubs.widget.Attrs;
import app.progressview.ViewUtilsKt;

public class ProgressView extends FrameLayout {
    final TextView labelView;
    final HighlightView highlightView;
    final GradientDrawable background = new GradientDrawable();
    float min, max = 100, progress, labelSpace, radius, padding;
    int labelColorInner, labelColorOuter;
    Orientation orientation = Orientation.HORIZONTAL;
    LabelAlignment labelConstraints = LabelAlignment.ALIGN_PROGRESS;
    ProgressChangeListener onProgressChangeListener;

    public ProgressView(Context c) { this(c, null); }
    public ProgressView(Context c, AttributeSet a) {
        super(c, a);
        labelView = new TextView(c);
        highlightView = new HighlightView(c);
        radius = attr(c, a, "radius").dim(ViewUtilsKt.dpToPx(this, 5));
        padding = attr(c, a, "padding").dim(0);
        background.setColor(attr(c, a, "colorBackground").color(0xFFFFFFFF));
        background.setCornerRadius(radius);
        background.setStroke((int) attr(c, a, "borderWidth").dim(0), attr(c, a, "borderColor").color(0));
        setBackground(background);
        TypedValue accent = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        int themeAccent = ViewUtilsKt.accentColor(this);
        highlightView.body.setColor(attr(c, a, "colorProgress").color(themeAccent != 0 ? themeAccent : accent.data));
        highlightView.body.setCornerRadius(radius);
        highlightView.highlightColor = attr(c, a, "highlightColor").color(0xFFFFFFFF);
        highlightView.highlightWidth = attr(c, a, "highlightWidth").dim(0);
        highlightView.setHighlighting(attr(c, a, "highlighting").bool(false));
        highlightView.setAlpha(attr(c, a, "highlightAlpha").flt(1f));
        orientation = attr(c, a, "orientation").integer(0) == 1 ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        labelConstraints = LabelAlignment.values()[attr(c, a, "labelConstraints").integer(0)];
        labelColorInner = attr(c, a, "labelColorInner").color(0xFFFFFFFF);
        labelColorOuter = attr(c, a, "labelColorOuter").color(0xFF000000);
        labelSpace = attr(c, a, "labelSpace").dim(ViewUtilsKt.dpToPx(this, 8));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attr(c, a, "labelSize").dim(12 * getResources().getDisplayMetrics().scaledDensity));
        labelView.setTypeface(Typeface.defaultFromStyle(attr(c, a, "labelTypeface").integer(0)));
        labelView.setText(attr(c, a, "labelText").str());
        labelView.setTextColor(labelColorInner);
        min = attr(c, a, "min").flt(0);
        max = attr(c, a, "max").flt(100);
        progress = clamp(attr(c, a, "progress").flt(0));
        addView(highlightView, new LayoutParams(0, 0));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, f() ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL));
    }

    static Attrs attr(Context c, AttributeSet a, String name) { return Attrs.of(c, a, "progressView_" + name); }

    float clamp(float p) { return Math.max(min, Math.min(max, p)); }

    public static float d(ProgressView view, float progress, int mask) { return view.getProgressSize((mask & 1) != 0 ? view.progress : progress); }

    public float getProgressSize(float p) {
        float size = (f() ? getHeight() : getWidth()) - 2 * padding;
        return max <= min ? 0 : size * (p - min) / (max - min);
    }

    public boolean f() { return orientation == Orientation.VERTICAL; }
    public float getProgress() { return progress; }
    public float getMax() { return max; }
    public TextView getLabelView() { return labelView; }
    public HighlightView getHighlightView() { return highlightView; }
    public float getLabelSpace() { return labelSpace; }
    public LabelAlignment getLabelConstraints() { return labelConstraints; }
    public int getLabelColorInner() { return labelColorInner; }
    public int getLabelColorOuter() { return labelColorOuter; }
    public void setOnProgressChangeListener(ProgressChangeListener l) { onProgressChangeListener = l; }

    public void setLabelText(CharSequence text) { labelView.setText(text); update(); }

    public void setProgress(float p) {
        progress = clamp(p);
        update();
        if (onProgressChangeListener != null) onProgressChangeListener.onProgress(progress);
    }

    void update() {
        int size = (int) getProgressSize(progress), pad = (int) padding;
        if (f()) highlightView.layout(pad, getHeight() - pad - size, getWidth() - pad, getHeight() - pad);
        else highlightView.layout(pad, pad, pad + size, getHeight() - pad);
        post(new LabelPositioner(this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { super.onLayout(changed, l, t, r, b); update(); }
}
