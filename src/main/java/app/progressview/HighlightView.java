/*
 * A frame whose background is its own GradientDrawable; toggling highlighting adds or removes a
 * stroke on that drawable.
 */
package app.progressview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public final class HighlightView extends FrameLayout {
    public final GradientDrawable body = new GradientDrawable();
    public int highlightColor;
    public float highlightWidth;
    private boolean highlighting;
    private HighlightChangeListener onProgressClickListener;

    public HighlightView(Context context) {
        super(context);
        setBackground(body);
    }

    public boolean getHighlighting() {
        return highlighting;
    }

    public void setHighlighting(boolean highlighting) {
        this.highlighting = highlighting;
        // highlightWidth is truncated, e.g. 2.7f gives a 2-pixel stroke; set highlightColor and
        // highlightWidth before calling this, as they are read only here.
        body.setStroke(highlighting ? (int) highlightWidth : 0, highlightColor);
    }

    public HighlightChangeListener getOnProgressClickListener() {
        return onProgressClickListener;
    }

    public void setOnProgressClickListener(HighlightChangeListener listener) {
        onProgressClickListener = listener;
        // A null listener also removes the view's click listener.
        setOnClickListener(listener == null ? null : new HighlightClickListener(this));
    }
}
