// Stand-in for kotlin.jvm.internal.Intrinsics (shrunk name k.p.c.k_2).
package k.p.c;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static boolean a(Object x, Object y) {
        return Intrinsics.areEqual(x, y);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
