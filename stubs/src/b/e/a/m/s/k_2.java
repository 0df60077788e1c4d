// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (shrunk name b.e.a.m.s.k_2); this loader keeps no cache.
package b.e.a.m.s;

public class k_2 {
    public static final k_2 a_4 = new k_2();
}
