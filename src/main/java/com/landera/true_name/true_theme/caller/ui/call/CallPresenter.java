/*
 * Redraws the whole call screen from CallsInteractor's main call on every update, while a
 * one-second tick keeps the timer running during an active call. onStart registers the presenter
 * with the interactor's observers and onStop removes it along with pending ticks, so updates reach
 * the view only between the two. Button handlers act on the call held in callId, which update
 * refreshes each time, or on the shared audio state.
 */
package com.landera.true_name.true_theme.caller.ui.call;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.KeyEvent;

import com.landera.true_name.true_theme.caller.ui.base.BasePresenter;
import com.landera.true_name.true_theme.caller.ui.widgets.CallActions;
import com.landera.true_name.true_theme.dialer.interactor.calls.CallsInteractor;
import com.landera.true_name.true_theme.dialer.ui.call.CallView;

/**
 * Binds the current call to the call screen while it is started, and routes the screen's buttons
 * to the calls interactor. callId is the id of the call shown.
 */
public class CallPresenter<V extends CallView> extends BasePresenter<V> implements CallActions.CallActionsListener, Runnable {
    public String callId;
    /**
     * One main-thread handler serves all presenters; posts use the presenter as token so each
     * removes only its own.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public CallPresenter(V view) {
        super(view);
    }

    private CallsInteractor calls() {
        return getInteractors().getCalls();
    }

    /**
     * The lifecycle may start the presenter from the base constructor, before this class's fields
     * are set, so the presenter itself is the calls observer and the timer's token.
     */
    @Override
    public void onStart() {
        CallsInteractor.OBSERVERS.add(this);
        update();
    }

    @Override
    public void onStop() {
        CallsInteractor.OBSERVERS.remove(this);
        HANDLER.removeCallbacksAndMessages(this);
    }

    @Override
    public void run() {
        // Redraws from the current calls, so any code holding the presenter as a Runnable
        // refreshes the screen.
        update();
    }

    private void tick() {
        Call call = calls().get(callId);
        // Ticks only while the call is active and has details; the chain ends at the first check
        // that fails.
        if (call != null && call.getState() == Call.STATE_ACTIVE && call.getDetails() != null) {
            // Elapsed wall-clock time since connection, e.g. 65000 for a call connected 65 s ago.
            view.setCallTime(System.currentTimeMillis() - call.getDetails().getConnectTimeMillis());
            // Posted with this as token so update and onStop can cancel it.
            HANDLER.postAtTime(this::tick, this, SystemClock.uptimeMillis() + 1000L);
        }
    }

    /**
     * Shows the main call; closes the screen once no call is left.
     */
    public void update() {
        CallsInteractor calls = calls();
        Call call = calls.getMainCall();
        // Cancels the old tick first, so at most one tick chain runs; an active call restarts it
        // below.
        HANDLER.removeCallbacksAndMessages(this);
        // With no main call left the screen closes and callId is cleared, so keypad tones stop.
        if (call == null) {
            callId = null;
            view.finish();
            return;
        }
        callId = calls.getId(call);
        int state = call.getState();
        String number = numberOf(call);
        String name = null;
        Uri photo = null;
        // Looks the number up in contacts for a display name and photo; only the first match is
        // used.
        try (Cursor cursor = view.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
                photo = cursor.getString(1) == null ? null : Uri.parse(cursor.getString(1));
            }
        } catch (RuntimeException e) {
            // no contacts permission or provider: the number is shown alone
        }
        // Falls back to the number when no contact or an empty name is found, so the number can
        // appear on both lines.
        view.setPrimaryName(name == null || name.isEmpty() ? number : name);
        view.setSecondaryName(number);
        view.setContactImage(photo);
        view.setStateText(stateText(state));
        // One color each for ringing, holding and disconnected, and another for every other state.
        view.setStateTextColor(state == Call.STATE_RINGING ? 0xFF2E7D32 : state == Call.STATE_HOLDING ? 0xFFEF6C00
                : state == Call.STATE_DISCONNECTED ? 0xFFC62828 : 0xFF757575);
        if (state == Call.STATE_RINGING) {
            view.showIncomingCall();
        } else if (calls.count() > 1) {
            view.showMultiCall();
            for (Call other : CallsInteractor.CALLS.values()) {
                // Each other call overwrites the banner, so with three calls it shows whichever
                // comes last in CALLS.
                if (other != call) view.setNumberBanner(numberOf(other));
            }
        } else {
            view.showSingleCall();
            view.hideBanner();
        }
        view.setMuteEnabled(state != Call.STATE_RINGING && state != Call.STATE_DISCONNECTED);
        view.setHoldEnabled(state == Call.STATE_ACTIVE || state == Call.STATE_HOLDING);
        view.setHoldActivated(state == Call.STATE_HOLDING);
        view.setSwapEnabled(calls.count() > 1);
        CallAudioState audio = calls.getAudioState();
        // With no audio state yet, mute, speaker and Bluetooth keep what they showed before.
        if (audio != null) {
            view.setMuteActivated(audio.isMuted());
            view.setSpeakerActivated(audio.getRoute() == CallAudioState.ROUTE_SPEAKER);
            view.setBluetoothActivated(audio.getRoute() == CallAudioState.ROUTE_BLUETOOTH);
        }
        if (state == Call.STATE_ACTIVE) {
            tick();
        } else {
            view.setCallTime(null);
        }
    }

    private static String numberOf(Call call) {
        Uri handle = call.getDetails() == null ? null : call.getDetails().getHandle();
        // Example: a handle tel:+15550100 gives +15550100; a call without details or handle gives
        // an empty string.
        return handle == null ? "" : handle.getSchemeSpecificPart();
    }

    private static String stateText(int state) {
        switch (state) {
            case Call.STATE_RINGING:
                return "Incoming call";
            case Call.STATE_NEW:
            case Call.STATE_DIALING:
            case Call.STATE_CONNECTING:
            case Call.STATE_SELECT_PHONE_ACCOUNT:
                return "Calling…";
            case Call.STATE_ACTIVE:
                return "Ongoing call";
            case Call.STATE_HOLDING:
                return "On hold";
            case Call.STATE_DISCONNECTING:
                return "Hanging up…";
            // Covers STATE_DISCONNECTED and any state not listed above.
            default:
                return "Call ended";
        }
    }

    public void onAnswerClick() {
        calls().answerCall(callId);
    }

    public void onRejectClick() {
        calls().rejectCall(callId);
    }

    public void onKeypadKey(int keyCode, KeyEvent event) {
        if (callId != null) {
            // getNumber gives the key's digit or symbol character for the tone.
            calls().playDtmfTone(callId, event.getNumber());
        }
    }

    @Override
    public void onMuteClick() {
        // Flips what the button shows rather than the audio state, so the two can differ until the
        // next update.
        boolean muted = !view.isMuteActivated();
        view.setMuteActivated(muted);
        calls().setMuted(muted);
    }

    @Override
    public void onSpeakerClick() {
        CallAudioState audio = calls().getAudioState();
        // Turns the speaker on unless it is already the route; with no audio state it turns it on.
        boolean on = audio == null || audio.getRoute() != CallAudioState.ROUTE_SPEAKER;
        view.setSpeakerActivated(on);
        calls().setSpeaker(on);
    }

    @Override
    public void onBluetoothClick() {
        CallAudioState audio = calls().getAudioState();
        boolean on = audio == null || audio.getRoute() != CallAudioState.ROUTE_BLUETOOTH;
        view.setBluetoothActivated(on);
        calls().setBluetooth(on);
    }

    @Override
    public void onHoldClick() {
        calls().toggleHold(callId);
    }

    @Override
    public void onSwapClick() {
        calls().swap();
    }

    @Override
    public void onMergeClick() {
        calls().merge(callId);
    }

    @Override
    public void onKeypadClick() {
        view.openKeypad();
    }

    @Override
    public void onAddCallClick() {
        view.showDialpad();
    }
}
