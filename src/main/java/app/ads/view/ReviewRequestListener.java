package app.ads.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

import b.i.b.d.a.g.a;
import b.i.b.d.a.g.e;
import b.i.b.d.a.g.r;

/**
 * Both a null ReviewInfo and the else branch end in RateAppHelper.onReviewFlowFailed, so every
 * path ends in either the launched flow or the failure handler.
 */
public final class ReviewRequestListener implements a {

    public final Context context;

    public ReviewRequestListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a(r task) {

        Context contextNew = this.context;

        if (task.d()) {

            // Kept in RateAppHelper, and the launch below reads it back from there.
            RateAppHelper.reviewInfo = (ReviewInfo) task.c();

            if (RateAppHelper.reviewInfo != null) {
                // This cast throws ClassCastException unless the Context given to the constructor
                // is an Activity.
                r reviewInfo = RateAppHelper.reviewManager.a((Activity) contextNew, RateAppHelper.reviewInfo);

                reviewInfo.a(new ReviewSuccessListener(contextNew));

                ReviewFailureListener reviewFailureListener = new ReviewFailureListener(contextNew);

                reviewInfo.b(e.a, reviewFailureListener);

            } else {
                RateAppHelper.onReviewFlowFailed(contextNew);
            }

        } else {
            RateAppHelper.onReviewFlowFailed(contextNew);
        }
    }
}
