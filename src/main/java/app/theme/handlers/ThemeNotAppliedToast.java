/*
 * A Runnable showing a short Theme not Applied! toast on the preview activity; the ringtone
 * extraction failure path posts it with runOnUiThread.
 */
package app.theme.handlers;

import android.widget.Toast;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

public class ThemeNotAppliedToast implements Runnable {
    public final PreviewThemeActivity activity;

    public ThemeNotAppliedToast(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Theme not Applied!", Toast.LENGTH_SHORT).show();
    }
}
