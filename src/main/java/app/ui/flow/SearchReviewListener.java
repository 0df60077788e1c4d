/*
 * Handles the search screen's review request: a successful task with a ReviewInfo launches the
 * review flow, ended by SearchReviewDoneListener, while a failed task or a null result falls back
 * to rateApp.
 */
package app.ui.flow;

import com.landera.true_name.true_theme.activity.SearchActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class SearchReviewListener implements OnCompleteListener {
    public final SearchActivity activity;

    public SearchReviewListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) task.getResult();
            if (activity.reviewInfo != null) {
                // reviewManager was set on the activity by SearchRatingListener before the
                // request.
                activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo)
                        .addOnCompleteListener(new SearchReviewDoneListener(activity));
            } else {
                activity.rateApp();
            }
        } else {
            activity.rateApp();
        }
    }
}
