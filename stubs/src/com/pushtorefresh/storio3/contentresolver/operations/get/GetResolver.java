// Stand-in for StorIO's com.pushtorefresh.storio3.contentresolver.operations.get.GetResolver.
package com.pushtorefresh.storio3.contentresolver.operations.get;

import com.pushtorefresh.storio3.contentresolver.impl.DefaultStorIOContentResolver;
import com.pushtorefresh.storio3.contentresolver.queries.Query;

public interface GetResolver<T> {
    T performGet(DefaultStorIOContentResolver storIOContentResolver, Query query);
}
