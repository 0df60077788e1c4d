// Stand-in for io.reactivex.internal.functions.Functions (shrunk name j.b.o.b.a; d = ON_ERROR_MISSING, b = EMPTY_ACTION).
package j.b.o.b;

import io.reactivex.internal.functions.Functions;

public final class a {
    public static final j.b.n.c<Throwable> d = Functions.ON_ERROR_MISSING::accept;
    public static final j.b.n.a b = Functions.EMPTY_ACTION::run;
}
