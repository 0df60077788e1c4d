/*
 * Runs when the search screen's review flow ends, marking the app as rated and hiding the rating
 * layout.
 */
package app.ui.flow;

import android.view.View;

import app.ads.view.AppUtils;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.landera.true_name.true_theme.activity.SearchActivity;

public class SearchReviewDoneListener implements OnCompleteListener<Void> {
    public final SearchActivity activity;

    public SearchReviewDoneListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The flow's task does not report whether a review was left, so any completion counts as
        // rated.
        AppUtils.setRated(this.activity, true);
        this.activity.ratingLayout.setVisibility(View.GONE);
    }
}
