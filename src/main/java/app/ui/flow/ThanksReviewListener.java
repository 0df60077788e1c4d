package app.ui.flow;

import android.widget.Toast;

import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

public class ThanksReviewListener implements b.i.b.d.a.g.a<Void> {

    public final AfterCallEndActivity activity;

    public ThanksReviewListener(AfterCallEndActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks the app as rated whenever this fires, because the task argument is never inspected.
     */
    @Override
    public void a(b.i.b.d.a.g.r<Void> task) {
        AppUtils.setRated(this.activity, true);
        Toast.makeText(this.activity.getApplicationContext(), "Thanks For Rating Us.", Toast.LENGTH_LONG).show();

    }
}
