/*
 * Builds the rating dialog over an activity and hands each button to its own listener class, which
 * receives the dialog. The rate state is a single int kept in the app's shared preferences file.
 * When the in-app review cannot run, the store page takes the rating instead.
 */
package app.ads.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import com.landera.true_name.true_theme.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The emoji rating dialog and the rate state it leaves: 5 stars go to the in-app review or the
 * store page, lower ratings get a thank-you.
 */
public class RateDialog {
    public static int rating;
    public static ReviewManager reviewManager;
    public static ReviewInfo reviewInfo;

    /** Shows the rating dialog over the activity, unless it was put off in this run. */
    public static void show(Activity activity) {
        // Both per-run flags must still be true; either one false makes this a silent no-op.
        if (!AppUtils.canShowRate || !AppUtils.canRemindLater) return;
        // Makes this activity the ad host first, so a later Loader.proceed() resumes this
        // activity's flow.
        AdManager.host(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_app);
        Button submit = dialog.findViewById(R.id.btn_rate_submit);
        // Submit starts disabled; RatingEmojiListener receives it together with the emoji view, so
        // a rating change can update both.
        submit.setEnabled(false);
        submit.setOnClickListener(new RateDialogClickListener(activity, dialog));
        RatingBar bar = dialog.findViewById(R.id.rate_bar);
        bar.setOnRatingBarChangeListener(new RatingEmojiListener(submit, dialog.findViewById(R.id.rate_emoji)));
        dialog.findViewById(R.id.btn_rate_cancel).setOnClickListener(new CancelClickListener(dialog));
        dialog.findViewById(R.id.btn_rate_never).setOnClickListener(new NeverAskClickListener(dialog));
        dialog.findViewById(R.id.btn_rate_later).setOnClickListener(new RemindLaterClickListener(dialog));
        dialog.findViewById(R.id.rate_close).setOnClickListener(new DismissReviewClickListener(dialog));
        dialog.show();
    }

    public static void saveRateState(Context context, int state) {
        AppUtils.prefs(context).edit().putInt("rate_state", state).apply();
    }

    public static int getRateStatus(Context context) {
        // Returns 0 when no state was saved yet.
        return AppUtils.prefs(context).getInt("rate_state", 0);
    }

    /** Without the in-app review, the store page takes the rating. */
    public static void onReviewFailed(Context context) {
        // openUrl adds NEW_TASK when the context is not an Activity and only logs failures.
        AppUtils.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }
}
