// Stand-in for StorIO's StorIOContentResolver (shrunk name b.m.a.c.c.a): b = resolver, c = observer handler (none: changes are taken on a worker), d = default scheduler.
package b.m.a.c.c;

import android.content.ContentResolver;
import android.os.Handler;

public class a {
    public final ContentResolver b;
    public final Handler c = null;
    public final io.reactivex.Scheduler d = null;

    public a(ContentResolver resolver) {
        b = resolver;
    }
}
