// Stand-in for retrofit2.BuiltInConverters (shrunk name p.c).
package p;

public final class c {
}
