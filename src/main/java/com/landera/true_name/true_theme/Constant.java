/*
 * Loads native-lib when the class is first used and exposes static native methods that return
 * strings. App uses one of them as the remote config URL.
 */
package com.landera.true_name.true_theme;

public class Constant {
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public static native String geturlss();
    public static native String getAds();
    public static native String getAuth();
    public static native String getuserAgent();
    public static native String getversion();
    public static native String gettype();
}
