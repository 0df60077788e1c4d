// Stand-in for com.airbnb.lottie.value.LottieValueCallback.
package com.airbnb.lottie.value;

public class LottieValueCallback<T> {
    public T getValue(b.b.a.h0.b_2<T> frameInfo) { return null; }
}
