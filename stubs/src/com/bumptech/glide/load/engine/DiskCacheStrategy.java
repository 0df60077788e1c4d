// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy; this loader keeps no cache.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
}
