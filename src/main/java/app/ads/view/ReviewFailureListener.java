package app.ads.view;

import android.content.Context;

/**
 * Hands any review failure back to RateDialog; the exception itself is ignored.
 */
public class ReviewFailureListener implements b.i.b.d.a.g.b_2 {
    public final Context context;

    public ReviewFailureListener(Context context) {
        this.context = context;
    }

    @Override
    public void b(Exception e) {
        RateDialog.onReviewFailed(this.context);
    }
}
