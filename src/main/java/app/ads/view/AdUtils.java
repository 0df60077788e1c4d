package app.ads.view;

/** AppUtils under the name the ad views use. */
public class AdUtils extends AppUtils {
}
