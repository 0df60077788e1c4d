// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (shrunk name b.i.b.b.a.l_2).
package b.i.b.b.a;

public abstract class l_2 {
    public void a() { }

    public void b(a error) { }

    public void c() { }
}
