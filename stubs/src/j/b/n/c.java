// Stand-in for io.reactivex.functions.Consumer (shrunk name j.b.n.c).
package j.b.n;

public interface c<T> extends io.reactivex.functions.Consumer<T> {
}
