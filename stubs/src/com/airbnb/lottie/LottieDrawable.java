// Stand-in for com.airbnb.lottie.LottieDrawable: draws a still arc in place of the animation (nothing here plays it); value callbacks are not applied.
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public class LottieDrawable extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LottieDrawable() { paint.setStyle(Paint.Style.STROKE); paint.setColor(0xFF1E88E5); }

    public <T> void addValueCallback(KeyPath keyPath, T property, LottieValueCallback<T> callback) { }

    /**
     * A fixed 120-pixel size, where the library reports its composition's bounds.
     */
    @Override public int getIntrinsicWidth() { return 120; }
    @Override public int getIntrinsicHeight() { return 120; }

    @Override
    public void draw(Canvas c) {
        RectF r = new RectF(getBounds());
        float w = Math.min(r.width(), r.height()) / 10;
        paint.setStrokeWidth(w);
        r.inset(w, w);
        c.drawArc(r, 0, 270, false, paint);
    }

    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter f) { paint.setColorFilter(f); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
