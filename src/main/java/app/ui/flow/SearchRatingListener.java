package app.ui.flow;

import android.view.View;
import android.widget.RatingBar;

import app.ads.view.RateDialog;

import com.landera.true_name.true_theme.activity.SearchActivity;

public class SearchRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final SearchActivity activity;

    public SearchRatingListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating flag is set for every rating, before the threshold check.
        RateDialog.saveRateState(activity, 1);
        // Above 3.5 the review flow starts, and the layout stays until SearchReviewDoneListener
        // hides it. Lower ratings hide the layout at once.
        if (rating > 3.5F) {
            activity.reviewManager = b.i.b.c.b.b_2.d(activity.getApplicationContext());
            activity.reviewManager.b().a(new SearchReviewListener(activity));
        } else {
            activity.ratingLayout.setVisibility(View.GONE);
        }
    }
}
