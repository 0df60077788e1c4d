/*
 * Adds nothing to MainPagerAdapter: the same recents page, and contacts or the permission page.
 */
package app.caller.dialer.core.phone.adapter;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * The dialer's pages after the contacts permission was granted.
 */
public class ContactsAdapter extends MainPagerAdapter {
    public ContactsAdapter(FirstActivity activity) {
        super(activity);
    }
}
