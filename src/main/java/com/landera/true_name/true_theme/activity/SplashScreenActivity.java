/*
 * Runs the launch screen. It initializes Mobile Ads and AndroidNetworking, then shows a retry
 * dialog if there is no network, or otherwise fetches a remote JSON config. A parsed config is
 * saved through AppUtils into the "Minigame" preferences, a banner image download starts in the
 * background, and the splash-ad switch plus the isFirstLaunch preference decide between starting
 * an interstitial and app-open ad or calling release() at once. release() opens IntroActivity on a
 * first launch and FirstActivity otherwise, then finishes. A parse failure also ends in release(),
 * while a request error shows the retry dialog. A separate low-priority request stores the
 * device's country code as "default_region".
 */
package com.landera.true_name.true_theme.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import app.ads.view.AdActions;
import app.ads.view.AdManager;
import app.ads.view.AppUtils;
import app.ads.view.BannerImageDownloader;
import app.ui.flow.SplashAdListener;
import app.ui.flow.SplashRetryClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;

import com.landera.true_name.true_theme.Constant;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity  implements AdActions {



    /**
     * Reassigned on each loadAppOpenAd call; the field is only passed on to AppOpenAd.load.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenAdCallback;

    /** The app-open load callback; its show listener goes on through outer.onAppOpenAdDismissed(). */
    public class AdLoadHandler extends AppOpenAd.AppOpenAdLoadCallback {
        /**
         * Bound to the enclosing activity when the handler is created. onAdLoaded passes the
         * handler itself to SplashAdListener, which reaches the activity through this field.
         */
        public final SplashScreenActivity outer = SplashScreenActivity.this;
    }

    /** After the app-open ad: leave the splash. */
    public void onAppOpenAdDismissed() {
        // Ends the ad path through the same exit as every other path, so the destination again
        // depends on isFirstLaunch.
        release();
    }





    /**
     * Builds the load callback and requests a portrait app-open ad with the "admob_open_id2" unit.
     * On success the ad is shown right away; on failure a retry is posted. The only caller here is
     * the config response, when splash ads are on and this is not a first launch.
     */
    public void loadAppOpenAd() {
        appOpenAdCallback =
                new AdLoadHandler() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // The listener is attached before the ad is shown on this activity, so its
                        // callbacks are not missed.
                        Log.d("Appopenads12", "load ");
                        // Inside the anonymous class, this is the AdLoadHandler, not the activity;
                        // the listener gets the activity through the handler's outer field.
                        appOpenAd.setFullScreenContentCallback(new SplashAdListener(this));
                        appOpenAd.show(SplashScreenActivity.this);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("Appopenads12", "failed " + loadAdError.getMessage());

                        // After an app-open load failure, the retry runs 7000 ms (7 s) later with
                        // the stored interstitial flag and banner link. The failure is logged once before and
                        // once after scheduling.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Both arguments are read from preferences when the Runnable runs,
                                // 7 s after the failure, not when the failure arrived; the Handler
                                // posts to the looper of the thread that received
                                // onAdFailedToLoad.
                                AdManager.retryAppOpenAd(SplashScreenActivity.this, AppUtils.isInterstitialEnabled(SplashScreenActivity.this),AppUtils.getInterstitialBannerLink(SplashScreenActivity.this));

                            }
                        }, 7000);
                        Log.d("Appopenads12", "failed " + loadAdError.getMessage());
                    }
                };

        // The unit id is read from preferences, where saveRemoteConfig has just stored it (as
        // open2) from the config response.
        String appOpenId = getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_open_id2", "");
        AdRequest request = new AdRequest.Builder().build();
        // 1: portrait orientation
        AppOpenAd.load(
                this, appOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdCallback);
    }

    /**
     * Sends two independent requests: the remote config (HIGH priority) and a country lookup (LOW
     * priority). Only the config request can move the app past the splash.
     */
    public final void fetchRemoteConfig() {
        String url=Constant.getAds();

        // Both requests go to ANRequestQueue.getInstance(); their priorities, HIGH here and LOW
        // for the country lookup, are set on the builders before the requests are built.
        final ANRequestQueue configRequestQueue = ANRequestQueue.getInstance();
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(url);
        builder.mPriority = Priority.HIGH;
        ANRequest request = new ANRequest<>(builder);
        // The response type and the listener are both set on the request object before addRequest
        // is called below, so the listener is in place before the request can complete.
        request.mResponseType = ResponseType.JSON_OBJECT;
        request.mJSONObjectRequestListener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                // Every key below is read with getString/getBoolean, which throw JSONException
                // when a key is missing or has the wrong type. The catch then skips saving and
                // leaves the splash through release().
                try {
                    String privacyPolicyUrl = jsonObject.getString("privacy_policy_url");
                    Boolean enableLockGteam = jsonObject.getBoolean("enable_lock_glteam");
                    Boolean spinAndWinAd = jsonObject.getBoolean("enable_spin_win_dialog");
                    Boolean enableAdDialog = jsonObject.getBoolean("enable_ad_loading_dialog");
                    Boolean inAppReview = jsonObject.getBoolean("enable_in_app_review");
                    Boolean customTab = jsonObject.getBoolean("enable_custom_tab");
                    Boolean smallAdButton = jsonObject.getBoolean("enable_small_ad_button");
                    Boolean enable2NativeAd = jsonObject.getBoolean("enable_2_native_ad");
                    String customTabUrl = jsonObject.getString("custom_tab_url");
                    String playGame = jsonObject.getString("custom_tab_play_game");
                    String playWin = jsonObject.getString("custom_tab_play_win");
                    String themeUrl = jsonObject.getString("theme");
                    String baseUrl = jsonObject.getString("base_url");
                    String rewardId = jsonObject.getString("admob_reward_id1");
                    String youtubeId = jsonObject.getString("youtubeid");
                    String native1 = jsonObject.getString("admob_native_id1");
                    String native2 = jsonObject.getString("admob_native_id2");
                    String native3 = jsonObject.getString("admob_native_id3");
                    String native4 = jsonObject.getString("admob_native_id4");
                    String open1 = jsonObject.getString("admob_open_id1");
                    String open2 = jsonObject.getString("admob_open_id2");
                    String inter1 = jsonObject.getString("admob_interstitial_id1");
                    String inter2 = jsonObject.getString("admob_interstitial_id2");
                    String inter3 = jsonObject.getString("admob_interstitial_id3");
                    String inter4 = jsonObject.getString("admob_interstitial_id4");
                    String inter5 = jsonObject.getString("admob_interstitial_id5");
                    String inter6 = jsonObject.getString("admob_interstitial_id6");
                    String inter7 = jsonObject.getString("admob_interstitial_id7");
                    String inter8 = jsonObject.getString("admob_interstitial_id8");
                    String inter9 = jsonObject.getString("admob_interstitial_id9");
                    String inter10 = jsonObject.getString("admob_interstitial_id10");
                    String inter11 = jsonObject.getString("admob_interstitial_id11");
                    String backInter1 = jsonObject.getString("admob_interstitial_back_id1");
                    String backInter2 = jsonObject.getString("admob_interstitial_back_id2");
                    String backInter3 = jsonObject.getString("admob_interstitial_back_id3");
                    String backInter4 = jsonObject.getString("admob_interstitial_back_id4");
                    String backInter5 = jsonObject.getString("admob_interstitial_back_id5");
                    String backInter6 = jsonObject.getString("admob_interstitial_back_id6");
                    String backInter7 = jsonObject.getString("admob_interstitial_back_id7");
                    String backInter8 = jsonObject.getString("admob_interstitial_back_id8");
                    String backInter9 = jsonObject.getString("admob_interstitial_back_id9");
                    String backInter10 = jsonObject.getString("admob_interstitial_back_id10");
                    String backInter11 = jsonObject.getString("admob_interstitial_back_id11");
                    String banner1 = jsonObject.getString("admob_banner_id1");
                    String banner2 = jsonObject.getString("admob_banner_id2");
                    String banner3 = jsonObject.getString("admob_banner_id3");
                    String banner4 = jsonObject.getString("admob_banner_id4");
                    Boolean reward = jsonObject.getBoolean("enable_reward_ad");
                    Boolean backup = jsonObject.getBoolean("enable_backup_interstial");
                    Boolean interstitial = jsonObject.getBoolean("enable_interstial");
                    Boolean splashAd = jsonObject.getBoolean("enable_splash_ad");
                    Boolean bottomBarAd = jsonObject.getBoolean("enable_bottombar_ad");
                    Boolean backInterstitial = jsonObject.getBoolean("enable_back_interstial");
                    String moreAppsUrl = jsonObject.getString("more_apps_url");
                    String playWinad = jsonObject.getString("play_win");
                    String interstitialBannerAd = jsonObject.getString("interstitial_ads_banner");
                    String interstitialCallbackId = jsonObject.getString("interstitial_ads_banner_callback");
                    String nativeBannerAd = jsonObject.getString("native_ad_banner");
                    String openAdBanner = jsonObject.getString("open_ad_banner");
                    String openAdCallback = jsonObject.getString("open_ad_banner_callback");
                    String playText = jsonObject.getString("button_text");
                    String taskText = jsonObject.getString("task_text");
                    String tabImage = jsonObject.getString("tab_image");
                    String tabText = jsonObject.getString("tab_text");



                    // saveRemoteConfig receives this long list of values by position, so the order
                    // of the arguments must match its parameter order; swapping two arguments of
                    // the same type would still compile but save values in the wrong places. Some
                    // keys and variable names differ, for example button_text becomes playText.
                    AppUtils.saveRemoteConfig(SplashScreenActivity.this, privacyPolicyUrl, enableLockGteam, spinAndWinAd, enableAdDialog, inAppReview,customTab,smallAdButton,enable2NativeAd, customTabUrl,playGame,playWin, themeUrl, baseUrl, rewardId, youtubeId,native1,native2,native3,native4,open1,open2,
                            inter1, inter2, inter3, inter4, inter5, inter6, inter7, inter8, inter9, inter10,inter11,backInter1,backInter2,backInter3,backInter4,backInter5,backInter6,backInter7,backInter8,backInter9,backInter10,backInter11,
                            banner1,banner2,banner3,banner4,reward,backup,interstitial,splashAd,bottomBarAd,backInterstitial,moreAppsUrl,playWinad,interstitialBannerAd,interstitialCallbackId,nativeBannerAd,openAdBanner,openAdCallback,playText,taskText,tabImage,tabText);
                    // The "inapp_reivew" key is read only after saveRemoteConfig, so if this key
                    // is missing everything above is already saved before the throw and the catch
                    // still calls release(). It is written through the static AppUtils.editor,
                    // which the country lookup also uses.
                    Boolean inAppReviewFlag = jsonObject.getBoolean("inapp_reivew");
                    AppUtils.editor.putBoolean("inapp_reivew", inAppReviewFlag);
                    AppUtils.editor.apply();

                    // The current app version is recorded only after a config has been parsed and
                    // saved.
                    AppUtils.saveAppVersion(SplashScreenActivity.this, AppUtils.getAppVersion(SplashScreenActivity.this));

                    String imageUrl = AppUtils.getInterstitialBannerUrl(SplashScreenActivity.this);

                    // The banner image is downloaded off the main thread. The URL comes from the
                    // interstitial banner URL (interstitial_ads_banner) saved just before.
                    AsyncTask.execute(new BannerImageDownloader(imageUrl,SplashScreenActivity.this));
                    Log.d("SplashScreenActivity", "onResponse: enable" + AppUtils.isInterstitialEnabled(SplashScreenActivity.this));

                    // Worked cases: with enable_splash_ad true and isFirstLaunch false, the
                    // interstitial and app-open ad start. With isFirstLaunch missing, its default
                    // of true skips both ads and release() opens IntroActivity. With
                    // enable_splash_ad false, release() is called straight away.
                    if (getSharedPreferences("Minigame", MODE_PRIVATE).getBoolean("enable_splash_ad", true)) {
                        if (!getSharedPreferences("Minigame", MODE_PRIVATE).getBoolean("isFirstLaunch", true)) {

                            // The interstitial uses "admob_interstitial_id1", the banner URL and
                            // the interstitial switch, and loadAppOpenAd follows immediately, so
                            // both ad requests are in flight together. This branch never calls
                            // release() itself; leaving the splash depends on ad callbacks such as
                            // onAppOpenAdDismissed.
                            AdManager.showInterstitial(SplashScreenActivity.this,getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_interstitial_id1", ""),AppUtils.getInterstitialBannerUrl(SplashScreenActivity.this),AppUtils.isInterstitialEnabled(SplashScreenActivity.this));

                            SplashScreenActivity.this.loadAppOpenAd();
                        } else {
                            // First launch: no splash ads, and release() opens IntroActivity.
                            SplashScreenActivity.this.release();
                        }
                    } else {
                        SplashScreenActivity.this.release();
                    }
                } catch (Exception e) {
                    // Besides JSON errors, this also catches exceptions from the saving and ad
                    // calls after the reads. Every case ends in release(), so the splash is never
                    // stuck on a bad response.
                    e.printStackTrace();
                    SplashScreenActivity.this.release();
                }

            }

            // A failed request shows the same retry dialog as a missing network.
            @Override
            public void onError(ANError error) {
                // Same dialog as the no-network case in onCreate. Because it cannot be cancelled
                // and back is ignored, the retry button and its SplashRetryClickListener, which
                // receives both the activity and the dialog, are the only way forward.
                final Dialog dialog = new Dialog(SplashScreenActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.no_internet_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                Button btnRetry = dialog.findViewById(R.id.btnretry);
                btnRetry.setOnClickListener(new SplashRetryClickListener(SplashScreenActivity.this, dialog));
                dialog.show();
            }
        };

        configRequestQueue.addRequest(request);
        // The country lookup is independent of the config: it only sets "default_region", and
        // neither its success nor its failure calls release().
        String countryLookupUrl="http://ip-api.com/json/";
        final ANRequestQueue countryRequestQueue = ANRequestQueue.getInstance();
        ANRequest.GetRequestBuilder countryRequestBuilder = new ANRequest.GetRequestBuilder<>(countryLookupUrl);
        countryRequestBuilder.mPriority = Priority.LOW;
        ANRequest countryRequest = new ANRequest<>(countryRequestBuilder);
        countryRequest.mResponseType = ResponseType.JSON_OBJECT;
        countryRequest.mJSONObjectRequestListener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing countryCode throws JSONException, which is only logged, leaving
                    // any earlier "default_region" unchanged.
                    String country = response.getString("countryCode");
                    AppUtils.editor.putString("default_region", country);
                    AppUtils.editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Errors from the country lookup are dropped; nothing in the splash flow waits for
            // this request.
            @Override
            public void onError(ANError error) {

            }
        };

        countryRequestQueue.addRequest(countryRequest);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Completion is not awaited because the listener is empty, so the config request and any
        // later ad load may start before initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This must run before fetchRemoteConfig queues its requests, which is why it comes before
        // the network check.
        AndroidNetworking.initialize(this.getApplicationContext());
        boolean networkAvailable = AppUtils.isNetworkAvailable(this);
        // With no network, only the retry dialog is shown and no request is made until the retry
        // button is pressed.
        if (!networkAvailable) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.no_internet_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            Button btnRetry = dialog.findViewById(R.id.btnretry);
            btnRetry.setOnClickListener(new SplashRetryClickListener(this,dialog));

            dialog.show();
        } else {
            fetchRemoteConfig();
        }
    }


    /**
     * Back is ignored, so the splash can be left only through release() or the retry listener.
     */
    @Override
    public void onBackPressed() {}

    /**
     * AdActions callback that opens the configured play-game URL, the same as in SearchActivity.
     */
    @Override
    public void onAdReady() {
        AppUtils.openUrl(SplashScreenActivity.this, AppUtils.getPlayGameUrl(SplashScreenActivity.this));
    }

    @Override
    public void release() {
        try {
            // isFirstLaunch defaults to true, so a fresh install opens IntroActivity; no code
            // shown here writes that key directly.
            startActivity(getSharedPreferences("Minigame", MODE_PRIVATE).getBoolean("isFirstLaunch", true) ?
                    new Intent(SplashScreenActivity.this, IntroActivity.class) :
                    new Intent(SplashScreenActivity.this, FirstActivity.class));
            // finish() runs only after startActivity succeeds, which removes the splash from the
            // back stack; if startActivity throws, the exception is logged and the splash stays
            // open.
            finish();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * AdActions callback that opens the configured play-win URL, as in SearchActivity.
     */
    @Override
    public void refresh() {
        AppUtils.openUrl(SplashScreenActivity.this, AppUtils.getPlayWinUrl(SplashScreenActivity.this));
    }
}
