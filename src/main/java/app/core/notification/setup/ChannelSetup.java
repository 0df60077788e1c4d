/*
 * Registers one high-importance channel under the id CALLS; notifications posted with that id need
 * it to exist first.
 */
package app.core.notification.setup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Creates the app's notification channel for ongoing and incoming calls (API 26 and up). */
public class ChannelSetup {
    public static final String CALLS = "calls";
    public final Context context;

    public ChannelSetup(Context context) {
        this.context = context;
    }

    public void createChannels() {
        NotificationChannel calls = new NotificationChannel(CALLS, "Calls", NotificationManager.IMPORTANCE_HIGH);
        // Creating a channel whose id already exists does not add a second one, so calling this
        // again is harmless.
        context.getSystemService(NotificationManager.class).createNotificationChannel(calls);
    }
}
