/*
 * Three hooks: ad click listeners call release, and interstitial dismissal calls refresh.
 */
package app.ads.view;

public interface AdActions {

    void onAdReady();

    void refresh();

    void release();
}
