// Stand-in for StorIO's com.pushtorefresh.storio3.contentresolver.queries.Query.
package com.pushtorefresh.storio3.contentresolver.queries;

import android.net.Uri;

public final class Query {
    public final Uri uri;
    public final String[] columns;
    public final String where;
    public final String[] whereArgs;
    public final String sortOrder;

    public Query(Uri uri, String[] columns, String where, String[] whereArgs, String sortOrder) {
        this.uri = uri;
        this.columns = columns;
        this.where = where;
        this.whereArgs = whereArgs;
        this.sortOrder = sortOrder;
    }
}
