// Stand-in for io.reactivex.internal.functions.ObjectHelper (shrunk name j.b.o.b.b_2; a = verifyPositive).
package j.b.o.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    public static int a(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
