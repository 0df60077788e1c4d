// Stand-in for retrofit2.Response (shrunk name p.y; b = body).
package p;

public final class y<T> {
    public final T b;

    public y(T body) {
        b = body;
    }
}
