// Stand-in for androidx.appcompat.app.AppCompatActivity: action bar over the platform ActionBar/Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportBar;
    private AppCompatDelegate delegate;

    /**
     * Uses the platform setActionBar, and clearing supportBar makes the next getSupportActionBar
     * wrap the new bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportBar = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) return null;
        if (supportBar == null || supportBar.bar != bar) supportBar = new ActionBar(bar);
        return supportBar;
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegate(this);
        return delegate;
    }
}
