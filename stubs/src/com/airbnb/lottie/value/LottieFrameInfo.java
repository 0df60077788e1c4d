// Stand-in for com.airbnb.lottie.value.LottieFrameInfo.
package com.airbnb.lottie.value;

public class LottieFrameInfo<T> {}
