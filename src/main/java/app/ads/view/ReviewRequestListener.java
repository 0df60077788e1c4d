package app.ads.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

import b.i.b.d.a.g.a;
import b.i.b.d.a.g.e;
import b.i.b.d.a.g.r;

/**
 * Both a null ReviewInfo and the else branch end in RateDialog.onReviewFailed, so every
 * path ends in either the launched flow or the failure handler.
 */
public final class ReviewRequestListener implements a {

    public final Context context;

    public ReviewRequestListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a(r task) {


        if (task.d()) {

            // Kept in RateDialog, and the launch below reads it back from there.
            RateDialog.reviewInfo = (ReviewInfo) task.c();

            if (RateDialog.reviewInfo != null) {
                // This cast throws ClassCastException unless the Context given to the constructor
                // is an Activity.
                r launchTask = RateDialog.reviewManager.a((Activity) context, RateDialog.reviewInfo);

                launchTask.a(new ReviewSuccessListener(context));

                ReviewFailureListener reviewFailureListener = new ReviewFailureListener(context);

                launchTask.b(e.a, reviewFailureListener);

            } else {
                RateDialog.onReviewFailed(context);
            }

        } else {
            RateDialog.onReviewFailed(context);
        }
    }
}
