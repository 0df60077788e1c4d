/*
 * Starts the splash screen under different network and config conditions and checks where it
 * leads. The next helper polls the main looper for a started activity, so each test waits for the
 * config fetch and any ad step before asserting the destination. A first launch goes to the intro
 * and stores the fetched settings in preferences; a later launch shows two custom banner dialogs
 * when no real ad fills; offline or failed fetches show a retry dialog. The last test checks that
 * the open ad can still show when the activity behind is destroyed.
 */
package com.landera.true_name.true_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.landera.true_name.true_theme.activity.IntroActivity;
import com.landera.true_name.true_theme.activity.SplashScreenActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ReplacementServer;
import testsupport.AppTestBase;

public class StartupTest extends AppTestBase {
    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper each
     * pass, and fails with an AssertionError if nothing started.
     */
    static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void firstLaunchStoresConfigAndOpensIntro() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // These values come from the config fetched on first launch; the empty-string and false
        // defaults make a missing key fail the assertion.
        assertEquals("local-interstitial-id1", prefs().getString("admob_interstitial_id1", ""));
        assertEquals("Games", prefs().getString("tab_text", ""));
        assertTrue(prefs().getBoolean("enable_splash_ad", false));
        assertTrue(prefs().getBoolean("inapp_reivew", false));
    }

    @Test
    public void laterLaunchShowsCustomBannersWhenNoAdFillsThenGoesOnToFirstActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the install as not new so the splash takes the ad path instead of the intro.
        prefs().edit().putBoolean("isFirstLaunch", false).commit();
        File cached = new File(app.getCacheDir(), "interstitialAdBanner.png");
        // Waits up to 500 rounds for the banner image to be cached, since the banner dialogs need
        // it before the splash is built.
        for (int i = 0; i < 500 && !cached.exists(); i++) {
            settle();
            Thread.sleep(10);
        }
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        List<Dialog> banners = new ArrayList<>();
        // Collects only dialogs that contain a banner view, rebuilding the list each round until
        // two are shown; fewer than two makes the get(1) below throw.
        for (int i = 0; i < 500 && banners.size() < 2; i++) {
            settle();
            banners.clear();
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.bannerView) != null) banners.add(d);
        }
        // The order dialogs were shown gives the open ad first and the interstitial second.
        Dialog openAd = banners.get(0), interstitial = banners.get(1);
        openAd.findViewById(R.id.bannerView).performClick();
        assertEquals(ReplacementServer.HOST + "/open-ad.html", shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(openAd.isShowing());
        interstitial.findViewById(R.id.bannerView).performClick();
        assertEquals(ReplacementServer.HOST + "/ad.html", shadowOf(app).getNextStartedActivity().getDataString());
        // The header closes the interstitial, which lets the splash go on to FirstActivity.
        interstitial.findViewById(R.id.headerView).performClick();
        assertEquals(FirstActivity.class.getName(), next(splash).getComponent().getClassName());
        assertFalse(interstitial.isShowing());
    }

    @Test
    public void offlineShowsRetryDialogThatFetchesOnceOnline() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the splash treat the device as offline and show its retry
        // dialog instead of fetching.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog retry = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.btnretry) != null) retry = d;
        assertNotNull(retry);
        assertTrue(retry.isShowing());
        // Going online before pressing retry lets the retried fetch succeed and reach the intro.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.findViewById(R.id.btnretry).performClick();
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void badOrFailedConfigStillLeavesSplash() throws Exception {
        // setProperty returns the old value, which the finally block puts back; the splash reads
        // its config address from this property.
        String config = System.setProperty("getAds", ReplacementServer.HOST + "/version.json");
        SplashScreenActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // A config body that is not the expected shape still lets the splash move on.
            assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
            System.setProperty("getAds", ReplacementServer.HOST + "/missing");
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            settle();
        } finally {
            System.setProperty("getAds", config);
        }
        // Retry is pressed only after the property is restored, so the retried fetch uses the
        // working address and reaches the intro.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnretry).performClick();
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void openAdFallbackShowsOnTheFrontScreenWhenOneBehindIsDestroyed() throws Exception {
        ActivityController<Activity> behind = Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildActivity(Activity.class).setup();
        // Destroys the first activity while the second stays in front, so the open ad has to show
        // on the front one.
        behind.pause().stop().destroy();
        settle();
        // Counts dialogs already shown so only the one added by fetchAd is checked.
        int shown = ShadowDialog.getShownDialogs().size();
        ((App) RuntimeEnvironment.getApplication()).appOpenManager.fetchAd();
        settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
