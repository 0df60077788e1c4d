/*
 * Turns a tap into the system insert-contact flow for the number on the owning screen.
 */
package app.ui.flow;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

public class AddClickListener implements View.OnClickListener {
    public final ContactResponseListener screen;

    public AddClickListener(ContactResponseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Opens the contact editor with the looked-up number and the name the server gave for it
        // (displayName, set by ContactResponseListener).
        Intent intent = new Intent(Intent.ACTION_INSERT);
        // The RawContacts content type makes the system contact editor handle the insert.
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, this.screen.activity.mobileNo);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, this.screen.activity.displayName);
        this.screen.activity.startActivity(intent);
        // Finishing the activity means returning from the editor does not land back on this
        // screen.
        this.screen.activity.finish();
    }
}
