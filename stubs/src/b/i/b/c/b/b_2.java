// Stand-in for com.google.android.play.core.review.ReviewManagerFactory (R8 host b.i.b.c.b.b_2).
package b.i.b.c.b;

public class b_2 {
    public static b.i.b.d.a.e.f_2 d(android.content.Context context) { return new b.i.b.d.a.e.f_2(); }
}
