/*
 * Wraps a shared no-op callback: invoke does nothing and returns Unit, so callers can pass
 * INSTANCE wherever a Function0 is required.
 */
package app.prefs.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenersInitializer {
    /**
     * The default lazy initializer: nothing to set up.
     */
    public static final class DefaultListener implements Function0<Unit> {
        public static final DefaultListener INSTANCE = new DefaultListener();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
