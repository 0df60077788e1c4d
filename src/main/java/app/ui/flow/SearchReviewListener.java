package app.ui.flow;

import com.landera.true_name.true_theme.activity.SearchActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Search-screen counterpart of AfterCallReviewListener. It falls back to rateApp() whenever the
 * task check fails or no ReviewInfo comes back.
 */
public final class SearchReviewListener implements OnCompleteListener {
    public final SearchActivity activity;

    public SearchReviewListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        SearchActivity target = this.activity;

        if (task.isSuccessful()) {
            target.reviewInfo = (ReviewInfo) task.getResult();
            if (target.reviewInfo != null) {
                target.reviewManager.launchReviewFlow(target, target.reviewInfo)
                        .addOnCompleteListener(new SearchReviewDoneListener(target));
            } else {
                target.rateApp();
            }
        } else {
            target.rateApp();
        }
    }
}
