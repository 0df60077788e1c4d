/*
 * Shares the app with the text from AppUtils.getShareText on click, then closes the after-call
 * screen.
 */
package app.ui.flow;

import android.view.View;

import app.ads.view.AppUtils;

public class ShareClickListener implements View.OnClickListener {
    public final ContactResponseListener screen;

    public ShareClickListener(ContactResponseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        AppUtils.shareApp(this.screen.activity, AppUtils.getShareText(this.screen.activity));
        this.screen.activity.finish();
    }
}
