package app.callerid.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    private static Intent nextStarted(Class<?> type) {
        Intent next;
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName())));
        return next;
    }

    @Test
    public void knownNumberOpensResultWithNameAndNumber() throws Exception {
        search(KNOWN_NUMBER);
        settle();
        Intent result = nextStarted(SearchActivity.class);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, result).setup().get();
        assertEquals(KNOWN_NAME, ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        assertEquals(KNOWN_NUMBER, ((TextView) screen.findViewById(R.id.txtMobileNo)).getText().toString());
    }

    @Test
    public void unknownNumberShowsNoData() throws Exception {
        search(UNKNOWN_NUMBER);
        settle();
        assertEquals("Sorry, No data found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortEntryShowsValidation() throws Exception {
        search("12345678");
        assertEquals("Please Enter Valid Mobile Number!", ShadowToast.getTextOfLatestToast());
    }
}
