// Stand-in for StorIO's com.pushtorefresh.storio3.contentresolver.impl.DefaultStorIOContentResolver: no observer handler (changes are taken on a worker), no default scheduler.
package com.pushtorefresh.storio3.contentresolver.impl;

import android.content.ContentResolver;
import android.os.Handler;

import io.reactivex.Scheduler;

public class DefaultStorIOContentResolver {
    public final ContentResolver contentResolver;
    public final Handler contentObserverHandler = null;
    /**
     * Null in this stub, while the library's builder uses Schedulers.io() by default when RxJava
     * is present.
     */
    public final Scheduler defaultRxScheduler = null;

    public DefaultStorIOContentResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
