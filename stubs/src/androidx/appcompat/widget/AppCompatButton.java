// Stand-in for androidx.appcompat.widget.AppCompatButton on android.widget.Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatButton extends android.widget.Button {
    /**
     * A plain platform Button, with no AppCompat background tint or compat text attributes.
     */
    public AppCompatButton(Context c, AttributeSet a) { super(c, a); }
}
