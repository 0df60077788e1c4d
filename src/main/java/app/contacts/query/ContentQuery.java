/*
 * Each subclass supplies the URI, columns, selection and sort order, and getStorIOQuery assembles
 * them into one StorIO query; toItem turns each returned row into an item, as QueryObserver does.
 * Set filter before building the query, since it is read at that moment.
 */
package app.contacts.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.pushtorefresh.storio3.contentresolver.impl.DefaultStorIOContentResolver;
import com.pushtorefresh.storio3.contentresolver.queries.Query;

/**
 * Base of the content queries: the filter picks the filter URI when the query has one, else the
 * subclass puts it into its selection.
 */
public abstract class ContentQuery<T> {
    public String filter;
    public final Context context;
    private DefaultStorIOContentResolver storIOContentResolver;

    public ContentQuery(Context context) {
        this.context = context;
    }

    public abstract Uri getUri();

    public abstract Uri getFilterUri();

    public abstract String[] getProjection();

    public abstract String getSelection();

    public abstract String[] getGroupBy();

    public abstract String getSortOrder();

    public abstract Object toItem(Cursor cursor);

    /**
     * Created on first use and kept; synchronized so two threads asking at once still share one
     * resolver.
     */
    public synchronized DefaultStorIOContentResolver getStorIOContentResolver() {
        if (storIOContentResolver == null) {
            storIOContentResolver = new DefaultStorIOContentResolver(context.getContentResolver());
        }
        return storIOContentResolver;
    }

    public Query getStorIOQuery() {
        // Example: filter "Ann B" with a filter URI gives that URI plus the path segment
        // "Ann%20B"; without a filter URI the plain URI is used and the filter is ignored here.
        Uri uri = filter != null && getFilterUri() != null
                ? Uri.withAppendedPath(getFilterUri(), Uri.encode(filter)) : getUri();
        String selection = getSelection();
        // An empty selection is sent as null, and no selection arguments are ever passed.
        return new Query(uri, getProjection(), selection == null || selection.isEmpty() ? null : selection, null, getSortOrder());
    }
}
