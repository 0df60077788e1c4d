// Stand-in for retrofit2.Platform: callbacks run on the Android main thread.
package retrofit2;

import java.util.concurrent.Executor;

public class Platform {
    private static final Platform PLATFORM = new Platform();
    /**
     * Always true here; Retrofit's Android platform checks the API level.
     */
    public final boolean hasJava8Types = true;

    public static Platform get() {
        return PLATFORM;
    }

    public Executor defaultCallbackExecutor() {
        return stubs.Async::ui;
    }
}
