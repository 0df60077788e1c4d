// Stand-in for androidx.activity.result.ActivityResult (shrunk name g.a.e.a).
package g.a.e;

import android.content.Intent;

public class a {
    public final int n;
    private final Intent data;
    public a(int resultCode, Intent data) { this.n = resultCode; this.data = data; }
    public int getResultCode() { return n; }
    public Intent getData() { return data; }
}
