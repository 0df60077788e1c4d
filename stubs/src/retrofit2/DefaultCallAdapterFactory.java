// Stand-in for retrofit2.DefaultCallAdapterFactory.
package retrofit2;

import java.util.concurrent.Executor;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Executor ignored here; Retrofit keeps it.
     */
    public DefaultCallAdapterFactory(Executor callbackExecutor) {
    }
}
