/*
 * Holds the theme layout's ConstraintLayout root, a FrameLayout for a banner and a plain View as
 * final fields; the first ConstraintLayout argument is the one stored as the root.
 */
package app.theme.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThemeLayoutBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerFrame;

    public final View view;

    public ThemeLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            FrameLayout bannerFrame,
            View view) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.view = view;
    }
}
