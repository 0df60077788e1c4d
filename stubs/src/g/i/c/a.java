// Stand-in for androidx.core.content.ContextCompat (shrunk name g.i.c.a).
package g.i.c;

import android.content.Context;

public class a {
    public static int a(Context context, String permission) { return context.checkSelfPermission(permission); }
}
