/*
 * Drives the in-call service and screen with a telecom Call built by reflection, plus the
 * recording and theme-changing receivers. The Call is wired to a proxy adapter that records each
 * command's method name in sent, so tests check which commands the screen's buttons issue and in
 * what order. State updates are pushed into the Call through its internal update method and the
 * main looper is idled so the screen reacts before it is read. Other tests cover the theme video,
 * the phone-state-driven call recorder and the auto-changer alarm.
 */
package com.landera.true_name.true_theme.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import android.telecom.Phone;
import android.telephony.TelephonyManager;
import android.view.View;

import com.android.internal.telecom.IInCallAdapter;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.Receiver.CallRecordReceiver;
import com.landera.true_name.true_theme.caller.AlarmManager.AlarmReceiver;
import com.landera.true_name.true_theme.caller.ui.call.CallActivity;
import com.landera.true_name.true_theme.dialer.service.CallService;

import app.ads.view.AppUtils;
import app.theme.databinding.CallScreenBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import testsupport.AppTestBase;

public class CallScreenTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the proxy adapter in call order; positions in this list are what the assertions
     * check.
     */
    private final List<String> sent = new ArrayList<>();

    private Call newCall() {
        // Every method called on the adapter is recorded by name and returns null, so no real
        // telecom service is needed.
        IInCallAdapter telecom = (IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> { sent.add(method.getName()); return null; });
        // The id tc1 must match the id in update's ParcelableCall, or the update would not apply
        // to this call.
        return ReflectionHelpers.callConstructor(Call.class, from(Phone.class, null), from(String.class, "tc1"),
                from(InCallAdapter.class, new InCallAdapter(telecom)), from(String.class, app.getPackageName()), from(int.class, 35));
    }

    private void update(Call call, int state) {
        // The handle is always the known number and the connect time is now; child and conference
        // id lists are given as empty lists.
        ParcelableCall parcel = new ParcelableCall.ParcelableCallBuilder().setId("tc1").setState(state)
                .setHandle(Uri.parse("tel:" + KNOWN_NUMBER)).setConnectTimeMillis(System.currentTimeMillis())
                .setChildCallIds(Collections.emptyList()).setConferenceableCallIds(Collections.emptyList()).createParcelableCall();
        // internalUpdate applies the new state the way telecom would and notifies the call's
        // callbacks; idling then runs what they posted.
        ReflectionHelpers.callInstanceMethod(call, "internalUpdate", from(ParcelableCall.class, parcel), from(Map.class, new HashMap<>()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedCallOpensScreenWhoseButtonsActOnIt() {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        Call call = newCall();
        // The call is ringing before the service sees it, so the screen opens in its incoming
        // state.
        update(call, Call.STATE_RINGING);
        service.onCallAdded(call);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, started).setup().get();
        CallScreenBinding view = screen.getBinding();
        // With no contact name for the number, both the name and number labels show the number.
        assertEquals(KNOWN_NUMBER, view.callNameText.getText().toString());
        assertEquals(KNOWN_NUMBER, view.callNumberText.getText().toString());
        assertEquals("Incoming call", view.callStateText.getText().toString());
        assertEquals(View.GONE, view.themeVideo.getVisibility());
        view.callRejectButton.performClick();
        view.callAnswerButton.performClick();
        // Reject and answer each reach the adapter while ringing, in click order.
        assertEquals(Arrays.asList("rejectCall", "answerCall"), sent);

        update(call, Call.STATE_ACTIVE);
        assertEquals("Ongoing call", view.callStateText.getText().toString());
        assertEquals(View.GONE, view.callAnswerButton.getVisibility());
        assertEquals(View.VISIBLE, view.callActions.getVisibility());
        view.callActions.controls.keypadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dials_5).performClick();
        // Pressing 5 on the keypad dialog plays and stops one tone, entries 2 and 3 after the
        // earlier reject and answer.
        assertEquals(Arrays.asList("playDtmfTone", "stopDtmfTone"), sent.subList(2, 4));
        view.callRejectButton.performClick();
        // Once the call is active, the same reject button disconnects instead.
        assertEquals("disconnectCall", sent.get(4));
        service.onCallRemoved(call);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appliedThemePlaysItsVideoOnCallScreen() {
        // An enabled theme with a path makes the call screen show and play that video.
        prefs().edit().putBoolean("is_theme_enable", true).putString("callertheme_path", "/themes/aurora.mp4").commit();
        CallScreenBinding view = Robolectric.buildActivity(CallActivity.class).setup().get().getBinding();
        assertEquals(View.VISIBLE, view.themeVideo.getVisibility());
        assertEquals("/themes/aurora.mp4", shadowOf(view.themeVideo).getVideoPath());
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offHookThenIdleRecordsWithDefaultSettings() {
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        MediaRecorder recorder = CallRecordReceiver.activeRecorder;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // With default settings the recorder writes an .amr file, which must already exist when
        // recording starts.
        assertTrue(shadowOf(recorder).getOutputPath().endsWith(".amr"));
        assertTrue(new File(shadowOf(recorder).getOutputPath()).isFile());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The idle state releases the recorder and clears the static field.
        assertNull(CallRecordReceiver.activeRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void autoChangerAlarmMovesAppliedThemeToNextVideo() throws Exception {
        File dir = new File(AppUtils.getVideoDirectory(app));
        new File(dir, "aurora.mp4").createNewFile();
        new File(dir, "blaze.mp4").createNewFile();
        // With aurora applied and blaze the other file in the directory, the alarm should move the
        // theme to blaze.
        prefs().edit().putBoolean("is_theme_enable", true).putString("callertheme_path", new File(dir, "aurora.mp4").getPath()).commit();
        new AlarmReceiver().onReceive(app, new Intent("ALARM_AUTO_CHANGER"));
        assertEquals(new File(dir, "blaze.mp4").getPath(), prefs().getString("callertheme_path", ""));
    }
}
