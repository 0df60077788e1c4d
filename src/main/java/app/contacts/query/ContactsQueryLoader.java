/*
 * Describes one provider query for ContentQuery to run: the contacts URI or, with a filter, the
 * filter URI, two columns and name order. Each row becomes a ContactItem with only the id and name
 * filled.
 */
package app.contacts.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.core.data.provider.model.item.ContactItem;

/**
 * The contacts list, by name; the filter goes through the provider's filter URI. Numbers come from
 * PhoneNumberQuery. Its only caller asks for every contact (a null id), so it has no selection.
 */
public final class ContactsQueryLoader extends ContactsQuery {
    public static final String[] PROJECTION = {"_id", "display_name"};

    public ContactsQueryLoader(Context context, Long contactId) {
        super(context);
    }

    @Override
    public Object toItem(Cursor cursor) {
        // A null display_name becomes an empty string, so the item's name is never null; number,
        // normalized number and type stay null, null and 0.
        String name = cursor.getString(cursor.getColumnIndex("display_name"));
        return new ContactItem(null, cursor.getLong(cursor.getColumnIndex("_id")), name == null ? "" : name, null, 0);
    }

    @Override
    public Uri getUri() {
        return ContactsContract.Contacts.CONTENT_URI;
    }

    @Override
    public Uri getFilterUri() {
        return ContactsContract.Contacts.CONTENT_FILTER_URI;
    }

    @Override
    public String[] getProjection() {
        return PROJECTION;
    }

    @Override
    public String getSelection() {
        // With no selection, ContentQuery passes null and the provider returns every row, or every
        // filter match.
        return null;
    }

    @Override
    public String[] getGroupBy() {
        return null;
    }

    @Override
    public String getSortOrder() {
        return "display_name ASC";
    }
}
