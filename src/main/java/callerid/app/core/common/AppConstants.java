/*
 * The static constants are filled once, when the class first loads, by calling the Constant
 * getters; CONTACT_URL is the same string as LOOKUP_URL. VersionChecker does its network read on a
 * new thread and posts only the callback back to the main thread.
 */
package callerid.app.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.landera.true_name.true_theme.Constant;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The lookup backend's values, read from the native Constant getters, and the app update check.
 */
public class AppConstants {
    public static final String LOOKUP_URL = Constant.geturlss(), CONTACT_URL = LOOKUP_URL;
    public static final String API_KEY = Constant.getAuth();
    public static final String USER_AGENT = Constant.getuserAgent();
    public static final String APP_VERSION = Constant.getversion();
    public static final String CONTENT_TYPE = Constant.gettype();

    /** Receives the store URL of a newer version, as a quoted JSON string. */
    public interface ViewCallback {
        void showUpdateDialog(String url);

        default void showProgress() {
        }
    }

    /**
     * Asks the backend (config key base_url) for the newest version of this package and, when it
     * is newer than the installed one, hands its URL to the callback on the main thread.
     */
    public static class VersionChecker {
        public final Context context;
        /**
         * Set callback before checkVersion; it is read on the worker thread when a newer version
         * is found, and null means the result is dropped.
         */
        public ViewCallback callback;

        public VersionChecker(Context context) {
            this.context = context;
        }

        public void checkVersion() {
            final String pkg = context.getPackageName();
            // With no stored base_url the URL is just "version.json", which has no protocol, fails
            // to parse and lands in the catch.
            final String base = context.getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("base_url", "");
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    long installed = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
                    HttpURLConnection con = (HttpURLConnection) new URL(base + "version.json").openConnection();
                    try (InputStream in = con.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                        // An empty body parses as {}, so getLong then throws and the check ends in
                        // the catch.
                        JSONObject reply = new JSONObject(s.hasNext() ? s.next() : "{}");
                        if (reply.getLong("version_code") > installed && callback != null) {
                            // The URL gains surrounding double quotes and JSON escaping before it
                            // reaches the callback.
                            String quoted = new com.google.gson.JsonPrimitive(reply.getString("url")).toString();
                            main.post(() -> callback.showUpdateDialog(quoted));
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a missing package, a network error or bad JSON, is
                    // only printed.
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
