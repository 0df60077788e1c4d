/*
 * Exposes the icon and text views of a header row as final fields set once in the constructor, so
 * code such as the search screen binding reaches them directly.
 */
package app.theme.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding {
    public final AppCompatImageView headerIcon;

    public final AppCompatTextView headerText;

    public ItemHeaderBinding(
            ConstraintLayout rootView,
            ConstraintLayout itemHeader,
            AppCompatImageView headerIcon,
            AppCompatTextView headerText) {
        this.headerIcon = headerIcon;
        this.headerText = headerText;
    }
}
