// Stand-in for androidx.appcompat.app.AppCompatDelegate.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;

    private final Activity activity;

    public AppCompatDelegate(Activity activity) { this.activity = activity; }

    /**
     * Does nothing here, unlike AppCompatDelegate, which applies the night mode to the app's
     * activities.
     */
    public static void setDefaultNightMode(int mode) { }

    public <T extends View> T findViewById(int id) { return activity.findViewById(id); }
}
