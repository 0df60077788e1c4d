// Stand-in for com.airbnb.lottie.value.LottieFrameInfo (shrunk name b.b.a.h0.b_2).
package b.b.a.h0;

public class b_2<T> {}
