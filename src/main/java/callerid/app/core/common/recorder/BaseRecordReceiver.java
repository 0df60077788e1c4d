/*
 * Subclasses supply the recording actions; onReceive only decides when to call them. The static
 * active field holds the receiver that began a recording until an idle broadcast stops it.
 */
package callerid.app.core.common.recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Drives call recording from the phone-state broadcast: off-hook toggles recording on, idle stops
 * it. The manifest makes a new receiver per broadcast, so the one that started the recording is
 * kept to stop it.
 */
public abstract class BaseRecordReceiver extends BroadcastReceiver {
    private static BaseRecordReceiver active;

    public abstract void onRecordingStarted(Context context);

    public abstract void onRecordingStopped(Context context);

    public abstract boolean startRecording(Context context);

    public abstract void toggleRecording(Context context);

    public abstract void stopRecording(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) return;
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // An off-hook while a recording is active, such as answering a second call, is ignored.
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) && active == null) {
            active = this;
            toggleRecording(context);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && active != null) {
            // stopRecording goes to the receiver that started, not this one; active is then
            // cleared so the next call can start again.
            active.stopRecording(context);
            active = null;
        }
    }
}
