/*
 * Places a phone call to the activity's mobileNo when clicked, then closes the after-call screen.
 */
package app.ui.flow;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class CallClickListener implements View.OnClickListener {
    public final ContactResponseListener screen;

    public CallClickListener(ContactResponseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // ACTION_CALL dials at once without showing the dialer and needs the CALL_PHONE
        // permission; the number is passed as a tel: URI.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse((new StringBuilder()).append("tel:").append(this.screen.activity.mobileNo).toString()));
        this.screen.activity.startActivity(intent);
        this.screen.activity.finish();
    }
}
