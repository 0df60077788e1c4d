/*
 * Puts a freshly loaded native ad into the LinearLayout given at construction. It inflates the
 * custom native banner layout as a NativeAdView, lets AdManager.populateNativeAdView fill it from
 * the ad, then swaps it in as the container's only child.
 */
package app.ads.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.landera.true_name.true_theme.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final LinearLayout container;
    public final Boolean showNativeAd;
    public final Context context;

    public NativeAdLoadedListener(LinearLayout container, Boolean showNativeAd, Context context) {
        this.container = container;
        this.showNativeAd = showNativeAd;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        LinearLayout frameLayout = container;
        Log.d("ADS_LOGS", "------------native ad loaded called---------------");
        showNativeAd.booleanValue();
        // Inflated with no parent, so the view stays detached until addView below; the cast needs
        // the layout's root element to be a NativeAdView.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.admob_custom_native_banner, null);
        AdManager.populateNativeAdView(nativeAd, adView);
        // Clearing first means each later load replaces the previous ad view instead of stacking
        // beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
