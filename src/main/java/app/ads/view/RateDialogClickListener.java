/*
 * Submit handler for the rating dialog: ratings below 4 get only a thank-you toast, higher ones
 * start the Play in-app review flow when it is available, or else open the app's Play Store page.
 * In every case the dialog is then dismissed and the rate state saved as 1.
 */
package app.ads.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewManagerFactory;

public class RateDialogClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public RateDialogClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // RatingEmojiListener stores 4 for both four and five stars, so either choice takes the
        // review path.
        if (RateDialog.rating < 4) {
            Toast.makeText(this.context, "Thank you For your Support.", Toast.LENGTH_SHORT).show();
        } else {
            // The new manager is assigned to RateDialog.reviewManager before requestReviewFlow is
            // called on it.
            if (AppUtils.isInAppReviewAvailable(context)) {
                (RateDialog.reviewManager = ReviewManagerFactory.create(context.getApplicationContext())).requestReviewFlow()
                        .addOnCompleteListener(new ReviewRequestListener(context));
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                StringBuilder url = new StringBuilder("https://play.google.com/store/apps/details?id=");
                url.append(context.getPackageName());
                intent.setData(Uri.parse(url.toString()));
                context.startActivity(intent);
            }
        }
        this.dialog.dismiss();
        RateDialog.saveRateState(this.context, 1);
    }
}
