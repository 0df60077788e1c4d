/*
 * Completion listener for a review task that saves the rate state as 1; onComplete fires on
 * success and failure alike, and the task result is not checked.
 */
package app.ads.view;

import android.content.Context;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public class ReviewSuccessListener implements OnCompleteListener<Void> {
    public final Context context;

    public ReviewSuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task<Void> task) {
        RateDialog.saveRateState(this.context, 1);
    }
}
