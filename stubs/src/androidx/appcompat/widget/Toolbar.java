// Stand-in for androidx.appcompat.widget.Toolbar on android.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    /**
     * Built on the platform Toolbar, while the androidx Toolbar is its own ViewGroup.
     */
    public Toolbar(Context c, AttributeSet a) { super(c, a); }
}
