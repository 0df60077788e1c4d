// Stand-in for com.bumptech.glide.request.BaseRequestOptions; options are accepted and ignored (no cache here).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public T diskCacheStrategy(DiskCacheStrategy strategy) { return (T) this; }

    public T skipMemoryCache(boolean skip) { return (T) this; }
}
