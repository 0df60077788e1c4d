// Stand-in for com.google.android.play.core.review.ReviewManager: Play is not here, so every request fails.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    /**
     * This stub always returns an already failed task, while the real service can give back a
     * usable ReviewInfo.
     */
    public Task<ReviewInfo> requestReviewFlow() { return new Task<>(null, new IllegalStateException("Play Store review service unavailable")); }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) { return new Task<>(null, new IllegalStateException("Play Store review service unavailable")); }
}
