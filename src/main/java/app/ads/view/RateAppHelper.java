package app.ads.view;

/** RateDialog under the name the review listeners and the screens use: the same static state. */
public class RateAppHelper extends RateDialog {
}
