/*
 * Opens FirstActivity in a new task on click and closes the after-call screen.
 */
package app.ui.flow;

import android.content.Intent;
import android.view.View;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

public class HomeClickListener implements View.OnClickListener {
    public final ContactResponseListener screen;

    public HomeClickListener(ContactResponseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // setFlags replaces any flags already on the intent, leaving only FLAG_ACTIVITY_NEW_TASK.
        Intent intent = (new Intent(this.screen.activity, FirstActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.screen.activity.startActivity(intent);
        this.screen.activity.finish();
    }
}
