// Stand-in for StorIO's com.pushtorefresh.storio3.contentresolver.operations.get.PreparedGetCursor, with CompleteBuilder.STANDARD_GET_RESOLVER.
package com.pushtorefresh.storio3.contentresolver.operations.get;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.pushtorefresh.storio3.contentresolver.impl.DefaultStorIOContentResolver;
import com.pushtorefresh.storio3.contentresolver.queries.Query;

public final class PreparedGetCursor {
    final DefaultStorIOContentResolver storIOContentResolver;
    final GetResolver<Cursor> getResolver;
    final Query query;

    public PreparedGetCursor(DefaultStorIOContentResolver storIOContentResolver, GetResolver<Cursor> getResolver, Query query) {
        this.storIOContentResolver = storIOContentResolver;
        this.getResolver = getResolver;
        this.query = query;
    }

    public Cursor executeAsBlocking() {
        return getResolver.performGet(storIOContentResolver, query);
    }

    public static final class CompleteBuilder {
        public static final GetResolver<Cursor> STANDARD_GET_RESOLVER = (s, q) -> {
            Cursor cursor = s.contentResolver.query(q.uri, q.columns, q.where, q.whereArgs, q.sortOrder);
            // This stub turns a null cursor into an empty MatrixCursor with the query's columns,
            // while the library throws an IllegalStateException.
            return cursor != null ? cursor : new MatrixCursor(q.columns != null ? q.columns : new String[0]);
        };
    }
}
