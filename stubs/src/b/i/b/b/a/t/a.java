// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (shrunk name b.i.b.b.a.t.a) and its Builder (a.a_2).
package b.i.b.b.a.t;

public class a extends com.google.android.gms.ads.AdRequest {
    public a(a_2 builder) { }

    public static class a_2 { }
}
