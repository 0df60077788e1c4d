/*
 * Describes a read of phone number rows from the contacts provider, optionally limited to one
 * contact, and maps each row to a ContactItem. The selection is built once in the constructor from
 * the contact id. The getters return it together with the fixed URIs and columns, including a
 * filter URI.
 */
package app.contacts.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.core.data.provider.model.item.ContactItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberQuery extends ContactsQuery {
    static {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_URI");
        CONTENT_URI = uri;
        Uri contentFilterUri = ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI;
        Intrinsics.checkNotNullExpressionValue(contentFilterUri, "CONTENT_FILTER_URI");
        CONTENT_FILTER_URI = contentFilterUri;
        PERMISSIONS = new String[]{"android.permission.READ_CONTACTS"};
        // In the order used by toItem: number type, number, owning contact id, normalized number
        // and display name.
        PROJECTION = new String[]{"data2", "data1", "contact_id", "data4", "display_name"};
    }
    public static final Uri CONTENT_URI;
    public static final Uri CONTENT_FILTER_URI;
    public static final String[] PERMISSIONS;
    public static final String[] PROJECTION;
    public final String selection;
    public final Uri uri = CONTENT_URI;
    public final Uri filterUri = CONTENT_FILTER_URI;
    public final String[] projection = PROJECTION;

    public PhoneNumberQuery(Context context, Long contactId) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList list = new ArrayList();
        Intrinsics.checkNotNullParameter("contact_id", "key");
        // With a null id no clause is added, so the selection is empty and every phone row
        // matches; with id 42 it is "contact_id = 42".
        if (contactId != null) {
            list.add("contact_id = " + contactId);
        }
        // Fixed for the life of this instance, so a different contact needs a new query.
        selection = CollectionsKt.joinToString(list, " AND ", "", "", -1, "...", null);
    }

    @Override
    public Object toItem(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        int type = cursor.getInt(cursor.getColumnIndex("data2"));
        String number = cursor.getString(cursor.getColumnIndex("data1"));
        long contactId = cursor.getLong(cursor.getColumnIndex("contact_id"));
        String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
        String normalizedNumber = cursor.getString(cursor.getColumnIndex("data4"));
        // A null number or display name throws NullPointerException here; the normalized number
        // may be null.
        Intrinsics.checkNotNullExpressionValue(number, "getString(cursor.getColumnIndex(Phone.NUMBER))");
        Intrinsics.checkNotNullExpressionValue(displayName, "getString(cursor.getColu…ne.DISPLAY_NAME_PRIMARY))");
        return new ContactItem(number, contactId, displayName, normalizedNumber, type);
    }

    @Override
    public Uri getFilterUri() {
        return this.filterUri;
    }

    @Override
    public String[] getProjection() {
        return this.projection;
    }

    @Override
    public String getSelection() {
        return this.selection;
    }

    @Override
    public String[] getGroupBy() {
        return null;
    }

    @Override
    public String getSortOrder() {
        // null leaves row order to the provider's default.
        return null;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }
}
