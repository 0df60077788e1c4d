/*
 * Handles the result of the after-call in-app review request: a successful task with a ReviewInfo
 * launches the review flow, followed by ThanksReviewListener, and any other outcome falls back to
 * the activity's app store page.
 */
package app.ui.flow;

import com.landera.true_name.true_theme.activity.AfterCallEndActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class AfterCallReviewListener implements OnCompleteListener {

    public final AfterCallEndActivity activity;

    public AfterCallReviewListener(AfterCallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Relies on activity.reviewManager having been set by AfterCallRatingListener before
            // the request was made; the ReviewInfo is kept on the activity as well.
            activity.reviewInfo = (ReviewInfo) task.getResult();
            if (activity.reviewInfo != null)

                activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo).addOnCompleteListener(new ThanksReviewListener(activity));
            else {
                activity.openAppStorePage();
            }
        } else {
            activity.openAppStorePage();
        }

    }
}
