// Stand-in for StorIO's PreparedGetCursor (shrunk name b.m.a.c.d.a.d; a() = executeAsBlocking), with CompleteBuilder.STANDARD_GET_RESOLVER as d.b_2.a.
package b.m.a.c.d.a;

import android.database.Cursor;
import android.database.MatrixCursor;

public final class d {
    final b.m.a.c.c.a a;
    final b.m.a.c.d.a.b_2<Cursor> b;
    final b.m.a.c.e.a c;

    public d(b.m.a.c.c.a storIO, b.m.a.c.d.a.b_2<Cursor> resolver, b.m.a.c.e.a query) {
        a = storIO;
        b = resolver;
        c = query;
    }

    public Cursor a() {
        return b.a(a, c);
    }

    public static final class b_2 {
        public static final b.m.a.c.d.a.b_2<Cursor> a = (s, q) -> {
            Cursor cursor = s.b.query(q.a_4, q.b, q.c, q.d, q.e);
            return cursor != null ? cursor : new MatrixCursor(q.b != null ? q.b : new String[0]);
        };
    }
}
