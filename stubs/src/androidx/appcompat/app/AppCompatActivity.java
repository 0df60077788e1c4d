// Stand-in for androidx.appcompat.app.AppCompatActivity (real name; shrunk twin g.b.c.h_2 extends it): action bar over the platform ActionBar/Toolbar.
package androidx.appcompat.app;

import android.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private g.b.c.a supportBar;
    private g.b.c.j_2 delegate;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportBar = null;
    }

    public g.b.c.a getSupportActionBar() {
        ActionBar bar = getActionBar();
        if (bar == null) return null;
        if (supportBar == null || supportBar.bar != bar) supportBar = new g.b.c.a(bar);
        return supportBar;
    }

    public g.b.c.a O0() { return getSupportActionBar(); }

    public g.b.c.j_2 getDelegate() {
        if (delegate == null) delegate = new g.b.c.j_2(this);
        return delegate;
    }

    public g.b.c.j_2 N0() { return getDelegate(); }
}
