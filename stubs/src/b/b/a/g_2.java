// Stand-in for the LottieValueCallback that LottieAnimationView.addValueCallback(KeyPath, T, SimpleLottieValueCallback) builds (shrunk name b.b.a.g_2).
package b.b.a;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.value.LottieValueCallback;

public class g_2<T> extends LottieValueCallback<T> {
    public g_2(LottieAnimationView view, b.b.a.h0.e<T> callback) { }
}
