/*
 * Application entry point that sets up app-wide state when the process starts and tracks whether
 * the app is in the foreground. onCreate stores the application context, then sets up AppUtils,
 * the app-open ad manager, notification channels, light mode, the networking library and the
 * Mobile Ads SDK. fetchRemoteConfig then queues two asynchronous GET requests. One stores a
 * country code from a geolocation lookup. The other reads a JSON config from a URL supplied by
 * native code and passes its fields to AppUtils. Process lifecycle callbacks maintain the shared
 * isBackgrounded flag, and the AdActions callbacks open URLs obtained from AppUtils.
 */
package com.landera.true_name.true_theme;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import app.ads.view.AdActions;
import app.ads.view.AppUtils;
import app.ads.view.BannerImageDownloader;
import app.core.notification.setup.ChannelSetup;
import com.landera.true_name.true_theme.ads.AppOpenManger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;

import androidx.appcompat.app.AppCompatDelegate;
import com.androidnetworking.AndroidNetworking;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application implements LifecycleObserver, AdActions {
    /**
     * Shared flag written only by the process lifecycle callbacks below. It is true after the
     * process reaches ON_STOP and false again at ON_START. It is static so other code can read it
     * without an App reference.
     */
    public static Boolean isBackgrounded;
    /**
     * Assigned in onCreate and used by the config response handler. It is null until onCreate
     * runs.
     */
    public static Context appContext;

    static {
        // Starts false, so the app counts as foreground before any lifecycle event arrives.
        isBackgrounded = false;
    }

    /**
     * Created in onCreate after AppUtils.init. Holding it in a field keeps the manager alive as
     * long as the application.
     */
    public AppOpenManger appOpenManager;

    public App() {
    }

    @Override
    public void onAdReady() {
        // Opens the play-game URL returned by AppUtils, using the application as the context.
        AppUtils.openUrl(this, AppUtils.getPlayGameUrl(this));
    }

    @Override
    public void refresh() {
        // Opens the play-win URL returned by AppUtils, using the application as the context.
        AppUtils.openUrl(this, AppUtils.getPlayWinUrl(this));
    }

    @Override
    public void release() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All setup steps share one try block. An exception in any step skips every later step and
        // is only printed, and the application keeps running.
        try {
            getResources();
            appContext = this;
            // Runs before the remote requests are queued, so AppUtils is set up before their
            // response handlers call into it.
            AppUtils.init(this);
            this.appOpenManager = new AppOpenManger(this);
            // Observes the process-wide lifecycle, so the ON_START and ON_STOP handlers below
            // track the whole app rather than a single activity.
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // Notification channels exist only from Android 8.0 (API 26), so older versions skip
            // this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSetup channelSetup = new ChannelSetup(this);
                channelSetup.createChannels();
            }
            // Forces light mode for the whole app regardless of the system setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Must run before fetchRemoteConfig, which adds requests to the library's shared
            // request queue.
            AndroidNetworking.initialize(this);
            this.fetchRemoteConfig();
            OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            };
            // The completion listener does nothing. The SDK is initialized again after a
            // successful config response.
            MobileAds.initialize(App.this, initializationListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds both requests by setting builder and request fields directly and adds them to the
     * shared request queue. They run asynchronously and this method returns immediately.
     * Geolocation uses low priority and config uses high priority. Both error handlers are empty,
     * so a failed request writes nothing and previously stored values stay in place.
     */
    public final void fetchRemoteConfig() {

        ANRequest.GetRequestBuilder geolocationRequestBuilder = new ANRequest.GetRequestBuilder<>("http://ip-api.com/json/");
        geolocationRequestBuilder.mPriority = Priority.LOW;
        JSONObjectRequestListener geolocationListener = new JSONObjectRequestListener() {
            @Override
            public void onError(ANError anError) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // Stores countryCode as default_region. If the field is missing, a
                    // JSONException is printed and nothing is saved.
                    AppUtils.editor.putString("default_region", jsonObject.getString("countryCode")).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        ANRequest geolocationApiRequest = new ANRequest<>(geolocationRequestBuilder);
        // The response type and listener are assigned directly, so the queue delivers the parsed
        // JSONObject to geolocationListener.
        geolocationApiRequest.mResponseType = ResponseType.JSON_OBJECT;
        geolocationApiRequest.mJSONObjectRequestListener = geolocationListener;
        ANRequestQueue.getInstance().addRequest(geolocationApiRequest);
        // The config URL comes from native code through Constant.getAds and does not appear in
        // Java source.
        ANRequest.GetRequestBuilder remoteConfigRequestBuilder = new ANRequest.GetRequestBuilder<>(Constant.getAds());
        remoteConfigRequestBuilder.mPriority = Priority.HIGH;
        JSONObjectRequestListener remoteConfigListener = new JSONObjectRequestListener() {
            @Override
            public void onError(ANError anError) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // Every field is read with getString or getBoolean, which throw when a key is
                    // missing or has the wrong type. A single bad key therefore skips this save
                    // and every step after it, and the catch below only prints the exception.
                    AppUtils.saveRemoteConfig(appContext,
                            jsonObject.getString("privacy_policy_url"),
                            jsonObject.getBoolean("enable_lock_glteam"),
                            jsonObject.getBoolean("enable_spin_win_dialog"),
                            jsonObject.getBoolean("enable_ad_loading_dialog"),
                            jsonObject.getBoolean("enable_in_app_review"),
                            jsonObject.getBoolean("enable_custom_tab"),
                            jsonObject.getBoolean("enable_small_ad_button"),
                            jsonObject.getBoolean("enable_2_native_ad"),
                            jsonObject.getString("custom_tab_url"),
                            jsonObject.getString("custom_tab_play_game"),
                            jsonObject.getString("custom_tab_play_win"),
                            jsonObject.getString("theme"),
                            jsonObject.getString("base_url"),
                            jsonObject.getString("admob_reward_id1"),
                            jsonObject.getString("youtubeid"),
                            jsonObject.getString("admob_native_id1"),
                            jsonObject.getString("admob_native_id2"),
                            jsonObject.getString("admob_native_id3"),
                            jsonObject.getString("admob_native_id4"),
                            jsonObject.getString("admob_open_id1"),
                            jsonObject.getString("admob_open_id2"),
                            jsonObject.getString("admob_interstitial_id1"),
                            jsonObject.getString("admob_interstitial_id2"),
                            jsonObject.getString("admob_interstitial_id3"),
                            jsonObject.getString("admob_interstitial_id4"),
                            jsonObject.getString("admob_interstitial_id5"),
                            jsonObject.getString("admob_interstitial_id6"),
                            jsonObject.getString("admob_interstitial_id7"),
                            jsonObject.getString("admob_interstitial_id8"),
                            jsonObject.getString("admob_interstitial_id9"),
                            jsonObject.getString("admob_interstitial_id10"),
                            jsonObject.getString("admob_interstitial_id11"),
                            jsonObject.getString("admob_interstitial_back_id1"),
                            jsonObject.getString("admob_interstitial_back_id2"),
                            jsonObject.getString("admob_interstitial_back_id3"),
                            jsonObject.getString("admob_interstitial_back_id4"),
                            jsonObject.getString("admob_interstitial_back_id5"),
                            jsonObject.getString("admob_interstitial_back_id6"),
                            jsonObject.getString("admob_interstitial_back_id7"),
                            jsonObject.getString("admob_interstitial_back_id8"),
                            jsonObject.getString("admob_interstitial_back_id9"),
                            jsonObject.getString("admob_interstitial_back_id10"),
                            jsonObject.getString("admob_interstitial_back_id11"),
                            jsonObject.getString("admob_banner_id1"),jsonObject.getString("admob_banner_id2"),
                            jsonObject.getString("admob_banner_id3"), jsonObject.getString("admob_banner_id4"),
                            jsonObject.getBoolean("enable_reward_ad"), jsonObject.getBoolean("enable_backup_interstial"),
                            jsonObject.getBoolean("enable_interstial"), jsonObject.getBoolean("enable_splash_ad"),
                            jsonObject.getBoolean("enable_bottombar_ad"), jsonObject.getBoolean("enable_back_interstial"),
                            jsonObject.getString("more_apps_url"),
                            jsonObject.getString("play_win"),
                            jsonObject.getString("interstitial_ads_banner"),
                            jsonObject.getString("interstitial_ads_banner_callback"),
                            jsonObject.getString("native_ad_banner"),
                            jsonObject.getString("open_ad_banner"),
                            jsonObject.getString("open_ad_banner_callback"),jsonObject.getString("button_text"),jsonObject.getString("task_text"),
                            jsonObject.getString("tab_image"),jsonObject.getString("tab_text")

                    );
                    // Stored after the main config, under the key spelled exactly as it is read,
                    // so readers must use inapp_reivew.
                    Boolean reviewCheck = jsonObject.getBoolean("inapp_reivew");
                    AppUtils.editor.putBoolean("inapp_reivew", reviewCheck).apply();
                    // Records the current app version once the config has been saved.
                    AppUtils.saveAppVersion(appContext, AppUtils.getAppVersion(appContext));
                    // Downloads the interstitial banner image on AsyncTask's background executor,
                    // using the URL returned by AppUtils.
                    AsyncTask.execute(new BannerImageDownloader(AppUtils.getInterstitialBannerUrl(appContext), appContext));
                    OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {

                        }
                    };
                    // Runs only when every earlier step in this handler succeeded. The completion
                    // listener does nothing.
                    MobileAds.initialize(App.this, initializationListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ANRequest remoteConfigRequest = new ANRequest<>(remoteConfigRequestBuilder);
        remoteConfigRequest.mResponseType = ResponseType.JSON_OBJECT;
        remoteConfigRequest.mJSONObjectRequestListener = remoteConfigListener;
        // The two requests are independent and may complete in either order.
        ANRequestQueue.getInstance().addRequest(remoteConfigRequest);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        Log.d("AppClass", "forground");
        isBackgrounded = false;
        // App in foreground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // App in background
        Log.d("AppClass", "background");
        isBackgrounded = true;
    }
}
