// Stand-in for retrofit2.CallAdapter (shrunk name p.e; e.a = CallAdapter.Factory).
package p;

public interface e {
    abstract class a {
    }
}
