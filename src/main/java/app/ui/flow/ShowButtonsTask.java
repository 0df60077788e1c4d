/*
 * Runs on the main thread one second after the contact response is shown: makes the main layout
 * visible, then opens the rating dialog only when search is off, rating is enabled and the app is
 * not yet rated.
 */
package app.ui.flow;

import android.view.View;

import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

public class ShowButtonsTask implements Runnable {
    public final ContactResponseListener screen;

    public ShowButtonsTask(ContactResponseListener screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.activity.mainLayout.setVisibility(View.VISIBLE);

        if (!this.screen.activity.searchEnabled &&
                AppUtils.isRatingEnabled(this.screen.activity) &&
                !AppUtils.isRated(
                        this.screen.activity)) {
            AfterCallEndActivity.showRatingDialog(this.screen.activity);
        }

    }
}
