package app.ui.flow;

import com.landera.true_name.true_theme.activity.AfterCallEndActivity;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Reacts to the review-info request started by AfterCallRatingListener, and opens the store page
 * whenever no ReviewInfo is obtained.
 */
public final class AfterCallReviewListener implements b.i.b.d.a.g.a {

    public final AfterCallEndActivity activity;

    public AfterCallReviewListener(AfterCallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.i.b.d.a.g.r task) {
        AfterCallEndActivity target = this.activity;
        if (task.d()) {
            target.reviewInfo = (ReviewInfo) task.c();
            // A successful check can still give a null ReviewInfo, so that case also falls back to
            // the store page.
            if (target.reviewInfo != null)

                target.reviewManager.a(target, target.reviewInfo).a(new ThanksReviewListener(target));
            else {
                target.openAppStorePage();
            }
        } else {
            target.openAppStorePage();
        }

    }
}
