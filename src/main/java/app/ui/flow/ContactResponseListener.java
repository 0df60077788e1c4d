/*
 * Parses the contact lookup response and fills the after-call screen with it. The reply is split
 * into number and name, the labels are set, and each button gets a listener that holds this object
 * to reach the activity; one second later ShowButtonsTask reveals the layout. Any failure while
 * filling the screen takes the same fallback as ContactErrorListener, chosen by Android version.
 */
package app.ui.flow;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.ui.dialog.AppState;

import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

import java.util.StringTokenizer;

public class ContactResponseListener implements com.android.volley.Response.Listener {
    public final AfterCallEndActivity activity;

    public ContactResponseListener(com.landera.true_name.true_theme.activity.AfterCallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String text = (String) response;

        try {
            // The delimiter string is a set of characters, so "||" splits on every single '|' and
            // skips empty tokens: "555||Ann" gives "555" then "Ann", while "555||" has no second
            // token, so nextToken throws and displayName keeps its earlier value.
            StringTokenizer tokenizer = new StringTokenizer(text, "||");
            this.activity.displayNumber = tokenizer.nextToken();
            this.activity.displayName = tokenizer.nextToken();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (this.activity.displayName != null && !this.activity.displayName.trim().isEmpty()) {
                this.activity.nameText.setText("Name: " + this.activity.displayName);
            } else {
                this.activity.nameText.setText("Name: Unknown");
            }
            this.activity.mobileNoText.setText("Number: " + this.activity.displayNumber);
            this.activity.closeButton.setOnClickListener(new CloseClickListener(this));
            this.activity.searchButton.setOnClickListener(new HomeClickListener(this));
            this.activity.addButton.setOnClickListener(new AddClickListener(this));
            this.activity.callButton.setOnClickListener(new CallClickListener(this));
            this.activity.tabButton.setOnClickListener(new ShareClickListener(this));
            // Posted on the main looper because the task changes views; the activity fields it
            // reads are the ones set above.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ShowButtonsTask(this), 1000L);
        } catch (Exception e) {
            Log.e("TAG", "setValue1:................................................. " + e.toString());

            // Check Android Version OS 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.bindCallData();
            } else{
                e.printStackTrace();
                AppState.callerName = "Unknown";
                AppState.callerNumber = this.activity.displayNumber;
                Log.e("msg", e.getMessage() + "AfterCallEndActivity Response");
                Toast.makeText(this.activity, "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                this.activity.finish();
            }
        }

    }
}
