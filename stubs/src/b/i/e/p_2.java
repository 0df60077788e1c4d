// Stand-in for com.google.gson.JsonNull (shrunk name b.i.e.p_2); b.i.e.i_2.f writes it as JSON null.
package b.i.e;

public final class p_2 {
    public static final p_2 a = new p_2();
}
