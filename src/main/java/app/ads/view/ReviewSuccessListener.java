package app.ads.view;

import android.content.Context;

/**
 * Saves rate state 1 when called with the review task, whatever its result.
 */
public class ReviewSuccessListener implements b.i.b.d.a.g.a<Void> {
    public final Context context;

    public ReviewSuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(b.i.b.d.a.g.r<Void> task) {
        RateDialog.saveRateState(this.context, 1);
    }
}
