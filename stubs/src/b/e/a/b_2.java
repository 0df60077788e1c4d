// Stand-in for com.bumptech.glide.Glide (shrunk name b.e.a.b_2).
package b.e.a;

public class b_2 {
    public static i_2 d(android.content.Context context) { return new i_2(); }

    public static i_2 e(android.app.Activity activity) { return new i_2(); }
}
