// Stand-in for com.google.android.gms.ads.AdError (shrunk name b.i.b.b.a.a).
package b.i.b.b.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) { a = code; b = message; }

    public String c() { return b; }

    @Override
    public String toString() { return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\" }"; }
}
