/*
 * Lottie value callback that returns a SRC_ATOP filter in the app's white color for each frame,
 * tinting the targeted layers white while keeping their alpha; AdManager.context must already be
 * set.
 */
package app.ads.view;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.landera.true_name.true_theme.R;

public class TintFilterFactory implements SimpleLottieValueCallback {
    @Override
    public Object getValue(LottieFrameInfo frameInfo) {
        Resources resources = AdManager.context.getResources();
        return new PorterDuffColorFilter(resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP);
    }
}
