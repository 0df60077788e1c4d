// Stand-in for androidx.fragment.app.FragmentActivity: its support fragment manager wraps the platform one.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private FragmentManager manager;

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) manager = new FragmentManager(getFragmentManager());
        return manager;
    }
}
