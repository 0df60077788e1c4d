// Stand-in for com.androidnetworking.internal.ANRequestQueue: runs each request on a worker thread.
package com.androidnetworking.internal;

import com.androidnetworking.common.ANRequest;

public class ANRequestQueue {
    private static final ANRequestQueue INSTANCE = new ANRequestQueue();

    public static ANRequestQueue getInstance() { return INSTANCE; }

    public void addRequest(ANRequest request) { stubs.Async.bg(request::run); }
}
