/*
 * Click handler for the open-ad banner: opens the link named by the open_ad_banner_callback string
 * resource, then dismisses the dialog.
 */
package app.ads.view;

import android.app.Dialog;
import android.view.View;

import com.landera.true_name.true_theme.ads.AppOpenManger;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(AppOpenManger appOpenManger, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog's context is read for both calls before dismiss runs.
        AppUtils.openUrl(this.dialog.getContext(), AppUtils.str(this.dialog.getContext(), "open_ad_banner_callback"));
        this.dialog.dismiss();
    }
}
