// Stand-in for androidx.appcompat.app.AppCompatDelegate (shrunk name g.b.c.j_2).
package g.b.c;

import android.app.Activity;
import android.view.View;

public class j_2 {
    private final Activity activity;

    public j_2(Activity activity) { this.activity = activity; }

    public static void y(int mode) { }

    public <T extends View> T f(int id) { return activity.findViewById(id); }
}
