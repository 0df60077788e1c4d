/*
 * A tap on the attached view asks FirstActivity to run its permission request, and the activity
 * handles the outcome.
 */
package app.caller.dialer.core.phone.ui.main;

import android.view.View;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Asks for the contacts permission (request type 1).
 */
public final class ContactsPermissionListener implements View.OnClickListener {
    public final FirstActivity activity;

    public ContactsPermissionListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestPermission(activity, 1);
    }
}
