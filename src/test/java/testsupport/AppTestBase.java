package testsupport;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ReplacementServer;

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
            throw new IllegalStateException(e);
        }
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", Context.MODE_PRIVATE);
    }
}
