/*
 * Dialog click handler that clears AppUtils.canShowRate, dismisses its dialog, then hands control
 * back to the shared loader.
 */
package app.ads.view;

import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.canShowRate = false;
        dialog.dismiss();
        // Called after dismiss(), and unlike the never-ask handler this path does not call
        // close().
        AdManager.loader.proceed();
    }
}
