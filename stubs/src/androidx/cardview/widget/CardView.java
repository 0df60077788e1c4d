// Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a white card background.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /**
     * A fixed white background, with no rounded corners or elevation shadow, unlike CardView.
     */
    public CardView(Context c, AttributeSet a) { super(c, a); setBackgroundColor(0xFFFFFFFF); }
}
