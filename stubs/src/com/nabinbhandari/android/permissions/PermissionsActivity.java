// Stand-in for com.nabinbhandari.android.permissions.PermissionsActivity: asks the missing permissions, reports to the handler, finishes.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final int REQUEST = 6937;
    static PermissionHandler handler;
    static Context origin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] p = getIntent().getStringArrayExtra("permissions");
        if (p == null || handler == null) finish(); else requestPermissions(p, REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHandler h = handler;
        Context c = origin != null ? origin : this;
        handler = null;
        origin = null;
        finish();
        if (h == null) return;
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        // Any refusal goes to onDenied, and with no permissions that also happens, with no
        // rationale or blocked-permission handling as in the library.
        if (denied.isEmpty() && permissions.length > 0) h.onGranted(); else h.onDenied(c, denied);
    }
}
