// Stand-in for com.android.volley.VolleyError.
package com.android.volley;

public class VolleyError extends Exception {
    /**
     * This is the only constructor, and there is no networkResponse field as in Volley's
     * VolleyError.
     */
    public VolleyError(String message, Throwable cause) { super(message, cause); }
}
