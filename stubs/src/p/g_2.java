// Stand-in for retrofit2.CompletableFutureCallAdapterFactory (shrunk name p.g_2).
package p;

public final class g_2 extends e.a {
    public static final g_2 a = new g_2();
}
