// Stand-in for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
    g.s.g_2 getLifecycle();
}
