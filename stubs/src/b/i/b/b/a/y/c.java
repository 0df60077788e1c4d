// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (shrunk name b.i.b.b.a.y.c).
package b.i.b.b.a.y;

public interface c { void a(b_2 status); }
