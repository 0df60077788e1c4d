/*
 * Runs when the after-call review flow ends: marks the app as rated and thanks the user with a
 * long toast.
 */
package app.ui.flow;

import android.widget.Toast;

import app.ads.view.AppUtils;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

public class ThanksReviewListener implements OnCompleteListener<Void> {

    public final AfterCallEndActivity activity;

    public ThanksReviewListener(AfterCallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Completion is not checked for success, so a failed launch is also recorded as rated.
        AppUtils.setRated(this.activity, true);
        Toast.makeText(this.activity.getApplicationContext(), "Thanks For Rating Us.", Toast.LENGTH_LONG).show();

    }
}
