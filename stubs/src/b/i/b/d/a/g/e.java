// Stand-in for com.google.android.play.core.tasks.TaskExecutors (shrunk name b.i.b.d.a.g.e).
package b.i.b.d.a.g;

import java.util.concurrent.Executor;

public class e {
    public static final Executor a = stubs.Async::ui;
}
