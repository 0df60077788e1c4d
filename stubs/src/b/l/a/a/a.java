// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (shrunk name b.l.a.a.a).
package b.l.a.a;

import android.content.Context;
import android.widget.Toast;
import java.util.ArrayList;

public abstract class a {
    public abstract void b();

    public void a(Context context, ArrayList<String> deniedPermissions) { Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show(); }
}
