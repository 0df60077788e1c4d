// Stand-in for retrofit2.OptionalConverterFactory.
package retrofit2;

/**
 * Converts nothing here, unlike Retrofit's.
 */
public final class OptionalConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
