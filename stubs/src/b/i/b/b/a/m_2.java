// Stand-in for com.google.android.gms.ads.LoadAdError (shrunk name b.i.b.b.a.m_2); the stand-in's only load error is "no fill" (code 3).
package b.i.b.b.a;

public class m_2 extends a {
    public m_2(int code, String message) { super(code, message); }

    public static m_2 noFill() { return new m_2(3, "No fill."); }
}
