// Stand-in for com.airbnb.lottie.LottieProperty (shrunk name b.b.a.s): E = COLOR_FILTER.
package b.b.a;

import android.graphics.ColorFilter;

public interface s {
    ColorFilter E = new ColorFilter();
}
