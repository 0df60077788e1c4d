/*
 * Click handler for a native ad view; it releases the shared AdManager ad actions, then opens the
 * link stored under native_ad_call_to_action in the ad JSON.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class NativeAdClickListener implements View.OnClickListener {
    public final JSONObject adData;
    public final Context context;

    public NativeAdClickListener(Context context, JSONObject adData) {
        this.context = context;
        this.adData = adData;
    }

    @Override
    public void onClick(View view) {
        // A missing key throws only after release has run; the exception is just printed.
        try {
            AdManager.adActions.release();
            AppUtils.openUrl(this.context, this.adData.get("native_ad_call_to_action").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
