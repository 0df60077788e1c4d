// Stand-in for com.kaopiz.kprogresshud.Determinate (shrunk name b.k.a.c): a horizontal ProgressBar.
package b.k.a;

import android.content.Context;
import android.widget.ProgressBar;

public class c extends ProgressBar {
    public c(Context ctx) { super(ctx, null, android.R.attr.progressBarStyleHorizontal); }
    public void a(int progress) { setProgress(progress); }
}
