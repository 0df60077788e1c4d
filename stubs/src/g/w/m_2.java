// R8 host class g.w.m_2: the app's own checks moved here: e contacts, f default dialer, g phone state and call log.
package g.w;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;

public class m_2 {
    public static boolean e(Context context) { return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED; }

    public static boolean f(Context context) {
        RoleManager rm = Build.VERSION.SDK_INT >= 29 ? context.getSystemService(RoleManager.class) : null;
        TelecomManager tm = context.getSystemService(TelecomManager.class);
        return (rm != null && rm.isRoleHeld(RoleManager.ROLE_DIALER)) || (tm != null && context.getPackageName().equals(tm.getDefaultDialerPackage()));
    }

    public static boolean g(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
    }
}
