// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback (shrunk name b.i.b.b.a.t.d).
package b.i.b.b.a.t;

public abstract class d {
    public void a(b.i.b.b.a.m_2 error) { }

    public void b(Object ad) { b((c) ad); }

    public void b(c ad) { }
}
