package app.ui.flow;

import com.landera.true_name.true_theme.activity.SearchActivity;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Search-screen counterpart of AfterCallReviewListener. It falls back to rateApp() whenever the
 * task check fails or no ReviewInfo comes back.
 */
public final class SearchReviewListener implements b.i.b.d.a.g.a {
    public final SearchActivity activity;

    public SearchReviewListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.i.b.d.a.g.r task) {
        SearchActivity target = this.activity;

        if (task.d()) {
            target.reviewInfo = (ReviewInfo) task.c();
            if (target.reviewInfo != null) {
                target.reviewManager.a(target, target.reviewInfo)
                        .a(new SearchReviewDoneListener(target));
            } else {
                target.rateApp();
            }
        } else {
            target.rateApp();
        }
    }
}
