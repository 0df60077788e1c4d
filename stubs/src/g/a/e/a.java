// Stand-in for androidx.activity.result.ActivityResult (shrunk name g.a.e.a).
package g.a.e;

public class a {
    public final int n;
    public a(int resultCode) { this.n = resultCode; }
}
