// Helper shared by the view stand-ins: reads one app: attribute of a layout tag by name.
package stubs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class Attrs {
    final TypedArray t;

    Attrs(TypedArray t) { this.t = t; }

    public static Attrs of(Context c, AttributeSet a, String name) {
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        return new Attrs(a == null || id == 0 ? null : c.obtainStyledAttributes(a, new int[]{id}));
    }

    boolean has() { return t != null && t.hasValue(0); }
    public int color(int def) { try { return has() ? t.getColor(0, def) : def; } finally { recycle(); } }
    public float dim(float def) { try { return has() ? t.getDimension(0, def) : def; } finally { recycle(); } }
    public float flt(float def) { try { return has() ? t.getFloat(0, def) : def; } finally { recycle(); } }
    public int integer(int def) { try { return has() ? t.getInt(0, def) : def; } finally { recycle(); } }
    public boolean bool(boolean def) { try { return has() ? t.getBoolean(0, def) : def; } finally { recycle(); } }
    public android.content.res.ColorStateList csl() { try { return has() ? t.getColorStateList(0) : null; } finally { recycle(); } }
    public int ref(int def) { try { return !has() ? def : t.getResourceId(0, 0) != 0 ? t.getResourceId(0, 0) : t.getInt(0, def); } finally { recycle(); } }
    public int res() { try { return has() ? t.getResourceId(0, 0) : 0; } finally { recycle(); } }
    public String str() { try { return has() ? t.getString(0) : null; } finally { recycle(); } }
    void recycle() { if (t != null) t.recycle(); }
}
