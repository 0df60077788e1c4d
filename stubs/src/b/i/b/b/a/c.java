// Stand-in for com.google.android.gms.ads.AdListener (shrunk name b.i.b.b.a.c).
package b.i.b.b.a;

public abstract class c {
    public void c(m_2 error) { }

    public void e() { }
}
