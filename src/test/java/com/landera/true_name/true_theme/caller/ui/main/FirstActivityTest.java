/*
 * Starts FirstActivity with or without the dialer role and checks its pages, drawer actions,
 * update check, dial intent and permission requests. The start helper grants the role and the
 * needed permissions when asked, builds the activity and settles; the ListsTest uses it too. The
 * next helper takes started intents off the activity's queue until one has the wanted action, so
 * tests can skip intents they do not care about.
 */
package com.landera.true_name.true_theme.caller.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.caller.dialer.core.phone.adapter.MainPagerAdapter;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.dialer.ui.base.DialogFragmentHost;
import com.landera.true_name.true_theme.dialer.ui.dialpad.DialpadDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ReplacementServer;
import testsupport.AppTestBase;

public class FirstActivityTest extends AppTestBase {
    /**
     * Without the dialer flag no role or permissions are granted, which gives the permission page
     * tested below.
     */
    public static FirstActivity start(boolean dialer, Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (dialer) {
            shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        }
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Does not wait: it drains intents already started, dropping those with other actions, and
     * returns null when the queue runs out.
     */
    static Intent next(FirstActivity activity, String action) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) return i;
        }
        return null;
    }

    @Test
    public void dialerShowsListPagesSwitchedByBottomNavigation() throws Exception {
        FirstActivity activity = start(true, null);
        ViewPager2 pager = activity.getBinding().viewPager;
        assertTrue(pager.getAdapter() instanceof MainPagerAdapter);
        assertNotNull(pager.findViewById(R.id.recycler_view));
        assertEquals("Recents", activity.titleText.getText().toString());
        activity.findViewById(R.id.menu_contacts).performClick();
        settle();
        // Contacts is page 1 of the pager; Recents is page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Contacts", activity.titleText.getText().toString());
        activity.findViewById(R.id.menu_theme).performClick();
        settle();
        // The theme tab hides the list pager and switches the separate content pager to its page
        // 1.
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.content_frame)).getCurrentItem());
    }

    @Test
    public void withoutDialerRoleThePermissionPageAsksForIt() throws Exception {
        FirstActivity activity = start(false, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_recent).getVisibility());
        activity.findViewById(R.id.grantperam1).performClick();
        // The grant button is expected to start the role request for a result with this request
        // code.
        assertEquals(110, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void drawerRemovesCallerTheme() throws Exception {
        prefs().edit().putBoolean("is_theme_enable", true).putString("callertheme_path", "/v.mp4").commit();
        FirstActivity activity = start(true, null);
        activity.openCloseNavigationDrawer(activity.navigationView);
        activity.findViewById(R.id.menu_remove_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("is_theme_enable", true));
        // Removing the theme disables it and blanks the path rather than removing the key.
        assertEquals("", prefs().getString("callertheme_path", null));
        assertEquals("Caller Theme Removed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        // Points the version check at a server path that reports a newer version.
        prefs().edit().putString("base_url", ReplacementServer.HOST + "/newer/").commit();
        FirstActivity activity = start(true, null);
        AlertDialog dialog = null;
        // Polls up to 300 times with 20 ms sleeps until an alert dialog appears.
        for (int i = 0; i < 300 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertEquals("New version available", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ReplacementServer.HOST + "/store.html", next(activity, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void telIntentOpensDialpadAndCallTheTypedNumber() throws Exception {
        FirstActivity activity = start(true, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123")));
        DialogFragmentHost<?> host = (DialogFragmentHost<?>) activity.getFragmentManager().findFragmentByTag("dialpad_bottom_dialog_fragment");
        DialpadDialogFragment pad = (DialpadDialogFragment) host.fragment;
        // The dial intent's tel:123 prefills the digits.
        assertEquals("123", pad.binding.digitsText.getText().toString());
        pad.binding.dials4.performClick();
        // Digits go 1234, 1234#, back to 1234, then 1234*, which is what the add-call button
        // dials.
        pad.binding.dialsPound.performClick();
        pad.binding.buttonBack.performClick();
        pad.binding.dialsStar.performClick();
        pad.binding.buttonAddCall.performClick();
        assertEquals(Uri.fromParts("tel", "1234*", null), next(activity, Intent.ACTION_CALL).getData());
    }

    @Test
    public void contactsPermissionIsAskedBeforeTheSettingsScreen() throws Exception {
        FirstActivity activity = start(false, null);
        activity.findViewById(R.id.grantperam).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Only one request is started per click, so the queue is empty after the first.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        activity.findViewById(R.id.grantperam).performClick();
        // A second click after the request was not granted opens the app's settings screen instead
        // of asking again.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void drawerShortcutIsPinned() throws Exception {
        FirstActivity activity = start(true, null);
        activity.openCloseNavigationDrawer(activity.navigationView);
        activity.findViewById(R.id.menu_contact_shortcut).performClick();
        // Checks the label that the base class's pinShortcut helper reports for the shortcut
        // pinned from the drawer.
        assertEquals("Home", pinShortcut(activity, "Home"));
    }
}
