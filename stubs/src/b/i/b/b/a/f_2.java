// Stand-in for com.google.android.gms.ads.AdRequest (shrunk name b.i.b.b.a.f_2) and its Builder (f_2.a).
package b.i.b.b.a;

public class f_2 extends com.google.android.gms.ads.AdRequest {
    public f_2(com.google.android.gms.ads.AdRequest.Builder builder) { }

    public static class a extends com.google.android.gms.ads.AdRequest.Builder { }
}
