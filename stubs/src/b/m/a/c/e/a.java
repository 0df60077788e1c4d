// Stand-in for StorIO's content-resolver Query (shrunk name b.m.a.c.e.a): uri, columns, where, whereArgs, sortOrder.
package b.m.a.c.e;

import android.net.Uri;

public final class a {
    public final Uri a_4;
    public final String[] b;
    public final String c;
    public final String[] d;
    public final String e;

    public a(Uri uri, String[] columns, String where, String[] whereArgs, String sortOrder) {
        a_4 = uri;
        b = columns;
        c = where;
        d = whereArgs;
        e = sortOrder;
    }
}
