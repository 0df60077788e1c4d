// Stand-in for kotlin.Unit (shrunk name k.l_2).
package k;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
