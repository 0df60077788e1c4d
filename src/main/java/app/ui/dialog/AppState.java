package app.ui.dialog;

import android.content.Context;

import app.ads.view.AppUtils;

/**
 * The last lookup's caller and the call-screen state; its editor and network check are AppUtils'.
 */
public class AppState extends AppUtils {
    public static String callerName = "";
    public static String callerNumber = "";
    public static Context appContext;
    public static boolean searchPending;
    public static boolean callAdPending;
}
