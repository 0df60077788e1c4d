// Stand-in for kotlin.jvm.internal.Lambda (shrunk name k.p.c.l_2).
package k.p.c;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
