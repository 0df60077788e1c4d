// Stand-in for com.bumptech.glide.RequestManager.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) { return new RequestBuilder(url); }

    public RequestBuilder load(int drawableRes) { return new RequestBuilder(drawableRes); }

    public RequestBuilder asDrawable() { return new RequestBuilder(null); }
}
