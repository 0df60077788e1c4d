/*
 * Robolectric tests of the main search screen. search() builds MainActivity with overlay
 * permission granted, types a number and presses search, then returns the controller so a test can
 * let pending work finish or recreate the activity. The tests cover a match opening
 * SearchActivity, a miss and too-short input producing toasts, recreation mid-lookup keeping one
 * MainFragment, and the drawer's shortcut and back behaviour.
 */
package app.callerid.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.activity.MainActivity;
import com.landera.true_name.true_theme.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestBase;

public class MainFragmentTest extends AppTestBase {

    private ActivityController<MainActivity> search(String number) {
        // Set before the activity is built, so its startup sees overlay permission as granted.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ((TextView) screen.get().findViewById(R.id.searchBox)).setText(number);
        screen.get().findViewById(R.id.btnSearch).performClick();
        return screen;
    }

    private static Intent nextStarted(Class<?> type) {
        Intent next;
        // Started intents are drained in order, and any for other screens are skipped. Returns
        // null when no intent for that class is left.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName())));
        return next;
    }

    @Test
    public void knownNumberOpensResultWithNameAndNumber() throws Exception {
        search(KNOWN_NUMBER);
        settle();
        Intent result = nextStarted(SearchActivity.class);
        // The result screen is built from the real started intent, so the test checks what
        // MainActivity passed to it.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, result).setup().get();
        assertEquals(KNOWN_NAME, ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        assertEquals(KNOWN_NUMBER, ((TextView) screen.findViewById(R.id.txtMobileNo)).getText().toString());
    }

    @Test
    public void unknownNumberShowsNoData() throws Exception {
        search(UNKNOWN_NUMBER);
        settle();
        assertEquals("Sorry, No data found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortEntryShowsValidation() throws Exception {
        // No settle call: the eight-digit entry is checked synchronously when the search button is
        // clicked, so the toast is already there.
        search("12345678");
        assertEquals("Please Enter Valid Mobile Number!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotatingDuringLookupNeitherCrashesNorDuplicatesTheSearch() throws Exception {
        ActivityController<MainActivity> screen = search(KNOWN_NUMBER);
        // Recreated before settle, so the lookup is still pending during recreation.
        screen.recreate();
        settle();
        int searches = 0;
        // Exactly one MainFragment must exist after recreation. Two would mean the search ran
        // twice.
        for (Fragment f : screen.get().getFragmentManager().getFragments()) if (f instanceof MainFragment) searches++;
        assertEquals(1, searches);
    }

    @Test
    public void drawerShortcutIsPinnedAndBackOnlyClosesTheDrawer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.toggleDrawer();
        activity.findViewById(R.id.menu_contact_shortcut).performClick();
        assertEquals("Home", pinShortcut(activity, "Home"));
        // With the drawer open, back must close the drawer and leave the activity running.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}
