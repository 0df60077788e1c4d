// Stand-in for com.airbnb.lottie.LottieAnimationView: an ImageView showing a still arc (LottieDrawable) instead of the named animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class LottieAnimationView extends ImageView {
    final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context c) { this(c, null); }
    public LottieAnimationView(Context c, AttributeSet a) {
        super(c, a);
        setImageDrawable(lottieDrawable);
    }

    /**
     * The asset name and loop flag are ignored here; the library loads and plays that animation.
     */
    public void setAnimation(String assetName) { }
    public void loop(boolean loop) { }

    public <T> void addValueCallback(KeyPath keyPath, T property, SimpleLottieValueCallback<T> callback) {
        lottieDrawable.addValueCallback(keyPath, property, new LottieValueCallback<T>());
    }
}
