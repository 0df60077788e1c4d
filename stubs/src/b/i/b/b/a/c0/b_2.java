// Stand-in for com.google.android.gms.ads.nativead.NativeAd (shrunk name b.i.b.b.a.c0.b_2) and its OnNativeAdLoadedListener (b_2.c); only the stand-in fill makes one.
package b.i.b.b.a.c0;

public class b_2 {
    public interface c { void a(b_2 ad); }
}
