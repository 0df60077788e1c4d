/*
 * Holds the AppPreferences instance the home screen reads its page choice from.
 */
package app.caller.dialer.core.phone.data.page;

import app.prefs.AppPreferences;

/**
 * What the home screen reads to choose its page.
 */
public final class PageState {
    public final AppPreferences prefs;

    public PageState(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
