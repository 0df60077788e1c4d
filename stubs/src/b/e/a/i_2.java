// Stand-in for com.bumptech.glide.RequestManager (shrunk name b.e.a.i_2).
package b.e.a;

public class i_2 {
    public h_2 n(String url) { return new h_2(url); }

    public h_2 m(int drawableRes) { return new h_2(drawableRes); }

    public h_2 k() { return new h_2(null); }
}
