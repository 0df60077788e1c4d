/*
 * Reads every phone entry from the contacts provider on a background thread, but only when
 * READ_CONTACTS is granted. Each entry is appended to the fragment's contacts list as a "name
 * number" string. After the rows are read, an adapter over that list is handed to the search box
 * on the UI thread, and it supplies the suggestions. Any exception is printed and leaves the list
 * as far as it got, and the cursor is closed in every case.
 */
package app.callerid.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.landera.true_name.true_theme.R;

public class ContactsLoader implements Runnable {

    public final SearchFragment fragment;
    public final Context context;

    public ContactsLoader(SearchFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    @SuppressLint("Range")
    public void run() {
        // Declared outside the try block so the finally block can close it even when a read
        // throws.
        Cursor phones = null;
        try {
            // Without the permission nothing is read and the search box never gets an adapter.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                // With zero rows no adapter is set, so the search box shows no suggestions.
                if (phones.getCount() > 0) {
                    while (phones.moveToNext()) {
                        String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        // Only spaces are removed, so "98 765 43210" becomes "9876543210", while
                        // dashes or brackets stay.
                        String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
                        // The list was created in onViewCreated before this task started. The
                        // fragment's suggestion click handler later keeps only the digits of this
                        // string.
                        fragment.contacts.add(name + "  " + phoneNumber);
                    }
                    // The adapter wraps the same list object, not a copy of it.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.search_layout, fragment.contacts);
                    // The widget may only be touched on the UI thread. requireActivity throws if
                    // the fragment has already left its activity, and the catch below absorbs
                    // that.
                    fragment.requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.searchBox.setAdapter(adapter);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Failures are only printed; the caller is never told.
            e.printStackTrace();
        } finally {
            // Runs on success, on failure and when permission is missing, in which case the cursor
            // is still null.
            if (phones != null) phones.close();
        }
    }
}
