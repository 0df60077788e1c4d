/*
 * A fixed two-page ViewPager2 adapter; createFragment makes a new fragment for each page the pager
 * asks for.
 */
package app.caller.dialer.core.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callerid.search.SearchFragment;
import app.callerid.search.ThemeFragment;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * The bottom navigation's other pages: number search and caller themes.
 */
public class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FirstActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 is search, and any other position, which with a count of 2 means 1, gives the
        // theme page.
        return position == 0 ? new SearchFragment() : new ThemeFragment();
    }
}
