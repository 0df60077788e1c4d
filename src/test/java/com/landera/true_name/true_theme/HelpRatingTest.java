/*
 * Drives the rating dialog and the help screen's back navigation on plain Robolectric activities.
 * Each rating test shows the dialog on a bare host, sets a star count and submits, then checks the
 * outcome and that the rate status was stored as 1. The help tests press back and expect
 * FirstActivity to start, including when the back interstitial is enabled but cannot be shown.
 */
package com.landera.true_name.true_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.google.android.gms.ads.MobileAds;
import com.landera.true_name.true_theme.activity.HelpActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.view.AppUtils;
import app.ads.view.RateDialog;
import testsupport.AppTestBase;

public class HelpRatingTest extends AppTestBase {
    Activity host;

    @Before
    public void setUp() throws Exception {
        settle();
        // In-app review and the back interstitial are switched off first, so five stars go to the
        // store page and help's back press goes straight on.
        prefs().edit().putBoolean("enable_in_app_review", false).putBoolean("enable_back_interstial", false).commit();
        // Static flags that outlive a test; both are forced true so the dialog is allowed to show
        // regardless of earlier tests.
        AppUtils.canShowRate = AppUtils.canRemindLater = true;
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the dialog back as the latest shown one, so RateDialog.show must show it
     * synchronously; idling afterwards runs whatever the submit click posted.
     */
    private Dialog rate(float stars) {
        RateDialog.show(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rate_bar)).setRating(stars);
        dialog.findViewById(R.id.btn_rate_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void fiveStarsWithoutInAppReviewOpenStorePage() {
        Dialog dialog = rate(5);
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + host.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // Both the five-star and two-star paths leave status 1, so any submitted rating counts as
        // rated.
        assertEquals(1, RateDialog.getRateStatus(host));
    }

    @Test
    public void twoStarsThank() {
        rate(2);
        assertEquals("Thank you For your Support.", ShadowToast.getTextOfLatestToast());
        // Low ratings only thank the user: no activity is started.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals(1, RateDialog.getRateStatus(host));
    }

    @Test
    public void helpBackEndsInFirstActivity() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Help", help.getActionBar().getTitle().toString());
        help.onBackPressed();
        assertEquals(FirstActivity.class.getName(), StartupTest.next(help).getComponent().getClassName());
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpBackGoesOnWhenTheInterstitialFailsToShow() throws Exception {
        prefs().edit().putBoolean("enable_back_interstial", true).commit();
        // Static ad flags; the finally block resets them so later tests do not inherit a failing
        // interstitial.
        MobileAds.fill = MobileAds.showFails = true;
        try {
            HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
            // Settles after building so the interstitial load has completed before back is
            // pressed.
            settle();
            help.onBackPressed();
            assertEquals(FirstActivity.class.getName(), StartupTest.next(help).getComponent().getClassName());
        } finally {
            MobileAds.fill = MobileAds.showFails = false;
        }
    }
}
