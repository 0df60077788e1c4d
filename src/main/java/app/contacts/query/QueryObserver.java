/*
 * Sits between a query's cursor and a plain list callback, using the query's toItem for each row.
 */
package app.contacts.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns each cursor into the list of its items, closes it and hands the list on.
 */
public final class QueryObserver implements Function1<Cursor, Unit> {
    public final Function1 observer;
    public final ContentQuery query;

    public QueryObserver(Function1 observer, ContentQuery query) {
        this.observer = observer;
        this.query = query;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        List<Object> items = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                items.add(query.toItem(cursor));
            }
        } finally {
            cursor.close();
        }
        // An empty cursor still delivers an empty list.
        observer.invoke(items);
        return Unit.INSTANCE;
    }
}
