/*
 * Process-wide static fields with no synchronization; values are lost when the process ends and
 * start as empty or false.
 */
package app.ui.dialog;

import android.content.Context;

/**
 * The last lookup's caller and the call-screen state.
 */
public class AppState {
    public static String callerName = "";
    public static String callerNumber = "";
    public static Context appContext;
    public static boolean searchPending;
    public static boolean callAdPending;
}
