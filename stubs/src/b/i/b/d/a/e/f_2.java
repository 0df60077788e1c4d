// Stand-in for com.google.android.play.core.review.ReviewManager (shrunk name b.i.b.d.a.e.f_2): Play is not here, so every request fails.
package b.i.b.d.a.e;

import android.app.Activity;
import b.i.b.d.a.g.r;
import com.google.android.play.core.review.ReviewInfo;

public class f_2 {
    public r<ReviewInfo> b() { return new r<>(null, new IllegalStateException("Play Store review service unavailable")); }

    public r<Void> a(Activity activity, ReviewInfo info) { return new r<>(null, new IllegalStateException("Play Store review service unavailable")); }
}
