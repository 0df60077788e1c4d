/*
 * Reads settings by string-resource key, resolving the key through the context on each read. One
 * instance is kept per application context and rebuilt when a different one arrives.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings screen values, keyed by string resources, in the default shared preferences.
 */
public final class AppPreferences {
    public static final Companion Companion = new Companion();
    private static AppPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // The application context is kept rather than an activity, so the shared instance holds no
        // screen alive; getInstance compares against this field.
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public String getPreferenceString(int keyRes, String defaultValue) {
        return preferences.getString(context.getString(keyRes), defaultValue);
    }

    public boolean getBooleanPreference(int keyRes, int defaultRes) {
        // The default comes from a boolean resource, so it can vary by resource configuration.
        return preferences.getBoolean(context.getString(keyRes), context.getResources().getBoolean(defaultRes));
    }

    public static String getPreferenceString(AppPreferences preferences, int keyRes) {
        return preferences.getPreferenceString(keyRes, null);
    }

    /** Bit 2 of mask: the default value is left out. */
    public static String getPreferenceString(AppPreferences preferences, int keyRes, String defaultValue, int mask) {
        // Example: mask 2 or 3 passes null as the default; mask 0 or 1 passes defaultValue.
        return preferences.getPreferenceString(keyRes, (mask & 2) != 0 ? null : defaultValue);
    }

    public static final class Companion {
        public synchronized AppPreferences getInstance(Context context) {
            // Synchronized on the Companion object, so concurrent callers get the same instance.
            if (instance == null || instance.context != context.getApplicationContext()) {
                instance = new AppPreferences(context);
            }
            return instance;
        }
    }
}
