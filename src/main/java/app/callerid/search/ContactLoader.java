/*
 * Reads every phone row from the contacts provider on a background thread and adds each as a "name
 * number" string to MainFragment's contacts list. It then hands that list to the fragment's search
 * box on the UI thread. Without READ_CONTACTS permission, or when there are no rows, the list and
 * the search box are left as they were.
 */
package app.callerid.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.landera.true_name.true_theme.R;

public class ContactLoader implements Runnable{

    public final Context context;
    public final MainFragment fragment;

    public ContactLoader(MainFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @SuppressLint("Range")
    @Override
    public void run() {
        Cursor cur = null;
        try {
            // The permission is checked here rather than by the caller, so a missing grant simply
            // ends the run with nothing added.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                ContentResolver cr = context.getContentResolver();
                cur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, null, null, null
                );
                if (cur.getCount() > 0) {
                    while (cur.moveToNext()) {
                        // Each row adds one entry. For example, name "Office" and number "98 765
                        // 43210" become "Office  9876543210": two spaces separate the parts, and
                        // the spaces inside the number are removed.
                        fragment.contacts.add(
                                cur.getString(
                                        cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                                ) + "  " + cur.getString(
                                        cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "")
                        );
                    }
                    // The adapter wraps fragment.contacts directly. It is built on this thread,
                    // but it is attached on the main thread, because views may be changed only
                    // there.
                    final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.search_layout, fragment.contacts);
                    fragment.requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.searchBox.setAdapter(adapter);
                        }
                    });
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception caught above.
            if (cur != null) cur.close();
        }
    }
}
