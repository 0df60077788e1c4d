/*
 * Walks the intro pager and its permission flow. Three next clicks reach the last page, where skip
 * goes home and allow starts the permission chain. With the dialer role, permissions and overlay
 * access already granted, allow leads through a dialog to the auto-start guide and, once its
 * result comes back, to FirstActivity; with permissions denied, a toast reports they are required.
 */
package com.landera.true_name.true_theme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.View;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.landera.true_name.true_theme.utils.ActAutoStartGuildPermission;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestBase;

public class IntroActivityTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Three next clicks move from page 0 to page 3, the last one.
     */
    private IntroActivity openLastPage() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        for (int i = 0; i < 3; i++) intro.findViewById(R.id.btn_next).performClick();
        return intro;
    }

    private void holdDialerRole() {
        // Making the app the default dialer package lets the chain go past the dialer-role step.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    /**
     * Reads the next started activity from the application shadow; it throws if nothing was
     * started.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pagesForwardAndSkipOpensHome() {
        IntroActivity intro = openLastPage();
        assertEquals(3, intro.viewPager.getCurrentItem());
        // The next button is hidden on the last page.
        assertEquals(View.GONE, intro.findViewById(R.id.btn_next).getVisibility());
        intro.findViewById(R.id.btn_skip).performClick();
        assertEquals(FirstActivity.class.getName(), nextStarted());
    }

    @Test
    public void grantedChainReachesAutoStartThenHome() {
        holdDialerRole();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_SHORTCUT, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        IntroActivity intro = openLastPage();
        intro.findViewById(R.id.btn_allow).performClick();
        // Idles so the dialog shown after the allow click is in place before its action button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAskPer_tv_action_1).performClick();
        assertEquals(ActAutoStartGuildPermission.class.getName(), nextStarted());
        // Feeds an OK result back to the intro so it can go on to home and finish.
        shadowOf(intro).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(FirstActivity.class.getName(), nextStarted());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void deniedPermissionShowsRequired() {
        holdDialerRole();
        openLastPage().findViewById(R.id.btn_allow).performClick();
        Intent ask = shadowOf(app).getNextStartedActivity();
        // The permission library's screen is built from the intent the intro started, so it sees
        // the same permission list.
        PermissionsActivity asking = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        String[] perms = ask.getStringArrayExtra("permissions");
        int[] results = new int[perms.length];
        // Every requested permission is reported denied, which is what produces the
        // required-permission toast.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(6937, perms, results);
        assertEquals("Permission Required!", ShadowToast.getTextOfLatestToast());
    }
}
