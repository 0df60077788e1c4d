// Stand-in for com.nabinbhandari.android.permissions.Permissions (shrunk name b.l.a.a.b_2): all granted (or none asked) runs b() at once, else PermissionsActivity asks.
package b.l.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.ArrayList;

public class b_2 {
    public static void a(Context context, String[] permissions, String rationale, Object options, a handler) {
        ArrayList<String> missing = new ArrayList<>();
        if (permissions != null) for (String p : permissions) if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) { handler.b(); return; }
        PermissionsActivity.handler = handler;
        PermissionsActivity.origin = context;
        Intent i = new Intent(context, PermissionsActivity.class).putExtra("permissions", missing.toArray(new String[0]));
        if (!(context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
