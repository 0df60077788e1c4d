// Stand-in for com.google.android.gms.ads.AdRequest (real name; shrunk twin b.i.b.b.a.f_2).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
