/*
 * Holds one public static string; nothing in this class ever reassigns it.
 */
package app.config;

public final class AppConfig {
    /**
     * The "Minigame" preference key of the theme server's base URL.
     */
    public static String themeKey = "theme";
}
