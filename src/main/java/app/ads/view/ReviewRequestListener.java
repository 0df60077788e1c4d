package app.ads.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;

/**
 * Both a null ReviewInfo and the else branch end in RateDialog.onReviewFailed, so every
 * path ends in either the launched flow or the failure handler.
 */
public final class ReviewRequestListener implements OnCompleteListener {

    public final Context context;

    public ReviewRequestListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {


        if (task.isSuccessful()) {

            // Kept in RateDialog, and the launch below reads it back from there.
            RateDialog.reviewInfo = (ReviewInfo) task.getResult();

            if (RateDialog.reviewInfo != null) {
                // This cast throws ClassCastException unless the Context given to the constructor
                // is an Activity.
                Task launchTask = RateDialog.reviewManager.launchReviewFlow((Activity) context, RateDialog.reviewInfo);

                launchTask.addOnCompleteListener(new ReviewSuccessListener(context));

                ReviewFailureListener reviewFailureListener = new ReviewFailureListener(context);

                launchTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, reviewFailureListener);

            } else {
                RateDialog.onReviewFailed(context);
            }

        } else {
            RateDialog.onReviewFailed(context);
        }
    }
}
