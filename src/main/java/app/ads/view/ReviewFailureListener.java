/*
 * Failure listener for a Play review task that hands its context to RateDialog.onReviewFailed; the
 * exception itself is not inspected.
 */
package app.ads.view;

import android.content.Context;

import com.google.android.play.core.tasks.OnFailureListener;

public class ReviewFailureListener implements OnFailureListener {
    public final Context context;

    public ReviewFailureListener(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        RateDialog.onReviewFailed(this.context);
    }
}
