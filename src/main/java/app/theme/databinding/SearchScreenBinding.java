/*
 * Collects the search screen's views in final fields: a ConstraintLayout root, a nested header
 * binding, a back button, a fast scroller with its thumb indicator, the result RecyclerView and
 * the search bar. The constructor copies each argument into its field and does nothing else.
 */
package app.theme.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;
import com.landera.true_name.true_theme.caller.ui.widgets.SearchBar;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class SearchScreenBinding {
    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view, so the header icon and text are reached as
     * headerContainer.headerIcon and headerContainer.headerText.
     */
    public final ItemHeaderBinding headerContainer;

    public final IconButton buttonBack;

    public final FastScrollerView fastScrollerView;

    public final FastScrollerThumbView indicatorScroller;

    public final RecyclerView recyclerView;

    public final SearchBar searchBar;

    public SearchScreenBinding(
            ConstraintLayout rootView,
            ItemHeaderBinding headerContainer,
            IconButton buttonBack,
            FastScrollerView fastScrollerView,
            FastScrollerThumbView indicatorScroller,
            RecyclerView recyclerView,
            SearchBar searchBar) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.buttonBack = buttonBack;
        this.fastScrollerView = fastScrollerView;
        this.indicatorScroller = indicatorScroller;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }
}
