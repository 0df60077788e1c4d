// Stand-in for androidx.appcompat.app.ActionBar (shrunk name g.b.c.a) over the platform ActionBar.
package g.b.c;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) { this.bar = bar; }

    public void f() { bar.hide(); }

    public void n(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void o(boolean enabled) { bar.setHomeButtonEnabled(enabled); }

    public void p(Drawable indicator) { bar.setHomeAsUpIndicator(indicator); }

    public void r(CharSequence title) { bar.setTitle(title); }
}
