// Stand-in for retrofit2.OptionalConverterFactory (shrunk name p.r).
package p;

public final class r {
    public static final r a = new r();
}
