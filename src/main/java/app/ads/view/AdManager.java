/*
 * Routes every ad through shared static state. host() records the current activity and, when that
 * activity implements AdActions, makes it the screen whose flow resumes. Interstitial paths end
 * either in the full-screen callback set in onAdLoaded or in Loader.proceed(), which resumes that
 * screen exactly once. An interstitial is either preloaded by loadInterstitial and shown later by
 * the two-argument showInterstitial, or loaded and shown in one step by the four-argument variant,
 * whose AdLoadCallback carries the activity to show on. When no ad is loaded, showBanner falls
 * back to the cached banner file. Native ads go through an AdLoader built anew on each call.
 */
package app.ads.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.landera.true_name.true_theme.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.io.File;

/**
 * The ad plumbing of every screen: interstitials with the custom banner fallback (shown when a
 * screen asks, after which the screen's flow goes on through its AdActions.release()), native ads
 * with the custom-ad fallback, and the loader dialog.
 */
public class AdManager {
    /**
     * A no-op AdActions used whenever no screen is waiting, so proceed() can always call release()
     * without a null check; it is also the reset value after each hand-off.
     */
    static final AdActions NONE = new AdActions() {
        public void onAdReady() {
        }

        public void refresh() {
        }

        public void release() {
        }
    };
    /**
     * These are process-wide statics shared by every screen; each host() call overwrites context
     * and adActions, so only the most recent caller's flow is resumed.
     */
    public static Context context;
    public static LottieAnimationView loaderView;
    public static Dialog loaderDialog;
    public static Dialog progressDialog;
    public static Dialog loadingDialog;
    /**
     * Null after loadInterstitial resets it, before a load completes, or after a failed load;
     * showInterstitial(activity, enabled) chooses between the real ad and the banner by this field
     * alone.
     */
    public static AdManagerInterstitialAd interstitialAd;
    /** The screen whose flow goes on once the ad (or the dialog in front of it) is done. */
    public static AdActions adActions = NONE;
    public static final Loader loader = new Loader();
    public static AdLoader.Builder builder;
    public static AdLoader adLoader;

    public static class Loader {
        /** Hands the flow back to the waiting screen, once. */
        public void proceed() {
            // Reads and clears adActions before calling release(), so a second proceed() reaches
            // NONE and the screen is released only once; clearing after release() would also
            // overwrite any host set during release().
            AdActions host = adActions;
            adActions = NONE;
            host.release();
        }

        /**
         * Does nothing when no loader dialog was created or it is already hidden.
         */
        public void close() {
            if (loaderDialog != null && loaderDialog.isShowing()) loaderDialog.dismiss();
        }
    }

    /** Keeps a loaded interstitial; with showOn set, shows it at once or goes on when none loads. */
    public static class AdLoadCallback extends AdManagerInterstitialAdLoadCallback {
        /**
         * Null for a preload, where the ad is only stored; non-null means show the ad, or the
         * banner, on this activity as soon as loading ends.
         */
        final Activity showOn;

        AdLoadCallback(Activity showOn) {
            this.showOn = showOn;
        }

        @Override
        public void onAdLoaded(AdManagerInterstitialAd ad) {
            // The fresh ad replaces any earlier one and gets its full-screen callback before it
            // can be shown.
            interstitialAd = ad;
            ad.setFullScreenContentCallback(new InterstitialAdCallback(this));
            // Passing true sends showInterstitial into its real-ad branch, since interstitialAd
            // was just set.
            if (showOn != null) showInterstitial(showOn, true);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Clearing the ad makes later shows fall back to the banner; a show-on-load request
            // goes straight to the banner, which proceeds by itself when no banner file is cached.
            interstitialAd = null;
            if (showOn != null) showBanner(showOn);
        }
    }

    /**
     * Without AdActions the host becomes NONE, so a later proceed() resumes nothing rather than an
     * older screen.
     */
    static void host(Activity activity) {
        context = activity;
        adActions = activity instanceof AdActions ? (AdActions) activity : NONE;
    }

    static void load(Activity activity, String adUnitId, Activity showOn) {
        AdManagerInterstitialAd.load(activity, adUnitId, new AdManagerAdRequest.Builder().build(), new AdLoadCallback(showOn));
    }

    /**
     * Drops the previous ad first, so while disabled or still loading the next
     * showInterstitial(activity, enabled) falls back to the banner.
     */
    public static void loadInterstitial(Activity activity, String adUnitId, String bannerUrl, boolean enabled) {
        host(activity);
        interstitialAd = null;
        if (enabled) load(activity, adUnitId, null);
    }

    /** Shows the preloaded interstitial, else the custom banner; disabled, the screen's flow goes on at once. */
    public static void showInterstitial(Activity activity, boolean enabled) {
        host(activity);
        if (enabled && interstitialAd != null) {
            // Reuses the loader dialog when one exists, else makes a new unshown Dialog on this
            // activity.
            progressDialog = loaderDialog != null ? loaderDialog : new Dialog(activity);
            interstitialAd.show(activity);
        } else if (enabled) {
            showBanner(activity);
        } else {
            loader.proceed();
        }
    }

    /** The custom interstitial: the cached banner in a dialog; a tap opens its link, closing it goes on. Without a banner it goes on at once. */
    static void showBanner(Activity activity) {
        // Only the file's existence is checked, not its contents; the image must already be in the
        // cache directory under this name.
        File banner = new File(activity.getCacheDir(), "interstitialAdBanner.png");
        if (!banner.exists()) {
            loader.proceed();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.open_ad_banner_layout, null);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        // Not cancelable, so the back key cannot close it; the header tap is the only way out and
        // always resumes the flow.
        dialog.setCancelable(false);
        com.bumptech.glide.Glide.with(activity).asDrawable().load(banner).into(view.findViewById(R.id.bannerImg));
        // A banner tap opens the configured link but keeps the dialog up; the flow waits for the
        // header tap.
        view.findViewById(R.id.bannerView).setOnClickListener(v -> AppUtils.openUrl(activity, AppUtils.getInterstitialBannerLink(activity)));
        view.findViewById(R.id.headerView).setOnClickListener(v -> {
            dialog.dismiss();
            loader.proceed();
        });
        dialog.show();
    }

    /** Loads an interstitial and shows it as soon as it arrives. */
    public static void showInterstitial(Activity activity, String adUnitId, String bannerUrl, boolean enabled) {
        host(activity);
        // When enabled, the callback both stores the ad and shows it here, or shows the banner on
        // failure; when disabled, the flow resumes at once without loading.
        if (enabled) load(activity, adUnitId, activity);
        else loader.proceed();
    }

    /** After a failed app-open ad, goes on through the interstitial, unless the screen has already moved on. */
    public static void retryAppOpenAd(Activity activity, boolean enabled, String bannerLink) {
        // A finishing activity gets neither an ad nor proceed(), and host() is not called for it.
        if (!activity.isFinishing()) showInterstitial(activity, enabled);
    }

    /**
     * Each call replaces the shared builder and adLoader; the loaded listener gets the container,
     * and NativeBannerAd gets fallbackAd, the container and the show flag for the listener path.
     */
    public static void loadNativeAd(Context ctx, String adUnitId, String fallbackAd, LinearLayout container, boolean show) {
        builder = new AdLoader.Builder(ctx, adUnitId).forNativeAd(new NativeAdLoadedListener(container, show, ctx))
                .withAdListener(new NativeBannerAd(ctx, fallbackAd, container, show));
        adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only registers the ad with the view; no asset view is filled here.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }
}
