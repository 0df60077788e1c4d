// Stand-in for com.airbnb.lottie.value.SimpleLottieValueCallback (shrunk name b.b.a.h0.e).
package b.b.a.h0;

public interface e<T> {
    T a(b_2<T> frameInfo);
}
