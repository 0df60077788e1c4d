// Stand-in for com.airbnb.lottie.LottieAnimationView: an ImageView showing a spinning arc (LottieDrawable) instead of the named animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import stubs.widget.Attrs;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable v = new LottieDrawable();
    String animation;

    public LottieAnimationView(Context c) { this(c, null); }
    public LottieAnimationView(Context c, AttributeSet a) {
        super(c, a);
        setImageDrawable(v);
        animation = Attrs.of(c, a, "lottie_fileName").str();
        v.loop = Attrs.of(c, a, "lottie_loop").bool(false);
        if (Attrs.of(c, a, "lottie_autoPlay").bool(false)) playAnimation();
    }

    public void setAnimation(String assetName) { animation = assetName; }
    public void g(boolean loop) { v.loop = loop; }
    public void playAnimation() { v.start(); }
    public void cancelAnimation() { v.stop(); }
    public boolean isAnimating() { return v.isRunning(); }
}
