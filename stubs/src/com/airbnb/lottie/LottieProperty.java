// Stand-in for com.airbnb.lottie.LottieProperty.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public interface LottieProperty {
    ColorFilter COLOR_FILTER = new ColorFilter();
}
