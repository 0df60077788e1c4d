// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shrunk name k.p.c.i_2; o = receiver).
package k.p.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class i_2 extends FunctionReferenceImpl {
    public final Object o;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        o = receiver;
    }
}
