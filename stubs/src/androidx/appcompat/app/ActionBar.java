// Stand-in for androidx.appcompat.app.ActionBar over the platform ActionBar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * A concrete wrapper that passes each call to the platform bar, whereas the library's ActionBar is
 * abstract.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void hide() { bar.hide(); }

    public void setDisplayHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }

    public void setHomeAsUpIndicator(Drawable indicator) { bar.setHomeAsUpIndicator(indicator); }

    public void setTitle(CharSequence title) { bar.setTitle(title); }
}
