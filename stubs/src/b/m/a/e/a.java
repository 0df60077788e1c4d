// Stand-in for StorIO's internal Environment (shrunk name b.m.a.e.a): RxJava 2 is always present here.
package b.m.a.e;

public final class a {
    public static void a(String operation) {
    }
}
