/*
 * Dialog click handler that clears AppUtils.canRemindLater, dismisses its dialog, then calls
 * proceed() and close() on the shared loader in that order.
 */
package app.ads.view;

import android.app.Dialog;
import android.view.View;

public class RemindLaterClickListener implements View.OnClickListener{

    public final Dialog dialog;

    public RemindLaterClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.canRemindLater = false;
        dialog.dismiss();
        AdManager.loader.proceed();
        // The review-dismiss handler stops at proceed(); only this one also closes the loader.
        AdManager.loader.close();
    }
}
