// Stand-in for androidx.fragment.app.Fragment on the platform Fragment, with a lifecycle for its observers.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment extends android.app.Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    @Override
    public void onCreate(Bundle b) { super.onCreate(b); lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }

    @Override
    public void onStart() { super.onStart(); lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); }

    @Override
    public void onResume() { super.onResume(); lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }

    @Override
    public void onPause() { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause(); }

    @Override
    public void onStop() { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop(); }

    @Override
    public void onDestroy() { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); super.onDestroy(); }

    public Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public FragmentActivity requireActivity() {
        FragmentActivity a = (FragmentActivity) getActivity();
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return a;
    }

    public View requireView() {
        View v = getView();
        if (v == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return v;
    }

    /**
     * Unlike Fragment, there is no check on when this is called; Fragment throws
     * IllegalStateException once it is past CREATED.
     */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
        return new ActivityResultLauncher<>(this, contract, callback);
    }
}
