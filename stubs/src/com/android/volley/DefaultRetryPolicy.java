// Stand-in for com.android.volley.DefaultRetryPolicy.
package com.android.volley;

public class DefaultRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500, DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * Fixed values with no retry() step, so the timeout never grows by the backoff as it does in
     * Volley.
     */
    public final int mCurrentTimeoutMs, mMaxNumRetries;
    public final float mBackoffMultiplier;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoff) { mCurrentTimeoutMs = timeoutMs; mMaxNumRetries = maxRetries; mBackoffMultiplier = backoff; }
}
