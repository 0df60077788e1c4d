// Stand-in for com.nabinbhandari.android.permissions.Permissions: all granted (or none asked) runs onGranted() at once, else PermissionsActivity asks.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.ArrayList;

public class Permissions {
    public static class Options { }

    /**
     * The rationale and the options are ignored in this stub, while the library can show the
     * rationale before it asks.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        if (permissions != null) for (String p : permissions) if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) { handler.onGranted(); return; }
        PermissionsActivity.handler = handler;
        PermissionsActivity.origin = context;
        Intent i = new Intent(context, PermissionsActivity.class).putExtra("permissions", missing.toArray(new String[0]));
        if (!(context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
