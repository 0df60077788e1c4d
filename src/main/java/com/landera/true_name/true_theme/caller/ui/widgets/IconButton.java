/*
 * Draws the content description as white, centred 11sp text after the image itself. Taps and focus
 * are turned on in the constructor, so the view works as a button without extra XML.
 */
package com.landera.true_name.true_theme.caller.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A clickable icon. Its activated state marks a toggled control such as mute or speaker. The
 * placeholder icons carry no glyph, so the content description is written over the icon.
 */
public class IconButton extends ImageView {
    /**
     * Created once per view and reused on every onDraw, so drawing allocates no new Paint.
     */
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
        // Scaled by scaledDensity, so the text follows the user's font size setting like an sp
        // value.
        label.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence text = getContentDescription();
        if (text != null) {
            // Drawn after super.onDraw, so the text sits over the icon. Ascent is negative, so
            // (height − ascent − descent) / 2 centres the glyphs. For example, height 100, ascent
            // −20 and descent 5 give a baseline at 57.5.
            canvas.drawText(text.toString(), getWidth() / 2f, (getHeight() - label.ascent() - label.descent()) / 2f, label);
        }
    }
}
