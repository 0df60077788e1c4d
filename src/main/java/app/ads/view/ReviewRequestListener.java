package app.ads.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;

/**
 * Both a null ReviewInfo and the else branch end in RateAppHelper.onReviewFlowFailed, so every
 * path ends in either the launched flow or the failure handler.
 */
public final class ReviewRequestListener implements OnCompleteListener {

    public final Context context;

    public ReviewRequestListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {

        Context contextNew = this.context;

        if (task.isSuccessful()) {

            // Kept in RateAppHelper, and the launch below reads it back from there.
            RateAppHelper.reviewInfo = (ReviewInfo) task.getResult();

            if (RateAppHelper.reviewInfo != null) {
                // This cast throws ClassCastException unless the Context given to the constructor
                // is an Activity.
                Task reviewInfo = RateAppHelper.reviewManager.launchReviewFlow((Activity) contextNew, RateAppHelper.reviewInfo);

                reviewInfo.addOnCompleteListener(new ReviewSuccessListener(contextNew));

                ReviewFailureListener reviewFailureListener = new ReviewFailureListener(contextNew);

                reviewInfo.addOnFailureListener(TaskExecutors.MAIN_THREAD, reviewFailureListener);

            } else {
                RateAppHelper.onReviewFlowFailed(contextNew);
            }

        } else {
            RateAppHelper.onReviewFlowFailed(contextNew);
        }
    }
}
