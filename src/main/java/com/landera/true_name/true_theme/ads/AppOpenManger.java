/*
 * Shows an app-open ad whenever the whole app comes to the foreground, over whichever activity
 * last reported start or resume. The Application constructor registers this object for activity
 * lifecycle callbacks, which keep currentActivity up to date, and for process ON_START, which runs
 * onStart. onStart shows the held ad if isAdAvailable finds it fresh and the activity is not an
 * excluded screen; otherwise it calls fetchAd. fetchAd loads an ad asynchronously: success stores
 * it with a timestamp, while failure shows a full-screen banner dialog on currentActivity instead.
 */
package com.landera.true_name.true_theme.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.landera.true_name.true_theme.App;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.activity.AfterCallEndActivity;
import com.landera.true_name.true_theme.activity.IntroActivity;
import com.landera.true_name.true_theme.activity.SearchActivity;
import com.landera.true_name.true_theme.activity.SplashScreenActivity;
import com.landera.true_name.true_theme.caller.ui.call.CallActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import app.ads.view.AppOpenAdCallback;
import app.ads.view.AppUtils;
import app.ads.view.DialogCloseListener;
import app.ads.view.DialogDismissListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.File;
import java.util.Date;
import java.util.Objects;

public class AppOpenManger implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set in onAdLoaded and nulled on load failure; being non-null is not enough to show it, since
     * isAdAvailable also checks its age through loadTime.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Gets a new callback instance each time fetchAd gets past its availability check.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Written on every activity start and resume, and nulled when that activity is destroyed; it
     * hosts the ad in onStart and owns the banner dialog.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then.
     */
    public long loadTime = 0;
    public static boolean isShowingAd = false;

    /**
     * No in-flight flag is kept, so calls made before a load completes each start another load;
     * results arrive only through loadCallback.
     */
    public void fetchAd() {
        Log.d("TAG", "fetchAd: null");
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d("TAG", "onAdLoaded: null");
                        appOpenAd = ad;
                        Log.d(
                                "AppOpenManager", "open ad loaded");
                        // Stamped at load time so that isAdAvailable can expire the ad four hours
                        // later.
                        loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the banner dialog is shown straight away in place of the ad,
                        // and the stale ad reference is dropped.
                        loadOpenBanner();
                        Log.d("TAG", "onAdFailedToLoad: null");
                        appOpenAd = null;
                        Log.d(
                                "AppOpenManager", "open ad failed to load");
                    }

                    // Inflates the banner layout with the application context, then shows it in a
                    // fullscreen, non-cancelable dialog owned by currentActivity, with its image
                    // loaded by Glide from a fixed cache file.
                    private void loadOpenBanner() {
                        Log.d("TAG", "loadOpenBanner: null");
                        View bannerLayout = LayoutInflater.from(App.appContext).inflate(R.layout.open_ad_banner_layout, null);
                        ConstraintLayout headerView = bannerLayout.findViewById(R.id.headerView);
                        CardView bannerView = bannerLayout.findViewById(R.id.bannerView);
                        ImageView bannerImg = bannerLayout.findViewById(R.id.bannerImg);
                        Log.d("AppOpenManager", "loadOpenBanner"+currentActivity);
                        Activity activity = currentActivity;
                        // Needs a screen in front to show on.
                        if (activity == null) return;
                        Dialog bannerDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        // A view can have only one parent, so the layout is detached from any
                        // existing one before it becomes the dialog's content.
                        if (bannerLayout.getParent() != null) {
                            ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
                        }
                        bannerDialog.setContentView(bannerLayout);
                        // The back key does not close the dialog; closing is left to the two click
                        // listeners set below, both of which receive this dialog.
                        bannerDialog.setCancelable(false);
                        Objects.requireNonNull(bannerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        String imgCachePath = App.appContext.getCacheDir().getAbsolutePath()+"/openAdBanner.png";
                        File file = new File(imgCachePath);
                        com.bumptech.glide.request.BaseRequestOptions imageRequest;
                        // When the cache file is missing, AppUtils.downloadBanner is called with
                        // the URL from getInterstitialBannerUrl, and this dialog's image request
                        // is given a null model.
                        if(!file.exists()) {
                            AppUtils.downloadBanner(App.appContext, AppUtils.getInterstitialBannerUrl(App.appContext));
                            imageRequest = Glide.with(App.appContext).load(null);
                        } else {
                            imageRequest = Glide.with(App.appContext).asDrawable().load(file.getAbsoluteFile());
                        }
                        ((RequestBuilder) ((RequestBuilder) imageRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(bannerImg);
                        Log.d(
                                "AppOpenManager", "Dialog created.");
                        bannerView.setOnClickListener(new DialogDismissListener(AppOpenManger.this, bannerDialog));
                        headerView.setOnClickListener(new DialogCloseListener(AppOpenManger.this, bannerDialog));
                        bannerDialog.show();
                    }
                };
        // The ad unit ID is read from preferences under "admob_open_id1", with an empty default,
        // and the ad is requested in portrait orientation.
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                App.appContext, AppUtils.preferences.getString("admob_open_id1", ""), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Worked example: four hours is 4 * 3600000 = 14,400,000 ms. An ad loaded at time t is
     * available until t + 14,399,999 and expires at t + 14,400,000.
     */
    public boolean isAdAvailable() {
        boolean loadedRecently = (new Date()).getTime() - loadTime < (4 * 3600000);
        return appOpenAd != null && loadedRecently;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When the app is foregrounded with an excluded screen in front, a fresh ad is kept for a
        // later foreground and nothing is fetched.
        if(!(currentActivity instanceof CallActivity)) {
            Log.d("TAG", "showAdIfAvailable: null");
            if (!isShowingAd && isAdAvailable()) {
                Log.d(
                        "AppOpenManager", "Will show ad.");
                Log.d("TAG", "Will show ad: null");
                if(!(currentActivity instanceof AfterCallEndActivity) && !(currentActivity instanceof SplashScreenActivity) && !(currentActivity instanceof FirstActivity) && !(currentActivity instanceof SearchActivity) && !(currentActivity instanceof CallActivity) && !(currentActivity instanceof IntroActivity)) {
                    // The content callback is attached before show so that this manager receives
                    // the ad's full-screen events.
                    appOpenAd.setFullScreenContentCallback(
                            new AppOpenAdCallback(this));
                    appOpenAd.show(currentActivity);
                }
            } else {
                Log.d(
                        "AppOpenManager", "Can not show ad.");
                Log.d("TAG", "Can not show ad: null");
                // This branch also runs while isShowingAd is true; fetchAd then returns at once if
                // the held ad is still fresh.
                fetchAd();
                if(!AppUtils.adsDisabled) {
                    AppUtils.bannerReady.booleanValue();
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }
    /**
     * Registers nothing, so onStart and activity tracking only happen if the caller registers this
     * instance.
     */
    public AppOpenManger() {
    }
    public AppOpenManger(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and resumed hooks write the field, so the most recent foreground
        // activity wins.
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {

    }
    @Override
    public void onActivityPaused(Activity activity) {

    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when the current activity is destroyed.
        if (currentActivity == activity) currentActivity = null;
    }
}
