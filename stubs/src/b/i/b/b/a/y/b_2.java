// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (shrunk name b.i.b.b.a.y.b_2).
package b.i.b.b.a.y;

public class b_2 { }
