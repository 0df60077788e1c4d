package app.ads.view;

import android.app.Dialog;

/** AdManager under the name the banner clicks and the Lottie tint use: the same static state. */
public class InterstitialAds extends AdManager {
    public static Dialog loadingDialog;

    public static class LoadCallback extends AdLoadCallback {
    }
}
