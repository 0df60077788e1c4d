/*
 * A one-page adapter that always shows PermissionFragment. It never sets AppUtils.permissionMode
 * itself, so the page sees whatever mode was last stored there.
 */
package app.caller.dialer.core.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callerid.search.PermissionFragment;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * While the app is not the default dialer: the permission page in the mode FirstActivity set.
 */
public class RecentsAdapter extends FragmentStateAdapter {
    public RecentsAdapter(FirstActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Fragment createFragment(int position) {
        return new PermissionFragment();
    }
}
