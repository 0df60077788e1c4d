/*
 * Handles alarm broadcasts. It creates the shared AlarmController on first use, then, while
 * holding AlarmController.LOCK and a partial wake lock, passes the ALARM_AUTO_CHANGER action to
 * AlarmActions.perform. Any other action, or an empty one, is only logged.
 */
package com.landera.true_name.true_theme.caller.AlarmManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.landera.true_name.true_theme.dialer.alarm.AlarmActions;
import com.landera.true_name.true_theme.dialer.alarm.AlarmController;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The controller is built from the receiving context on the first broadcast that finds no
        // instance.
        if (AlarmController.instance == null) {
            AlarmController.instance = new AlarmController(context);
        }
        synchronized (AlarmController.LOCK) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The partial wake lock keeps the CPU running while perform works; it is acquired with
            // no timeout, so the release below is what ends it.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "4K Wallpapers:PARTIAL WAKE LOCK");
            wakeLock.acquire();
            String action = intent.getAction();
            Log.e("Action : ", "" + action);
            // A null or empty action skips dispatch; TextUtils.isEmpty covers both cases before
            // equals is called.
            if (!TextUtils.isEmpty(action)) {
                if (action.equals(AlarmActions.ALARM_AUTO_CHANGER)) {
                    AlarmActions.perform(context, AlarmActions.ALARM_AUTO_CHANGER);
                }
            }
            Log.i("AppAlarmReceiver", "Alarm Received. Action: " + 9);
            wakeLock.release();
        }
    }
}
