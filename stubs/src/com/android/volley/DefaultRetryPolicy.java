// Stand-in for com.android.volley.DefaultRetryPolicy.
package com.android.volley;

public class DefaultRetryPolicy {
    public final int mCurrentTimeoutMs, mMaxNumRetries;
    public final float mBackoffMultiplier;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoff) { mCurrentTimeoutMs = timeoutMs; mMaxNumRetries = maxRetries; mBackoffMultiplier = backoff; }
}
