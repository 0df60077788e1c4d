// Stand-in for com.google.android.play.core.review.ReviewInfo; the stand-in review manager never hands one out.
package com.google.android.play.core.review;

public abstract class ReviewInfo { }
