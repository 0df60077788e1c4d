/*
 * Supplies the two dialer pages to ViewPager2. The second page is chosen by the contacts
 * permission held at the moment that page is created.
 */
package app.caller.dialer.core.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ads.view.AppUtils;
import app.callerid.search.PermissionFragment;
import app.caller.id.theme.caller.ui.contact.ContactFragment;
import app.caller.id.theme.caller.ui.contact.RecentsFragment;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * The dialer's pages once it is the default dialer: recents and contacts (the contacts permission
 * page while READ_CONTACTS is missing).
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    public final FirstActivity activity;

    public MainPagerAdapter(FirstActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new RecentsFragment();
        }
        // Checked each time the page is created, so a newly granted permission shows up once the
        // pager creates this fragment again.
        if (AppUtils.hasContactsPermission(activity)) {
            return new ContactFragment();
        }
        // Leaves AppUtils.permissionMode set to "contact" for the permission page, and the value
        // stays set after this call.
        AppUtils.permissionMode = "contact";
        return new PermissionFragment();
    }
}
