/*
 * Pairs each home page with its preference key and its pager position; RECENTS is the fallback.
 */
package app.caller.dialer.core.phone.data.page;

/**
 * The home pager's pages, by their key in the default-page preference.
 */
public enum DefaultPage {
    RECENTS("recents", 0),
    CONTACTS("contacts", 1);

    public static final DefaultPage DEFAULT = RECENTS;

    public final String key;
    /**
     * Matches the pager order: recents at 0 and contacts at 1.
     */
    public final int position;

    DefaultPage(String key, int position) {
        this.key = key;
        this.position = position;
    }
}
