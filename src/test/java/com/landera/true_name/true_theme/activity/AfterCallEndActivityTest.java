package com.landera.true_name.true_theme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.landera.true_name.true_theme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestBase;

public class AfterCallEndActivityTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, KNOWN_NUMBER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void endedCallOpensScreenThatLooksUpAndCallsBack() throws Exception {
        prefs().edit().putString("default_region", "IN").commit();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AfterCallEndActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(KNOWN_NUMBER, started.getStringExtra("MobileNo"));
        assertEquals("91", started.getStringExtra("countryCode"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        AfterCallEndActivity screen = Robolectric.buildActivity(AfterCallEndActivity.class, started).setup().get();
        TextView name = screen.findViewById(R.id.txtName);
        settle();
        assertEquals("Name: " + KNOWN_NAME, name.getText().toString());
        screen.findViewById(R.id.btnCall).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + KNOWN_NUMBER, call.getDataString());
    }
}
