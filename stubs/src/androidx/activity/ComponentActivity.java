// Stand-in for androidx.activity.ComponentActivity on the platform Activity: lifecycle, activity-result launchers, back dispatcher.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.util.HashMap;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final SparseArray<ActivityResultLauncher<?>> results = new SparseArray<>();
    public final HashMap<String, Object> viewModels = new HashMap<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());

    public ComponentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPreCreated(Activity a, Bundle b) { ProcessLifecycleOwner.attach(getApplication()); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityPostCreated(Activity a, Bundle b) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            public void onActivityStarted(Activity a) { }
            public void onActivityPostStarted(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            public void onActivityResumed(Activity a) { }
            public void onActivityPostResumed(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            public void onActivityPaused(Activity a) { }
            public void onActivityPrePaused(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            public void onActivityStopped(Activity a) { }
            public void onActivityPreStopped(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
            public void onActivityPreDestroyed(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
        });
    }

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    /**
     * Unlike AndroidX, which throws IllegalStateException when an activity registers after
     * reaching STARTED, this stub registers at any time and just builds a launcher tied to this
     * activity.
     */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
        return new ActivityResultLauncher<>(this, contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher<?> launcher = results.get(requestCode);
        if (launcher == null) { super.onActivityResult(requestCode, resultCode, data); return; }
        results.remove(requestCode);
        launcher.deliver(resultCode, data);
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() { return backDispatcher; }

    @Override
    public void onBackPressed() { backDispatcher.onBackPressed(); }
}
