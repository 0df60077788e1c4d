// Stand-in for retrofit2.BuiltInConverters.
package retrofit2;

/**
 * Empty here; Retrofit's version converts built-in body types.
 */
public final class BuiltInConverters {
}
