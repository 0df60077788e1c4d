// Stand-in for com.google.android.gms.ads.nativead.NativeAdView: a plain FrameLayout holding the ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Ignored; the SDK binds the ad to the view.
     */
    public void setNativeAd(NativeAd ad) { }
}
