// Stand-in for com.android.volley.toolbox.StringRequest.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

public class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) { super(method, url, errorListener); this.listener = listener; }

    @Override
    protected void deliverResponse(String body) { if (listener != null) listener.onResponse(body); }
}
