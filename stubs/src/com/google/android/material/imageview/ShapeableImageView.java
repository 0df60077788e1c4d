// Stand-in for com.google.android.material.imageview.ShapeableImageView (type only: an ImageView).
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeableImageView extends ImageView {
    /**
     * Shape and stroke attributes are ignored in this stub, while the library's view clips the
     * image to its shape.
     */
    public ShapeableImageView(Context c, AttributeSet a) { super(c, a); }
}
