// Stand-in for com.google.android.gms.ads.AdLoader (real name): no fill through the AdListener unless a test switches on b.f.z0.a.fill.
package com.google.android.gms.ads;

import android.content.Context;
import b.i.b.b.a.c0.b_2;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        stubs.Async.ui(() -> {
            if (!b.f.z0.a.fill) { if (builder.listener != null) builder.listener.c(b.i.b.b.a.m_2.noFill()); return; }
            if (builder.loaded != null) builder.loaded.a(new b_2());
            if (builder.listener != null) builder.listener.e();
        });
    }

    public static class Builder {
        b_2.c loaded;
        b.i.b.b.a.c listener;

        public Builder(Context context, String adUnitId) { }

        public Builder forNativeAd(b_2.c listener) { loaded = listener; return this; }

        public Builder withAdListener(b.i.b.b.a.c listener) { this.listener = listener; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
