/*
 * Sends taps on the reject control to the call screen's presenter.
 */
package com.landera.true_name.true_theme.dialer.ui.call;

import android.view.View;

import com.landera.true_name.true_theme.caller.ui.call.CallActivity;

public class RejectClickListener implements View.OnClickListener {
    public final CallActivity activity;

    public RejectClickListener(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.onRejectClick();
    }
}
