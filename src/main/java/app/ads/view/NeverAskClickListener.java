/*
 * Dialog click handler that clears AppUtils.canShowRate, dismisses its dialog, then calls
 * proceed() and close() on the shared loader in that order.
 */
package app.ads.view;

import android.app.Dialog;
import android.view.View;

public class NeverAskClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public NeverAskClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.canShowRate = false;
        dialog.dismiss();
        AdManager.loader.proceed();
        // Runs only after proceed() has returned.
        AdManager.loader.close();
    }

}
