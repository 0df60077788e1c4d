// Stand-in for com.skydoves.progressview.ProgressView, built on the app.progressview parts: a bar filled to the progress, with a label placed by LabelPositioner.
package com.skydoves.progressview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.progressview.HighlightView;
import app.progressview.LabelAlignment;
import app.progressview.LabelPositioner;
import app.progressview.ViewUtilsKt;

public class ProgressView extends FrameLayout {
    final TextView labelView;
    final HighlightView highlightView;
    final float min = 0, max = 100, labelSpace;
    float progress;
    final int labelColorInner = 0xFFFFFFFF, labelColorOuter = 0xFF000000;

    public ProgressView(Context c, AttributeSet a) {
        // XML attributes are not read in this stub, so the 0 to 100 range and the colors are
        // fixed.
        super(c, a);
        labelView = new TextView(c);
        highlightView = new HighlightView(c);
        float radius = ViewUtilsKt.dpToPx(this, 5);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(radius);
        setBackground(background);
        TypedValue accent = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        int themeAccent = ViewUtilsKt.accentColor(this);
        highlightView.body.setColor(themeAccent != 0 ? themeAccent : accent.data);
        highlightView.body.setCornerRadius(radius);
        labelSpace = ViewUtilsKt.dpToPx(this, 8);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setTextColor(labelColorInner);
        addView(highlightView, new LayoutParams(0, 0));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    float clamp(float p) { return Math.max(min, Math.min(max, p)); }

    public float getProgressSize(float p) { return getWidth() * (p - min) / (max - min); }

    public boolean isVertical() { return false; }
    public TextView getLabelView() { return labelView; }
    public float getLabelSpace() { return labelSpace; }
    public LabelAlignment getLabelConstraints() { return LabelAlignment.ALIGN_PROGRESS; }
    public int getLabelColorInner() { return labelColorInner; }
    public int getLabelColorOuter() { return labelColorOuter; }

    public void setLabelText(CharSequence text) { labelView.setText(text); update(); }

    public float getProgress() { return progress; }

    public void setProgress(float p) {
        // The bar jumps straight to the new value in this stub, while the library animates the
        // change when autoAnimate is on.
        progress = clamp(p);
        update();
    }

    void update() {
        highlightView.layout(0, 0, (int) getProgressSize(progress), getHeight());
        post(new LabelPositioner(this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { super.onLayout(changed, l, t, r, b); update(); }
}
