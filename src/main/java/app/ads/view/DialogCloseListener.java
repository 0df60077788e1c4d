/*
 * Close-button handler that logs the click under the AppOpenManager tag and dismisses the dialog
 * it was built with.
 */
package app.ads.view;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.landera.true_name.true_theme.ads.AppOpenManger;

public class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(AppOpenManger appOpenManger, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Log.d("AppOpenManager", "Close btn clicked.");
        // Only dismisses; no link is opened, unlike the banner handler.
        this.dialog.dismiss();
    }
}
