/*
 * Seeds the call log and contacts with a few fixed rows through an in-memory SQLite provider, then
 * checks the dialer's Recents and Contacts lists in a started FirstActivity. Rows are read back by
 * polling the pager's recycler view until the expected count appears, so list loads that finish
 * later on the main looper are still seen. The search bar and row taps drive filtering and
 * calling, and tapping a row is expected to start an ACTION_CALL intent for that row's number.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.caller.dialer.core.phone.adapter.MainPagerAdapter;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.activity.MainActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestBase;

public class ListsTest extends AppTestBase {
    /** The call log and contacts providers over one in-memory database. */
    public static class Provider extends ContentProvider {
        /**
         * Opened in onCreate and used by every query; the provider never closes it.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider instance starts from the
            // seeded rows below and nothing persists between tests.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table calls(_id integer primary key, number text, presentation int, date int, duration int, name text, type int)");
            db.execSQL("create table contacts(_id integer primary key, display_name text)");
            db.execSQL("create table phones(contact_id int, data1 text, data2 int, data4 text, display_name text)");
            // The dates 1000, 3000 and 2000 make newest-first order 222, Carl, Bob; call 2 has a
            // null name, so its row is expected to show the bare number.
            db.execSQL("insert into calls values(1,'111',1,1000,5,'Bob',1),(2,'222',1,3000,5,null,3),(3,'333',1,2000,5,'Carl',2)");
            db.execSQL("insert into contacts values(1,'Zed'),(2,'Amy')");
            db.execSQL("insert into phones values(1,'555',2,null,'Zed'),(2,'777',2,null,'Amy')");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<String> path = uri.getPathSegments();
            // Any URI with a filter segment has its caller's selection replaced, so a search for
            // "Bo" becomes display_name LIKE '%Bo%'.
            if (path.contains("filter")) {
                selection = "display_name LIKE ?";
                args = new String[]{"%" + uri.getLastPathSegment() + "%"};
            }
            // Only the first path segment picks the table: calls to calls, data to phones, and
            // anything else, including filter URIs under contacts, to contacts.
            String table = path.get(0).equals("calls") ? "calls" : path.get(0).equals("data") ? "phones" : "contacts";
            return db.query(table, projection, selection, args, null, null, sort);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    FirstActivity activity;

    @Before
    public void setUp() throws Exception {
        // Both authorities are registered to the same provider class, and each registration gets
        // its own instance seeded with the same rows.
        Robolectric.setupContentProvider(Provider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(Provider.class, ContactsContract.AUTHORITY);
        activity = FirstActivityTest.start(true, null);
    }

    List<String> rows(int count) throws InterruptedException {
        return rows(activity.getBinding().viewPager, count);
    }

    /**
     * Polls up to 300 times with 20 ms sleeps, about six seconds, and returns the last titles it
     * read even if the count was never reached, so a failing assertion shows the actual list.
     */
    static List<String> rows(View root, int count) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup list = root.findViewById(R.id.recycler_view);
            // Cleared on every pass so rows from an earlier, partly loaded layout are not counted
            // twice.
            titles.clear();
            for (int k = 0; list != null && k < list.getChildCount(); k++) {
                titles.add(((TextView) list.getChildAt(k).findViewById(R.id.item_title)).getText().toString());
            }
            // Stops only on an exact match, so asking for 2 rows when none can load runs the full
            // six seconds and returns an empty list.
            if (titles.size() == count) break;
            Thread.sleep(20);
        }
        return titles;
    }

    void search(String text) {
        ((EditText) activity.getBinding().viewPager.findViewById(R.id.search_bar)).setText(text);
    }

    /**
     * Clicks a row and polls for a started ACTION_CALL intent; any other started intent is taken
     * off the queue and dropped, and null comes back after about six seconds.
     */
    Intent tap(int row) throws InterruptedException {
        ((ViewGroup) activity.getBinding().viewPager.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_CALL.equals(next.getAction())) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void withoutTheirPermissionListsStayEmptyInsteadOfQuerying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity search = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With contacts denied the list must stay empty; the count 2 is never reached, so this
        // waits out the whole poll.
        assertEquals(List.of(), rows(search.findViewById(R.id.content_frame_main2), 2));

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        FirstActivity dialer = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Without call-log access the dialer is expected not to set up the list pager at all.
        assertFalse(dialer.getBinding().viewPager.getAdapter() instanceof MainPagerAdapter);
    }

    @Test
    public void recentsNewestFirstFilteredAndCalledBack() throws Exception {
        // The second row would be "Carl" only if the list is sorted by date descending rather than
        // by id.
        assertEquals(List.of("222", "Carl", "Bob"), rows(3));
        search("Bo");
        assertEquals(List.of("Bob"), rows(1));
        assertEquals("tel:111", tap(0).getDataString());
    }

    @Test
    public void contactsByNameFilteredAndCalled() throws Exception {
        activity.findViewById(R.id.menu_contacts).performClick();
        // Amy has the higher id but comes first, so the contacts list is expected sorted by name.
        assertEquals(List.of("Amy", "Zed"), rows(2));
        search("Ze");
        assertEquals(List.of("Zed"), rows(1));
        assertEquals("tel:555", tap(0).getDataString());
    }
}
