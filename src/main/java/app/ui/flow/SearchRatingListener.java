/*
 * Reacts to a rating on the search screen: every change records rate state 1 first, then a rating
 * above 3.5 starts the in-app review request handled by SearchReviewListener, and a lower one
 * hides the rating layout.
 */
package app.ui.flow;

import android.view.View;
import android.widget.RatingBar;

import app.ads.view.RateDialog;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.landera.true_name.true_theme.activity.SearchActivity;

public class SearchRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final SearchActivity activity;

    public SearchRatingListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateDialog.saveRateState(activity, 1);
        if (rating > 3.5F) {
            // Stored before the request because SearchReviewListener launches the flow through
            // activity.reviewManager.
            activity.reviewManager = ReviewManagerFactory.create(activity.getApplicationContext());
            activity.reviewManager.requestReviewFlow().addOnCompleteListener(new SearchReviewListener(activity));
        } else {
            activity.ratingLayout.setVisibility(View.GONE);
        }
    }
}
