// Stand-in for io.reactivex.functions.Action (shrunk name j.b.n.a).
package j.b.n;

public interface a extends io.reactivex.functions.Action {
}
