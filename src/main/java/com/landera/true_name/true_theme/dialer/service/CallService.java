/*
 * Connects telecom to the app. It publishes itself in CallsInteractor.service for the audio
 * controls, mirrors call additions and removals into CallsInteractor's map, and turns audio
 * changes into observer notifications.
 */
package com.landera.true_name.true_theme.dialer.service;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import com.landera.true_name.true_theme.caller.ui.call.CallActivity;
import com.landera.true_name.true_theme.dialer.interactor.calls.CallsInteractor;

/**
 * The in-call service telecom binds while the app holds the dialer role. It keeps the calls in
 * CallsInteractor and opens the call screen for each new call.
 */
public class CallService extends InCallService {
    @Override
    public void onCreate() {
        super.onCreate();
        CallsInteractor.service = this;
    }

    @Override
    public void onDestroy() {
        // Clears the slot only if it still points to this instance, so a newer service that has
        // already taken over is not cleared.
        if (CallsInteractor.service == this) CallsInteractor.service = null;
        super.onDestroy();
    }

    @Override
    public void onCallAdded(Call call) {
        // The call is added before the screen starts, so the activity can find it in
        // CallsInteractor.CALLS when it loads.
        CallsInteractor.add(call);
        // NEW_TASK is required because the activity is started from a Service context. The screen
        // is started again for every added call.
        startActivity(new Intent(this, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        CallsInteractor.remove(call);
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState audioState) {
        // Audio changes are not stored here. Observers read the current state from getAudioState
        // when notified.
        CallsInteractor.changed();
    }
}
