/*
 * Broadcasts phone-state changes to drive the after-call screen and checks what it shows and whom
 * it calls. A ringing state alone starts nothing; the following idle state starts
 * AfterCallEndActivity with the number, a country code from the stored region and the new-task
 * flag. The screen is then built from that intent, looks up the caller's name, and its call button
 * is expected to dial the number of the call that just ended.
 */
package com.landera.true_name.true_theme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.landera.true_name.true_theme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.dialog.AppState;
import testsupport.AppTestBase;

public class AfterCallEndActivityTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the state and number the way the system phone-state broadcast does, then idles the
     * main looper so receivers run before the test reads started activities.
     */
    private void phoneState(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void phoneState(String state) {
        phoneState(state, KNOWN_NUMBER);
    }

    @Test
    public void endedCallOpensScreenThatLooksUpAndCallsBack() throws Exception {
        // Region IN is expected to give the country code 91 in the started intent.
        prefs().edit().putString("default_region", "IN").commit();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AfterCallEndActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(KNOWN_NUMBER, started.getStringExtra("MobileNo"));
        assertEquals("91", started.getStringExtra("countryCode"));
        // The screen is started outside an activity, so it needs the new-task flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        AfterCallEndActivity screen = Robolectric.buildActivity(AfterCallEndActivity.class, started).setup().get();
        TextView name = screen.findViewById(R.id.txtName);
        // The name lookup completes asynchronously, so the label is read only after settling.
        settle();
        assertEquals("Name: " + KNOWN_NAME, name.getText().toString());
        screen.findViewById(R.id.btnCall).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + KNOWN_NUMBER, call.getDataString());
    }

    @Test
    public void offlineScreenCallsBackTheEndedCallNotAnEarlierSearch() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Seeds the shared state with an earlier search's number and name to show the screen
        // ignores them.
        AppState.callerNumber = KNOWN_NUMBER;
        AppState.callerName = KNOWN_NAME;
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, UNKNOWN_NUMBER);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, UNKNOWN_NUMBER);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The default is true, so the extra must be present and false: offline, no lookup is done.
        assertFalse(started.getBooleanExtra("Search", true));
        AfterCallEndActivity screen = Robolectric.buildActivity(AfterCallEndActivity.class, started).setup().get();
        assertEquals("Name: No Name Found", ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        screen.findViewById(R.id.btnCall).performClick();
        // The callback dials the ended call's number, not the one left in AppState.
        assertEquals("tel:" + UNKNOWN_NUMBER, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
