// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: ON_START/ON_STOP when the first activity starts / the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private static Application app;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private int started, resumed;

    private ProcessLifecycleOwner() { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }

    public static ProcessLifecycleOwner get() {
        try {
            attach((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return instance;
    }

    public static void attach(Application application) {
        if (application == null || application == app) return;
        if (app != null) instance = new ProcessLifecycleOwner();
        app = application;
        final ProcessLifecycleOwner owner = instance;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { if (++owner.started == 1) owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            public void onActivityResumed(Activity a) { if (++owner.resumed == 1) owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            // Pause and stop are sent at once, while ProcessLifecycleOwner delays them briefly so
            // that an activity restarting on a configuration change sends neither.
            public void onActivityPaused(Activity a) { if (owner.resumed > 0 && --owner.resumed == 0) owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            public void onActivityStopped(Activity a) { if (owner.started > 0 && --owner.started == 0) owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }
}
