/*
 * The static fields carry state between broadcasts, each of which gets a new receiver: lastState
 * detects the change to idle and number keeps the ringing call's number. Once the screen is
 * opened, number is cleared for the next call.
 */
package com.landera.true_name.true_theme.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.ads.view.AppUtils;
import app.ui.dialog.AppState;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

/**
 * Follows the phone-state broadcasts. When a call that rang or was answered goes back to idle,
 * it opens the after-call screen for the caller's number, with the calling code of the region
 * stored as default_region; the screen looks the number up when a network is available.
 */
public class CallEndReceiver extends BroadcastReceiver {
    public static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    public static String number;

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String incoming = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (state == null) return;
        // Later broadcasts may carry no number, so the last non-empty one is kept.
        if (incoming != null && !incoming.isEmpty()) number = incoming;
        // Only a change into idle counts, so a repeated idle broadcast opens nothing.
        boolean ended = TelephonyManager.EXTRA_STATE_IDLE.equals(state) && !state.equals(lastState);
        lastState = state;
        // An outgoing call never sets number here, so its end opens no screen.
        if (!ended || number == null) return;
        String region = context.getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("default_region", "");
        // Example: default_region "in" becomes "IN" and gives 91; an empty or unknown region gives
        // 0.
        int countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region.toUpperCase());
        Log.d("CallEndReceiver", "call ended: " + number);
        Intent screen = new Intent(context, AfterCallEndActivity.class);
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        screen.putExtra("MobileNo", number);
        screen.putExtra("Search", AppUtils.isNetworkAvailable(context));
        screen.putExtra("countryCode", String.valueOf(countryCode));
        // The screen's Call and Add buttons act on this call until a lookup names the caller.
        AppState.callerNumber = number;
        AppState.callerName = "";
        number = null;
        context.startActivity(screen);
    }
}
