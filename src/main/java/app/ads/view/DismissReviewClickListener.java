/*
 * Dialog click handler that clears AppUtils.canRemindLater, dismisses its dialog and lets the
 * shared loader continue, without calling close().
 */
package app.ads.view;

import android.app.Dialog;
import android.view.View;

public class DismissReviewClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissReviewClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.canRemindLater = false;
        dialog.dismiss();
        AdManager.loader.proceed();
    }

}
