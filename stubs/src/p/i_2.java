// Stand-in for retrofit2.DefaultCallAdapterFactory (shrunk name p.i_2).
package p;

import java.util.concurrent.Executor;

public final class i_2 extends e.a {
    public i_2(Executor callbackExecutor) {
    }
}
