/*
 * Handles a failed contact lookup request. From Android 11 (API 30) up it falls back to the
 * activity's own bindCallData; below that it records the caller as Unknown with the display number
 * in the shared AppState, shows a toast and closes the screen.
 */
package app.ui.flow;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.ui.dialog.AppState;

import com.landera.true_name.true_theme.activity.AfterCallEndActivity;

public class ContactErrorListener implements com.android.volley.Response.ErrorListener {

    public final AfterCallEndActivity activity;
    public ContactErrorListener(final AfterCallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("TAG", "setValue1:.........2........................................ " + error.toString());

        // Check Android Version OS 30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.bindCallData();
        } else{
            error.getMessage();
            // Same fallback values as the catch in ContactResponseListener, so both failure paths
            // leave AppState alike.
            AppState.callerName = "Unknown";
            AppState.callerNumber = this.activity.displayNumber;
            Log.e("msg", error.getMessage() + "AfterCallEndActivity Volley");
            Toast.makeText(this.activity, "Sorry, No data found!", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
