// Stand-in for androidx.appcompat.widget.AppCompatImageView on android.widget.ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatImageView extends android.widget.ImageView {
    /**
     * app:srcCompat and image tint are not read here, unlike AppCompatImageView.
     */
    public AppCompatImageView(Context c, AttributeSet a) { super(c, a); }
}
