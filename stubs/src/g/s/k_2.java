// Stand-in for androidx.lifecycle.LifecycleObserver (shrunk name g.s.k_2).
package g.s;

public interface k_2 {
}
