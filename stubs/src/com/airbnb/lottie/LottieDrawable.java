// Stand-in for com.airbnb.lottie.LottieDrawable: draws a rotating arc while running; value callbacks are kept but not applied.
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import com.airbnb.lottie.value.LottieValueCallback;
import java.util.HashMap;
import java.util.Map;

public class LottieDrawable extends Drawable implements Animatable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Map<Object, LottieValueCallback> callbacks = new HashMap<>();
    boolean loop, running;
    long started;

    public LottieDrawable() { paint.setStyle(Paint.Style.STROKE); paint.setColor(0xFF1E88E5); }

    public void a(b.b.a.d0.e keyPath, Object property, LottieValueCallback callback) { callbacks.put(property, callback); }

    @Override public int getIntrinsicWidth() { return 120; }
    @Override public int getIntrinsicHeight() { return 120; }
    @Override public void start() { running = true; started = SystemClock.uptimeMillis(); invalidateSelf(); }
    @Override public void stop() { running = false; }
    @Override public boolean isRunning() { return running; }

    @Override
    public void draw(Canvas c) {
        RectF r = new RectF(getBounds());
        float w = Math.min(r.width(), r.height()) / 10;
        paint.setStrokeWidth(w);
        r.inset(w, w);
        long t = SystemClock.uptimeMillis() - started;
        if (running && !loop && t > 1000) running = false;
        c.drawArc(r, (t % 1000) * 0.36f, 270, false, paint);
        if (running) invalidateSelf();
    }

    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter f) { paint.setColorFilter(f); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
