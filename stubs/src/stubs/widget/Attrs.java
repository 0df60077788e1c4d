// Helper shared by the view stand-ins: reads one app: resource attribute (menu, scene) of a layout tag by name.
package stubs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class Attrs {
    public static int res(Context c, AttributeSet a, String name) {
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        if (a == null || id == 0) return 0;
        TypedArray t = c.obtainStyledAttributes(a, new int[]{id});
        try { return t.getResourceId(0, 0); } finally { t.recycle(); }
    }
}
