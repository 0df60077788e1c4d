// Stand-in for StorIO's com.pushtorefresh.storio3.operations.internal.MapSomethingToExecuteAsBlocking: each change runs the query again.
package com.pushtorefresh.storio3.operations.internal;

import com.pushtorefresh.storio3.contentresolver.operations.get.PreparedGetCursor;

import io.reactivex.functions.Function;

public final class MapSomethingToExecuteAsBlocking<T> implements Function<Object, T> {
    final PreparedGetCursor preparedOperation;

    public MapSomethingToExecuteAsBlocking(PreparedGetCursor preparedOperation) {
        this.preparedOperation = preparedOperation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T apply(Object changes) {
        return (T) preparedOperation.executeAsBlocking();
    }
}
