/*
 * Closes the after-call screen on click, reaching the activity through the ContactResponseListener
 * that attached this listener.
 */
package app.ui.flow;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final ContactResponseListener screen;

    public CloseClickListener(ContactResponseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.activity.finish();
    }
}
