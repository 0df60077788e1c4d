/*
 * Holds the main screen's drawer root and a ViewPager2 as final fields; getRoot returns the same
 * drawer the constructor received, for callers that need the top view of the screen.
 */
package app.theme.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding {

    public final DrawerLayout rootView;

    public final ViewPager2 viewPager;

    /**
     * Two ViewPager2 arguments are taken, and only the eighth, viewPager, becomes the field, so
     * order matters. Likewise the first DrawerLayout, not drawerContainer, becomes rootView.
     */
    public MainScreenBinding(
            DrawerLayout rootView,
            AppBarLayout appBar,
            BottomNavigationView bottomNavigation,
            CollapsingToolbarLayout collapsingToolbar,
            ViewPager2 contentPager,
            DrawerLayout drawerContainer,
            CoordinatorLayout coordinatorLayout,
            ViewPager2 viewPager,
            LinearLayout linearLayout,
            NavigationView navigationView,
            TextView themeName,
            TabLayout topTabs,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
