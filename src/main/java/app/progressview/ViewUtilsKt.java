/*
 * Static view helpers that convert density-independent pixels to pixels and read the theme's
 * accent color.
 */
package app.progressview;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.landera.true_name.true_theme.R;

public final class ViewUtilsKt {
    public static final int dpToPx(View view, int dp) {
        Resources resources = view.getResources();
        // The cast truncates instead of rounding, so 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int) (dp * resources.getDisplayMetrics().density);
    }

    public static final int accentColor(View view) {
        TypedValue typedValue = new TypedValue();
        Context context = view.getContext();
        // Passing true resolves references, so typedValue.data holds the final color value.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }
}
