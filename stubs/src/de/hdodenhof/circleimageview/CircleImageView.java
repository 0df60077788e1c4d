// Stand-in for de.hdodenhof.circleimageview.CircleImageView: an ImageView cropped to a circle, with an optional border.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import stubs.widget.Attrs;

public class CircleImageView extends ImageView {
    final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context c) { this(c, null); }
    public CircleImageView(Context c, AttributeSet a) {
        super(c, a);
        setScaleType(ScaleType.CENTER_CROP);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(Attrs.of(c, a, "civ_border_width").dim(0));
        border.setColor(Attrs.of(c, a, "civ_border_color").color(0xFF000000));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override public void getOutline(View v, Outline o) { o.setOval(0, 0, v.getWidth(), v.getHeight()); }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = border.getStrokeWidth();
        if (w > 0) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - w / 2, border);
    }
}
