/*
 * Click handler for the call-to-action button; it releases the shared AdManager ad actions, then
 * opens the link stored under native_ad_call_to_action in the ad JSON.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class CallToActionClickListener implements View.OnClickListener {
    public final JSONObject adData;
    public final Context context;

    public CallToActionClickListener(Context context, JSONObject adData) {
        this.context = context;
        this.adData = adData;
    }

    @Override
    public void onClick(View view) {
        // If the key is missing, get throws after release has already run, and the exception is
        // only printed.
        try {
            AdManager.adActions.release();
            AppUtils.openUrl(this.context, this.adData.get("native_ad_call_to_action").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
