// Stand-in for de.hdodenhof.circleimageview.CircleImageView: an ImageView cropped to a circle.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    /**
     * Unlike the library, this constructor reads no civ_ border or fill attributes from the
     * layout.
     */
    public CircleImageView(Context c, AttributeSet a) {
        super(c, a);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override public void getOutline(View v, Outline o) { o.setOval(0, 0, v.getWidth(), v.getHeight()); }
        });
        setClipToOutline(true);
    }
}
