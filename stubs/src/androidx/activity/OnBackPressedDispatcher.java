// Stand-in for androidx.activity.OnBackPressedDispatcher: no callbacks are registered by the app, so Back falls through to the activity.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) { this.fallback = fallback; }

    /**
     * Always runs the fallback; AndroidX first tries registered callbacks.
     */
    public void onBackPressed() { if (fallback != null) fallback.run(); }
}
