// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

public class Glide {
    /**
     * Returns a new manager on each call and ignores its argument, whereas Glide's is bound to the
     * lifecycle.
     */
    public static RequestManager with(android.content.Context context) { return new RequestManager(); }

    public static RequestManager with(android.app.Activity activity) { return new RequestManager(); }
}
