/*
 * Shows the shared theme interstitial over the fragment's activity if it is still loaded.
 * ThemeAdCallback then opens the theme preview once the ad is dismissed, and the null check skips
 * the show when a callback has already cleared the ad.
 */
package app.callerid.search;

public class ShowThemeAdRunnable implements Runnable {

    public final ThemeFragment fragment;

    public ShowThemeAdRunnable(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (ThemeFragment.interstitialAd != null)
            ThemeFragment.interstitialAd.show(fragment.getActivity());
    }
}
