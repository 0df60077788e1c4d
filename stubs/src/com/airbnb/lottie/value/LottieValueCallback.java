// Stand-in for com.airbnb.lottie.value.LottieValueCallback.
package com.airbnb.lottie.value;

public class LottieValueCallback<T> {}
