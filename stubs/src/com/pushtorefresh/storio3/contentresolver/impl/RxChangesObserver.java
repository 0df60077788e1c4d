// Stand-in for the FlowableOnSubscribe that StorIO's RxChangesObserver.observeChanges creates: emits the URI set on a worker on every change, unregisters on cancel.
package com.pushtorefresh.storio3.contentresolver.impl;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Set;

public final class RxChangesObserver implements FlowableOnSubscribe<Set<Uri>> {
    final Set<Uri> uris;
    final Handler handler;
    final ContentResolver contentResolver;

    public RxChangesObserver(Set<Uri> uris, int sdkVersion, Handler handler, ContentResolver contentResolver) {
        this.uris = uris;
        this.handler = handler;
        this.contentResolver = contentResolver;
    }

    @Override
    public void subscribe(FlowableEmitter<Set<Uri>> emitter) {
        FlowableEmitter<Set<Uri>> out = emitter.serialize();
        ContentObserver observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // This stub emits the whole URI set on a background thread and ignores sdkVersion,
                // while the library emits only the changed URI on API 16 and above.
                stubs.Async.bg(() -> out.onNext(uris));
            }
        };
        for (Uri uri : uris) {
            contentResolver.registerContentObserver(uri, true, observer);
        }
        emitter.setCancellable(() -> contentResolver.unregisterContentObserver(observer));
    }
}
