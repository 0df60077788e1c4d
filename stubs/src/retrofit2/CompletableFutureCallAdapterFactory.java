// Stand-in for retrofit2.CompletableFutureCallAdapterFactory.
package retrofit2;

/**
 * Adapts nothing here, unlike Retrofit's.
 */
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();
}
