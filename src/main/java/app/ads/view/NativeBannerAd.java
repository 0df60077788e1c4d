/*
 * Ad listener for a native banner that, when the network ad fails to load, builds a replacement
 * view from the first entry of the stored native-ad JSON array and puts it alone in the container.
 * The icon goes through Glide, while the headline, button label and star rating come straight from
 * JSON fields. The button and the whole view both open the call-to-action link. Bad JSON or a
 * missing field stops the replacement and is only logged.
 */
package app.ads.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landera.true_name.true_theme.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeBannerAd extends AdListener {
    public final String fallbackAd;
    public final Context context;
    public final Boolean enabled;
    public final LinearLayout nativeAdContainer;

    public NativeBannerAd(Context context, String fallbackAd, LinearLayout linearLayout, Boolean enabled) {
        this.context = context;
        this.fallbackAd = fallbackAd;
        this.nativeAdContainer = linearLayout;
        this.enabled = enabled;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Shows the custom ad from the stored JSON config in place of the failed one
        try {
            // Throws when the flag is null, so nothing is displayed then
            this.enabled.booleanValue();
            // Inflated with no parent, so the container supplies layout params when the view is
            // added below.
            View view = LayoutInflater.from(this.context).inflate(R.layout.ads_nativ_banner_custom, null, false);
            ImageView icon = view.findViewById(R.id.appinstall_image);
            TextView headline = view.findViewById(R.id.ad_headline);
            TextView callToAction = view.findViewById(R.id.ad_call_to_action);
            RatingBar stars = view.findViewById(R.id.ad_stars);
            // The stored text must be a JSON array; only index 0 is read, and an empty array
            // throws here, before anything is shown.
            JSONObject adData = new JSONArray(AppUtils.getNativeAdBanner(this.context)).getJSONObject(0);
            com.bumptech.glide.RequestManager imageLoader = com.bumptech.glide.Glide.with(this.context);
            // Glide loads asynchronously, so a broken icon URL affects only the icon, not the rest
            // of this method.
            imageLoader.load(adData.get("native_app_install_icon").toString()).into(icon);
            headline.setText(adData.get("native_ad_headline").toString());
            callToAction.setText(adData.get("native_ad_call_to_action_name").toString());
            adData.get("native_ad_call_to_action_name").toString();
            callToAction.setOnClickListener(new CallToActionClickListener(this.context, adData));
            // native_ad_star must parse as a float; for example "4.5" sets a rating of 4.5, and
            // non-numeric text throws NumberFormatException.
            stars.setRating(Float.parseFloat(adData.get("native_ad_star").toString()));
            view.setOnClickListener(new AdBannerClickListener(this.context, adData));
            // Old views are removed only after every field has been read, so any failure above
            // leaves the container as it was.
            this.nativeAdContainer.removeAllViews();
            this.nativeAdContainer.addView(view);
        } catch (Exception e) {
            Log.d("ADS_LOGS", "------------Ad faild to display--------------" + e.toString());
        }
        // The original load error is logged whether or not the replacement was shown.
        Log.d("ADS_LOGS", "------------ERROR--------------" + error.toString());
    }

    @Override
    public void onAdLoaded() {
        Log.d("ADS_LOGS", "------------Ad is loaded, ready to display--------------");
    }
}
