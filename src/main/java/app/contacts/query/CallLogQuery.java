/*
 * Describes a read of the device call log: the content URI, the columns, the needed permission and
 * a newest-first order. It builds a selection from an optional row id and the text filter, and
 * turns each cursor row into a CallLogItem. The getters hand these values to the ContactsQuery
 * machinery, and getIconResource maps a row's call type to a drawable.
 */
package app.contacts.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import app.contacts.core.data.provider.model.item.CallLogItem;

import com.landera.true_name.true_theme.R;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogQuery extends ContactsQuery {

    public static final Uri CONTENT_URI;
    /**
     * The single runtime permission a caller needs before querying this URI.
     */
    public static final String[] PERMISSIONS;
    /**
     * toItem looks up every column here by name except presentation, so dropping one makes
     * getColumnIndex return -1 there.
     */
    public static final String[] PROJECTION;
    /**
     * Outgoing calls and any type not listed below keep the default made icon; for example,
     * MISSED_TYPE picks the missed icon, and a value of 99 stays on the made icon.
     */
    public static final int getIconResource(int callType) {
        int icon = R.drawable.ic_call_made_black_24dp;
        switch (callType) {
            case CallLog.Calls.INCOMING_TYPE:
                icon = R.drawable.ic_call_received_black_24dp;
                break;
            case CallLog.Calls.MISSED_TYPE:
                icon = R.drawable.ic_call_missed_black_24dp;
                break;
            case CallLog.Calls.VOICEMAIL_TYPE:
                icon = R.drawable.ic_voicemail_black_24dp;
                break;
            case CallLog.Calls.REJECTED_TYPE:
                icon = R.drawable.ic_call_missed_outgoing_black_24dp;
                break;
            case CallLog.Calls.BLOCKED_TYPE:
                icon = R.drawable.round_block_24;
                break;
        }
        return icon;
    }
    /**
     * Row id to restrict to, or null for the whole log.
     */
    public final Long callId;
    public final Uri uri = CONTENT_URI;
    /**
     * Newest calls first, by the date column in epoch milliseconds.
     */
    public final String sortOrder = "date DESC";
    public final String[] projection = PROJECTION;
    static {
        Uri uri = CallLog.Calls.CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_URI");
        CONTENT_URI = uri;
        PERMISSIONS = new String[]{"android.permission.READ_CALL_LOG"};
        Intrinsics.checkNotNullExpressionValue(CallLog.Calls.CONTENT_FILTER_URI, "CONTENT_FILTER_URI");
        PROJECTION = new String[]{"_id", "number", "presentation", "date", "duration", "name", "type"};
    }

    public CallLogQuery(Context context, Long callId) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callId = callId;
    }

    @Override
    public String getSelection() {
        // Clauses are collected and joined with AND, so with neither an id nor a filter the
        // selection is an empty string.
        ArrayList list = new ArrayList();
        Long id = callId;
        Intrinsics.checkNotNullParameter("_id", "key");
        if (id != null) {
            list.add("_id = " + id);
        }
        if (filter != null) {
            // Quotes are doubled so the filter stays inside the SQL string literal
            String escapedFilter = filter.replace("'", "''");
            // With callId 5 and filter O'Neil the selection becomes "_id = 5 AND (name LIKE
            // '%O''Neil%' OR number LIKE '%O''Neil%')".
            String clause = "(name LIKE '%" + escapedFilter + "%' OR number LIKE '%" + escapedFilter + "%')";
            Intrinsics.checkNotNullParameter(clause, "string");
            list.add(clause);
        }
        // A limit of -1 means no truncation, so the ellipsis is never used.
        return CollectionsKt.joinToString(list, " AND ", "", "", -1, "...", null);
    }

    @Override
    public Object toItem(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        int type = cursor.getInt(cursor.getColumnIndex("type"));
        long dateMillis = cursor.getLong(cursor.getColumnIndex("date"));
        Date date = new Date(dateMillis);
        String number = cursor.getString(cursor.getColumnIndex("number"));
        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        // A null number throws NullPointerException here, while a null name is passed on as it is.
        Intrinsics.checkNotNullExpressionValue(number, "getString(cursor.getColu\u2026ex(CallLog.Calls.NUMBER))");
        return new CallLogItem(number, type, id, duration, date, name);
    }

    @Override
    public Uri getFilterUri() {
        // Filtering is done in getSelection instead of through a filter URI.
        return null;
    }

    @Override
    public String[] getProjection() {
        return projection;
    }

    @Override
    public String[] getGroupBy() {
        return null;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
