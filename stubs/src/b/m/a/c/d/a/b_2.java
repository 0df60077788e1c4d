// Stand-in for StorIO's GetResolver (shrunk name b.m.a.c.d.a.b_2).
package b.m.a.c.d.a;

public interface b_2<T> {
    T a(b.m.a.c.c.a storIO, b.m.a.c.e.a query);
}
