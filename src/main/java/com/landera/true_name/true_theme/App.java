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
import b.d.b.d;
import b.d.b.g_2;
import b.d.d.a;
import b.i.b.b.a.y.b_2;
import b.i.b.b.a.y.c;

import g.b.c.j_2;
import g.s.k_2;
import g.s.t;
import g.w.m_2;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application implements k_2, AdActions {
    public static Boolean isBackgrounded;
    public static Context appContext;
    public static Context context;

    static {
        isBackgrounded = false;
    }

    public AppOpenManger helper;

    public App() {
    }

    @Override
    public void onAdReady() {
        AppUtils.openUrl(this, AppUtils.getPlayGameUrl(this));
    }

    @Override
    public void refresh() {
        AppUtils.openUrl(this, AppUtils.getPlayWinUrl(this));
    }

    @Override
    public void release() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            getResources();
            appContext = context = this;
            AppUtils.init(this);
            this.helper = new AppOpenManger(this);
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().a(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSetup aa = new ChannelSetup(this);
                aa.createChannels();
            }
            j_2.y(1);
            this.appContext = this;
            m_2.w(this);
            this.fetchRemoteConfig();
            c vili = new c() {
                @Override
                public void a(b_2 reviewInfo) {

                }
            };
            b.f.z0.a.b(App.this, vili);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void fetchRemoteConfig() {

        d.d_2 request = new d.d_2<>("http://ip-api.com/json/");
        request.a = g_2.LOW;
        b.d.f.d getLoc = new b.d.f.d() {
            @Override
            public void a(a anError) {

            }

            @Override
            public void b(JSONObject jsonObject) {
                try {
                    AppUtils.editor.putString("default_region", (jsonObject.getString("countryCode"))).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        d geolocationApiRequest = new d<>(request);
        geolocationApiRequest.h = 2;
        geolocationApiRequest.u = getLoc;
        b.d.g.b_2.b().a(geolocationApiRequest);
        d.d_2 requesturl = new d.d_2<>(Constant.getAds());
        requesturl.a = g_2.HIGH;
        b.d.f.d getad = new b.d.f.d() {
            @Override
            public void a(a anError) {

            }

            @Override
            public void b(JSONObject jsonObject) {
                try {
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
                    Boolean reviewCheck = jsonObject.getBoolean("inapp_reivew");
                    AppUtils.editor.putBoolean("inapp_reivew", reviewCheck).apply();
                    AppUtils.saveAppVersion(appContext, AppUtils.getAppVersion(appContext));
                    AsyncTask.execute(new BannerImageDownloader(AppUtils.getInterstitialBannerUrl(appContext), appContext));
                    c vili = new c() {
                        @Override
                        public void a(b_2 reviewInfo) {

                        }
                    };
                    b.f.z0.a.b(App.this, vili);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        d geolocationADApiRequest = new d<>(requesturl);
        geolocationADApiRequest.h = 2;
        geolocationADApiRequest.u = getad;
        b.d.g.b_2.b().a(geolocationADApiRequest);
    }

    @t(g.s.g_2.a.ON_START)
    public void onAppForegrounded() {
        Log.d("AppClass", "forground");
        isBackgrounded = false;
        // App in foreground
    }

    @t(g.s.g_2.a.ON_STOP)
    public void onAppBackgrounded() {
        // App in background
        Log.d("AppClass", "background");
        isBackgrounded = true;
    }
}
