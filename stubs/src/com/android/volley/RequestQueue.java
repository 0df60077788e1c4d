// Stand-in for com.android.volley.RequestQueue: each added request is sent on a worker thread.
package com.android.volley;

public class RequestQueue {
    public Request add(Request request) { stubs.Async.bg(request::send); return request; }
}
