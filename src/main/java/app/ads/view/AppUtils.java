/*
 * Keeps app settings in one private preferences file. saveRemoteConfig writes remote-config values
 * by position in the KEYS order, and small getters read them back with a default of an empty
 * string or false. init() must run first, because the theme accessors use the static preferences
 * and editor it creates; every other method reopens the file from the Context it is given. The
 * class also holds per-run flags, link and share helpers, a background banner download, and the
 * permission and default-dialer checks.
 */
package app.ads.view;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telecom.TelecomManager;

import app.ui.dialog.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's settings store over the "Minigame" preferences: the remote config, the caller theme
 * and the rating flags, plus opening links.
 */
public class AppUtils {
    /**
     * Set only by init(); getCallerThemeEnable and the theme setters throw NullPointerException if
     * called before it.
     */
    public static SharedPreferences preferences;
    /**
     * One editor shared by all its users, so a commit or apply by any caller also writes changes
     * that another caller queued on it.
     */
    public static SharedPreferences.Editor editor;
    public static String adUnitId;
    public static String permissionMode;
    /**
     * Per-run switches for RateDialog.show that live only in memory; either one false suppresses
     * the dialog until the process restarts.
     */
    public static boolean canShowRate = true;
    public static boolean canRemindLater = true;
    public static boolean adsDisabled = false;
    public static Boolean bannerReady = false;

    /** The remote-config keys, in the order saveRemoteConfig takes their values. */
    static final List<String> KEYS = new ArrayList<>(Arrays.asList("privacy_policy_url", "enable_lock_glteam",
            "enable_spin_win_dialog", "enable_ad_loading_dialog", "enable_in_app_review", "enable_custom_tab",
            "enable_small_ad_button", "enable_2_native_ad", "custom_tab_url", "custom_tab_play_game",
            "custom_tab_play_win", "theme", "base_url", "admob_reward_id1", "youtubeid"));

    /**
     * Appends admob_<kind>1 through admob_<kind><count>; for example, addIds("open_id", 2) adds
     * admob_open_id1 and admob_open_id2.
     */
    static void addIds(String kind, int count) {
        for (int i = 1; i <= count; i++) KEYS.add("admob_" + kind + i);
    }

    static {
        // This order fixes each value's position: 15 named keys, then 4 native, 2 open, 11
        // interstitial, 11 back-interstitial and 4 banner ids at positions 15 to 46, then 17 more
        // keys, 64 in all.
        addIds("native_id", 4);
        addIds("open_id", 2);
        addIds("interstitial_id", 11);
        addIds("interstitial_back_id", 11);
        addIds("banner_id", 4);
        KEYS.addAll(Arrays.asList("enable_reward_ad", "enable_backup_interstial", "enable_interstial",
                "enable_splash_ad", "enable_bottombar_ad", "enable_back_interstial", "more_apps_url", "play_win",
                "interstitial_ads_banner", "interstitial_ads_banner_callback", "native_ad_banner", "open_ad_banner",
                "open_ad_banner_callback", "button_text", "task_text", "tab_image", "tab_text"));
    }

    /** Sets up the shared preferences at process start. */
    public static void init(Context context) {
        // The same file name and mode that prefs() opens, so both paths see the same values.
        preferences = context.getSharedPreferences("Minigame", Context.MODE_PRIVATE);
        editor = preferences.edit();
        AppState.appContext = context;
    }

    /**
     * Maps values[i] to KEYS.get(i). Booleans are stored as booleans and everything else as its
     * String.valueOf text, so numbers become strings and null becomes "null". Values beyond the
     * 64th are ignored, and with fewer values the remaining keys keep what was stored before. For
     * example, saveRemoteConfig(ctx, "u", true) stores privacy_policy_url="u" and
     * enable_lock_glteam=true.
     */
    public static void saveRemoteConfig(Context context, Object... values) {
        SharedPreferences.Editor e = prefs(context).edit();
        for (int i = 0; i < values.length && i < KEYS.size(); i++) {
            if (values[i] instanceof Boolean) e.putBoolean(KEYS.get(i), (Boolean) values[i]);
            else e.putString(KEYS.get(i), String.valueOf(values[i]));
        }
        // One apply() for the whole batch: memory is updated at once and the file is written
        // asynchronously.
        e.apply();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Minigame", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string; a key stored with another type makes getString throw
     * ClassCastException.
     */
    static String str(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * A missing key reads as false.
     */
    static boolean flag(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /**
     * Any failure, including an unknown package, yields an empty string instead of an exception.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Records the installed version next to the config it was fetched with. */
    public static void saveAppVersion(Context context, String version) {
        prefs(context).edit().putString("app_version", version).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a non-Activity context needs NEW_TASK, or startActivity
            // throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareApp(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // Wrapped in a chooser, so the user picks the sharing app every time.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static String getShareText(Context context) {
        // Built from the package name alone, so it works before any remote config is saved.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static String getPrivacyPolicyUrl(Context context) {
        return str(context, "privacy_policy_url");
    }

    public static String getMoreAppsLink(Context context) {
        return str(context, "more_apps_url");
    }

    public static String getPlayGameUrl(Context context) {
        return str(context, "custom_tab_play_game");
    }

    public static String getPlayWinUrl(Context context) {
        return str(context, "custom_tab_play_win");
    }

    public static String getCustomTabUrl(Context context) {
        return str(context, "custom_tab_url");
    }

    public static String getPlayButtonText(Context context) {
        return str(context, "button_text");
    }

    /** The image of the custom interstitial banner. */
    public static String getInterstitialBannerUrl(Context context) {
        return str(context, "interstitial_ads_banner");
    }

    /** The link the custom banner opens. */
    public static String getInterstitialBannerLink(Context context) {
        return str(context, "interstitial_ads_banner_callback");
    }

    public static boolean isInterstitialEnabled(Context context) {
        return flag(context, "enable_interstial");
    }

    public static boolean isBackInterstitialEnabled(Context context) {
        return flag(context, "enable_back_interstial");
    }

    /** The custom native ad (a JSON array) shown when no native ad loads. */
    public static String getNativeAdBanner(Context context) {
        return str(context, "native_ad_banner");
    }

    public static boolean isCustomTabEnabled(Context context) {
        return flag(context, "enable_custom_tab");
    }

    public static boolean isSecondNativeAdEnabled(Context context) {
        return flag(context, "enable_2_native_ad");
    }

    public static boolean isBottomBarAdEnabled(Context context) {
        return flag(context, "enable_bottombar_ad");
    }

    public static boolean isInAppReviewAvailable(Context context) {
        return flag(context, "enable_in_app_review");
    }

    /** Whether the config asks for the rating prompt. */
    public static boolean isRatingEnabled(Context context) {
        return flag(context, "inapp_reivew");
    }

    public static void setRated(Context context, boolean rated) {
        prefs(context).edit().putBoolean("is_rated", rated).apply();
    }

    public static boolean isRated(Context context) {
        return flag(context, "is_rated");
    }

    /**
     * Reads the static preferences set by init(), not a Context.
     */
    public static Boolean getCallerThemeEnable() {
        return preferences.getBoolean("is_theme_enable", false);
    }

    public static void setCallerThemeEnabled(Boolean enabled) {
        // commit() writes synchronously and also saves anything else queued on the shared editor.
        editor.putBoolean("is_theme_enable", enabled).commit();
    }

    public static void setCallerThemePath(String path) {
        editor.putString("callertheme_path", path).commit();
    }

    /** The folder of downloaded theme videos. */
    public static String getVideoDirectory(Context context) {
        // Uses the external app-specific Movies folder when available, else an internal videos
        // folder; mkdirs() does nothing when the folder already exists.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = new File(context.getFilesDir(), "videos");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Caches the open-ad banner image as cacheDir/openAdBanner.png, off the main thread. */
    public static void downloadBanner(Context context, String url) {
        // The path is fixed before the thread starts, and every call writes the same file.
        File file = new File(context.getCacheDir(), "openAdBanner.png");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read() returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                // Set from the background thread only after the whole copy succeeded; an exception
                // leaves it unchanged.
                bannerReady = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static boolean hasContactsPermission(Context context) { return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED; }

    /** Whether this app holds the dialer role or is the default dialer package. */
    public static boolean isDefaultDialer(Context context) {
        // RoleManager exists only from Android Q on, so earlier versions rely on TelecomManager's
        // default dialer package alone.
        RoleManager rm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? context.getSystemService(RoleManager.class) : null;
        TelecomManager tm = context.getSystemService(TelecomManager.class);
        return (rm != null && rm.isRoleHeld(RoleManager.ROLE_DIALER)) || (tm != null && context.getPackageName().equals(tm.getDefaultDialerPackage()));
    }

    public static boolean hasPhoneStateAndCallLogPermissions(Context context) {
        // Both permissions must be granted; either one missing gives false.
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
    }
}
