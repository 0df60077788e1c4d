// Stand-in for androidx.cardview.widget.CardView: a FrameLayout with a rounded background colour and elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import stubs.widget.Attrs;

public class CardView extends FrameLayout {
    final GradientDrawable bg = new GradientDrawable();

    public CardView(Context c) { this(c, null); }
    public CardView(Context c, AttributeSet a) {
        super(c, a);
        bg.setColor(Attrs.of(c, a, "cardBackgroundColor").color(0xFFFFFFFF));
        bg.setCornerRadius(Attrs.of(c, a, "cardCornerRadius").dim(0));
        setBackground(bg);
        setElevation(Attrs.of(c, a, "cardElevation").dim(0));
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) { bg.setColor(color); }
    public void setRadius(float r) { bg.setCornerRadius(r); }
}
