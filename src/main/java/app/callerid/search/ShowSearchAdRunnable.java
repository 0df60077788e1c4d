/*
 * Runs on the main thread 2000 ms after a lookup succeeds and shows the shared search interstitial
 * over the fragment's activity. The null check is needed because a show failure or dismissal may
 * have cleared the ad during the delay, and in that case nothing happens.
 */
package app.callerid.search;

public class ShowSearchAdRunnable implements Runnable {

    public final SearchFragment fragment;

    public ShowSearchAdRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (SearchFragment.interstitialAd != null)
            SearchFragment.interstitialAd.show(fragment.getActivity());
    }
}
