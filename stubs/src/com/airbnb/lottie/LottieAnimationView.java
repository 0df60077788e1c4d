// Stand-in for com.airbnb.lottie.LottieAnimationView: an ImageView showing a still arc (LottieDrawable) instead of the named animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable v = new LottieDrawable();

    public LottieAnimationView(Context c) { this(c, null); }
    public LottieAnimationView(Context c, AttributeSet a) {
        super(c, a);
        setImageDrawable(v);
    }

    public void setAnimation(String assetName) { }
    public void g(boolean loop) { }
}
