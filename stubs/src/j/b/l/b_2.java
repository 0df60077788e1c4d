// Stand-in for io.reactivex.disposables.Disposable (shrunk name j.b.l.b_2; d() = dispose()).
package j.b.l;

public interface b_2 {
    void d();
}
