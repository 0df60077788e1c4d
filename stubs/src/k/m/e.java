// Stand-in for kotlin.collections.CollectionsKt (shrunk name k.m.e): joinToString$default over kotlin-stdlib.
package k.m;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class e {
    public static String h(Iterable it, CharSequence sep, CharSequence pre, CharSequence post, int limit, CharSequence trunc, Function1 tf, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : sep, (mask & 2) != 0 ? "" : pre, (mask & 4) != 0 ? "" : post,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : trunc, (mask & 32) != 0 ? null : tf);
    }
}
