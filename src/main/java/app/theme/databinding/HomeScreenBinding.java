/*
 * Keeps the home screen's views as final fields: a ConstraintLayout root, six IconButton
 * navigation and action buttons, a circular photo, a fragment container for the screen's content
 * and a title text. Nothing is computed; the constructor only copies each reference.
 */
package app.theme.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeScreenBinding {
    public final ConstraintLayout rootView;

    public final IconButton buttonAllCalls;

    public final IconButton buttonCallList;

    public final IconButton buttonDialpad;

    public final IconButton buttonInbox;

    public final IconButton buttonMore;

    public final IconButton buttonSearch;

    public final CircleImageView callPhoto;

    public final FragmentContainerView fragmentContainer;

    public final AppCompatTextView titleText;

    /**
     * Six parameters in a row share the IconButton type, so the compiler cannot catch two swapped
     * arguments; callers must pass them in the declared order: all calls, call list, dialpad,
     * inbox, more, search.
     */
    public HomeScreenBinding(
            ConstraintLayout rootView,
            IconButton buttonAllCalls,
            IconButton buttonCallList,
            IconButton buttonDialpad,
            IconButton buttonInbox,
            IconButton buttonMore,
            IconButton buttonSearch,
            CircleImageView callPhoto,
            FragmentContainerView fragmentContainer,
            AppCompatTextView titleText) {
        this.rootView = rootView;
        this.buttonAllCalls = buttonAllCalls;
        this.buttonCallList = buttonCallList;
        this.buttonDialpad = buttonDialpad;
        this.buttonInbox = buttonInbox;
        this.buttonMore = buttonMore;
        this.buttonSearch = buttonSearch;
        this.callPhoto = callPhoto;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
    }
}
