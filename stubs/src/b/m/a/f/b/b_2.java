// Stand-in for StorIO's MapSomethingToExecuteAsBlocking (shrunk name b.m.a.f.b.b_2): each change runs the query again.
package b.m.a.f.b;

import io.reactivex.functions.Function;

public final class b_2<T> implements Function<Object, T> {
    final b.m.a.c.d.a.d a;

    public b_2(b.m.a.c.d.a.d operation) {
        a = operation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T apply(Object changes) {
        return (T) a.a();
    }
}
