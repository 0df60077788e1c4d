/*
 * Keeps the live calls in static maps that CallService fills in as telecom adds and removes calls.
 * Screens query and act on those calls through instance methods, which all read the same static
 * state. Any change, whether a call added or removed, a state or details change, or an audio
 * change reported by the service, runs every Runnable in OBSERVERS so screens can redraw.
 */
package com.landera.true_name.true_theme.dialer.interactor.calls;

import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The current telecom calls, as the in-call service hands them over, and the actions on them.
 * Observers run on every added or removed call and on every state, details or audio change.
 */
public class CallsInteractor {
    /**
     * Insertion-ordered, so iteration and the getMainCall fallback follow the order in which calls
     * arrived.
     */
    public static final Map<String, Call> CALLS = new LinkedHashMap<>();
    /**
     * Screens add and remove their own Runnables here. Each one runs on every change.
     */
    public static final List<Runnable> OBSERVERS = new ArrayList<>();
    /**
     * Set by CallService while it is alive. The audio methods do nothing, or return null, while it
     * is null.
     */
    public static InCallService service;
    /**
     * Only ever incremented, so ids are never reused within the process. The first call is
     * "call1", the next "call2".
     */
    private static int nextId;

    private static final Call.Callback CALLBACK = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            changed();
        }

        @Override
        public void onDetailsChanged(Call call, Call.Details details) {
            changed();
        }
    };

    /**
     * Registers the callback before notifying observers, so later state changes of this call reach
     * them too. Returns the new id for later lookups.
     */
    public static String add(Call call) {
        String id = "call" + (++nextId);
        CALLS.put(id, call);
        call.registerCallback(CALLBACK);
        changed();
        return id;
    }

    public static void remove(Call call) {
        // Removes the entry whose value equals this call and keeps the id map in step with
        // telecom.
        CALLS.values().remove(call);
        call.unregisterCallback(CALLBACK);
        changed();
    }

    public static void changed() {
        // Iterates over a copy, so an observer may add or remove observers while it runs without a
        // ConcurrentModificationException.
        for (Runnable observer : new ArrayList<>(OBSERVERS)) {
            observer.run();
        }
    }

    public Call get(String id) {
        return id == null ? null : CALLS.get(id);
    }

    public String getId(Call call) {
        for (Map.Entry<String, Call> entry : CALLS.entrySet()) {
            if (entry.getValue() == call) return entry.getKey();
        }
        return null;
    }

    public int count() {
        return CALLS.size();
    }

    /**
     * The call the screen shows: a ringing call first, then one being dialled, then the active one,
     * then any other.
     */
    public Call getMainCall() {
        // The state loop is the outer loop, so priority beats arrival order. For example, with
        // call1 active and call2 ringing, the RINGING pass returns call2.
        int[] order = {Call.STATE_RINGING, Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_ACTIVE, Call.STATE_HOLDING};
        for (int state : order) {
            for (Call call : CALLS.values()) {
                if (call.getState() == state) return call;
            }
        }
        // Reached when no call is in one of the listed states, such as a call that is
        // disconnecting. It returns the earliest call, or null when there are no calls.
        return CALLS.isEmpty() ? null : CALLS.values().iterator().next();
    }

    public void answerCall(String id) {
        Call call = get(id);
        // Always answers as audio only, even when the incoming call offers video.
        if (call != null) call.answer(VideoProfile.STATE_AUDIO_ONLY);
    }

    /**
     * A ringing call is rejected; any other call is hung up.
     */
    public void rejectCall(String id) {
        Call call = get(id);
        if (call == null) return;
        if (call.getState() == Call.STATE_RINGING) {
            // Rejects without sending a text reply.
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }

    public void toggleHold(String id) {
        Call call = get(id);
        if (call == null) return;
        if (call.getState() == Call.STATE_HOLDING) {
            call.unhold();
        } else {
            call.hold();
        }
    }

    /**
     * Resumes the held call; telecom puts the active one on hold.
     */
    public void swap() {
        for (Call call : CALLS.values()) {
            if (call.getState() == Call.STATE_HOLDING) {
                call.unhold();
                return;
            }
        }
    }

    public void merge(String id) {
        Call call = get(id);
        if (call == null) return;
        for (Call other : CALLS.values()) {
            if (other != call) {
                // Conferences with the first other call in arrival order. With only one call there
                // is no other call, so nothing happens.
                call.conference(other);
                return;
            }
        }
    }

    public void playDtmfTone(String id, char digit) {
        Call call = get(id);
        if (call != null) {
            call.playDtmfTone(digit);
            // Stopped straight away, so each key press gives a short tone instead of a held one.
            call.stopDtmfTone();
        }
    }

    public CallAudioState getAudioState() {
        return service == null ? null : service.getCallAudioState();
    }

    public void setMuted(boolean muted) {
        if (service != null) service.setMuted(muted);
    }

    public void setSpeaker(boolean on) {
        // Turning the speaker off always routes to the wired headset or earpiece, never back to
        // Bluetooth. setBluetooth(false) does the same.
        if (service != null) service.setAudioRoute(on ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
    }

    public void setBluetooth(boolean on) {
        if (service != null) service.setAudioRoute(on ? CallAudioState.ROUTE_BLUETOOTH : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
    }
}
