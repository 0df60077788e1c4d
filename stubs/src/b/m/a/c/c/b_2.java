// Stand-in for StorIO's RxChangesOnSubscribe (shrunk name b.m.a.c.c.b_2): emits the URI set on a worker on every change, unregisters on cancel.
package b.m.a.c.c;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Set;

public final class b_2 implements FlowableOnSubscribe<Set<Uri>> {
    final Set<Uri> a;
    final Handler b;
    final ContentResolver c;

    public b_2(Set<Uri> uris, int sdkInt, Handler handler, ContentResolver resolver) {
        a = uris;
        b = handler;
        c = resolver;
    }

    @Override
    public void subscribe(FlowableEmitter<Set<Uri>> emitter) {
        FlowableEmitter<Set<Uri>> out = emitter.serialize();
        ContentObserver observer = new ContentObserver(b) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                stubs.Async.bg(() -> out.onNext(a));
            }
        };
        for (Uri uri : a) {
            c.registerContentObserver(uri, true, observer);
        }
        emitter.setCancellable(() -> c.unregisterContentObserver(observer));
    }
}
