package com.landera.true_name.true_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import testsupport.AppTestBase;

public class StartupTest extends AppTestBase {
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
        assertEquals("local-interstitial-id1", prefs().getString("admob_interstitial_id1", ""));
        assertEquals("Games", prefs().getString("tab_text", ""));
        assertTrue(prefs().getBoolean("enable_splash_ad", false));
        assertTrue(prefs().getBoolean("inapp_reivew", false));
    }

    @Test
    public void laterLaunchGoesThroughTheSplashAdToFirstActivity() throws Exception {
        prefs().edit().putBoolean("isFirstLaunch", false).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(FirstActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void offlineShowsRetryDialogThatFetchesOnceOnline() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog retry = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.btnretry) != null) retry = d;
        assertNotNull(retry);
        assertTrue(retry.isShowing());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.findViewById(R.id.btnretry).performClick();
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
