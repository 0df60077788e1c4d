// Stand-in for StorIO's com.pushtorefresh.storio3.operations.internal.FlowableOnSubscribeExecuteAsBlocking: one query, then completes.
package com.pushtorefresh.storio3.operations.internal;

import com.pushtorefresh.storio3.contentresolver.operations.get.PreparedGetCursor;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class FlowableOnSubscribeExecuteAsBlocking<T> implements FlowableOnSubscribe<T> {
    final PreparedGetCursor preparedOperation;

    public FlowableOnSubscribeExecuteAsBlocking(PreparedGetCursor preparedOperation) {
        this.preparedOperation = preparedOperation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(FlowableEmitter<T> emitter) {
        emitter.onNext((T) preparedOperation.executeAsBlocking());
        emitter.onComplete();
    }
}
