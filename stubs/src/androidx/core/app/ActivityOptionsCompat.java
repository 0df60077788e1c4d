// Stand-in for androidx.core.app.ActivityOptionsCompat (the options type of ActivityResultLauncher.launch).
package androidx.core.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() { return null; }
}
