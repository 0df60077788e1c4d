// Stand-in for kotlin.jvm.functions.Function0 (shrunk name k.p.b.a; b() = invoke()).
package k.p.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
