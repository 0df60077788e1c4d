// Stand-in for retrofit2.Callback (shrunk name p.f_2; a = onResponse, b = onFailure).
package p;

public interface f_2<T> {
    void a(d<T> call, y<T> response);

    void b(d<T> call, Throwable t);
}
