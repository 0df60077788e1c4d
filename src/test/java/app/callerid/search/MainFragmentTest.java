package app.callerid.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.activity.MainActivity;
import com.landera.true_name.true_theme.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestBase;

public class MainFragmentTest extends AppTestBase {

    private void search(String number) {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.searchBox)).setText(number);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    private static Intent awaitStart(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("not started: " + type);
    }

    private static void awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownNumberOpensResultWithNameAndNumber() throws Exception {
        search(KNOWN_NUMBER);
        Intent result = awaitStart(SearchActivity.class);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, result).setup().get();
        assertEquals(KNOWN_NAME, ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        assertEquals(KNOWN_NUMBER, ((TextView) screen.findViewById(R.id.txtMobileNo)).getText().toString());
    }

    @Test
    public void unknownNumberShowsNoData() throws Exception {
        search(UNKNOWN_NUMBER);
        awaitToast("Sorry, No data found!");
    }

    @Test
    public void shortEntryShowsValidation() throws Exception {
        search("12345678");
        awaitToast("Please Enter Valid Mobile Number!");
    }
}
