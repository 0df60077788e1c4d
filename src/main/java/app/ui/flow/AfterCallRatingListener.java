/*
 * Closes the after-call rating dialog on any rating change and, for a rating above 3.5 (4.0
 * passes, 3.5 does not), first starts an in-app review request whose result
 * AfterCallReviewListener handles after the dialog is already gone.
 */
package app.ui.flow;

import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.appcompat.app.AlertDialog;
import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

public class AfterCallRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final AfterCallEndActivity activity;
    public final AlertDialog dialog;

    public AfterCallRatingListener(AfterCallEndActivity afterCallEndActivity, AlertDialog dialog) {
        this.activity = afterCallEndActivity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating > 3.5F) {
            // Stored on the activity first because AfterCallReviewListener launches the flow
            // through activity.reviewManager.
            activity.reviewManager = ReviewManagerFactory.create(activity.getApplicationContext());
            activity.reviewManager.requestReviewFlow().addOnCompleteListener(new AfterCallReviewListener(activity));
        }
        dialog.dismiss();
    }
}
