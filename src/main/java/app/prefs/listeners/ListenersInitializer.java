package app.prefs.listeners;

import k.p.b.a;

public final class ListenersInitializer {
    /**
     * The default lazy initializer: nothing to set up.
     */
    public static final class DefaultListener implements a<k.l_2> {
        public static final DefaultListener INSTANCE = new DefaultListener();

        @Override
        public k.l_2 b() {
            return k.l_2.a;
        }
    }
}
