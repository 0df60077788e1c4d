/*
 * Gives the theme preview screen its views as final fields: back, collect, info, preview, privacy
 * and share icon buttons, a purchase button, the category and theme name texts, and an image view
 * for the theme's content. The constructor copies each argument into its field and holds no other
 * state.
 */
package app.theme.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ThemePreviewBinding {
    public final ConstraintLayout rootView;

    public final IconButton buttonBack;

    public final IconButton buttonCollect;

    public final IconButton buttonInfo;

    public final IconButton buttonPreview;

    public final IconButton buttonPrivacy;

    public final AppCompatButton buttonPurchase;

    public final IconButton buttonShare;

    public final AppCompatTextView categoryName;

    public final AppCompatTextView themeName;

    /**
     * A ShapeableImageView, so this field shows a still image; callers cannot play video through
     * it.
     */
    public final ShapeableImageView videoContent;

    /**
     * Five IconButton parameters sit among the first six, so argument order, not type, decides
     * which field each button lands in.
     */
    public ThemePreviewBinding(
            ConstraintLayout rootView,
            IconButton buttonBack,
            IconButton buttonCollect,
            IconButton buttonInfo,
            IconButton buttonPreview,
            IconButton buttonPrivacy,
            AppCompatButton buttonPurchase,
            IconButton buttonShare,
            AppCompatTextView categoryName,
            AppCompatTextView themeName,
            ShapeableImageView videoContent) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonCollect = buttonCollect;
        this.buttonInfo = buttonInfo;
        this.buttonPreview = buttonPreview;
        this.buttonPrivacy = buttonPrivacy;
        this.buttonPurchase = buttonPurchase;
        this.buttonShare = buttonShare;
        this.categoryName = categoryName;
        this.themeName = themeName;
        this.videoContent = videoContent;
    }
}
