// Stand-in for retrofit2.Platform (shrunk name p.v): callbacks run on the Android main thread.
package p;

import java.util.concurrent.Executor;

public class v {
    public static final v a = new v();
    public final boolean b = true;

    public Executor a() {
        return stubs.Async::ui;
    }
}
