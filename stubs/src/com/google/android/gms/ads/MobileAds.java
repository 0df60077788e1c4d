// Stand-in for com.google.android.gms.ads.MobileAds: initialise answers at once; `fill` (off by default, set only by a test) makes loads fill; `showFails` (likewise) makes a filled ad's show fail.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.function.Supplier;

public class MobileAds {
    public static boolean fill, showFails;

    public static void initialize(Context context, OnInitializationCompleteListener listener) { if (listener != null) listener.onInitializationComplete(new InitializationStatus()); }

    public static void shown(Supplier<FullScreenContentCallback> callback) {
        if (showFails) { stubs.Async.ui(() -> { FullScreenContentCallback cb = callback.get(); if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "Ad failed to show.")); }); return; }
        // Dismissal follows the showed callback at once, where the SDK reports it only when the
        // user closes the ad.
        stubs.Async.ui(() -> { FullScreenContentCallback cb = callback.get(); if (cb != null) cb.onAdShowedFullScreenContent(); });
        stubs.Async.ui(() -> { FullScreenContentCallback cb = callback.get(); if (cb != null) cb.onAdDismissedFullScreenContent(); });
    }
}
