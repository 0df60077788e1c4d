// Stand-in for androidx.appcompat.widget.AppCompatTextView on android.widget.TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatTextView extends android.widget.TextView {
    /**
     * A plain TextView, with no compat auto-size or tint attributes.
     */
    public AppCompatTextView(Context c, AttributeSet a) { super(c, a); }
}
