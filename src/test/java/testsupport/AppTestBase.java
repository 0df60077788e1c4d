/*
 * Base every test extends. Its static block starts the replacement server once when the class
 * loads and sends RxJava io() work to Async's pool, so settle(), which idles the main looper until
 * Async has nothing pending, covers that work too. prefs() opens the "Minigame" preferences tests
 * write settings into, and pinShortcut() completes a shortcut dialog a test has already opened.
 */
package testsupport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ShortcutManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.landera.true_name.true_theme.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.Async;
import stubs.server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of every test: one Robolectric configuration, the replacement server running and the app's settings pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String KNOWN_NUMBER = "9876543210";
    public static final String KNOWN_NAME = "Asha Verma";
    public static final String UNKNOWN_NUMBER = "9000000001";

    static {
        try {
            ReplacementServer.startForApp();
        } catch (Exception e) {
            // A start failure surfaces as ExceptionInInitializerError, so every test class
            // extending this one fails to load.
            throw new IllegalStateException(e);
        }
        // The app's RxJava io() work runs on the stand-ins' worker pool, so settle() waits for it too.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(Async::bg));
    }

    /** Runs the main looper until the stand-ins' network, image and ad work has been delivered (at most about 10 s). */
    protected static void settle() throws InterruptedException {
        // Idles before each check so callbacks posted by finished work run; after 1000 rounds it
        // returns without failing, leaving unfinished work to the test's assertions.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Async.pending() == 0) return;
            Thread.sleep(10);
        }
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", Context.MODE_PRIVATE);
    }

    /** Names and confirms the open shortcut dialog; returns the label of the first shortcut pinned. */
    protected static String pinShortcut(Context context, String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) is the first pinned shortcut, the new one only when none was pinned before; with
        // none pinned it throws IndexOutOfBoundsException.
        return context.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getShortLabel().toString();
    }
}
