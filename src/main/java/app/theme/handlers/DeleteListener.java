package app.theme.handlers;

import android.widget.Toast;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import g.a.e.b_2;

/**
 * Callback that tells the user when a deletion went through.
 */
public final class DeleteListener implements b_2 {
    /**
     * The activity is used as the Context for the toast, so this listener keeps it alive while
     * registered.
     */
    public final PreviewThemeActivity activity;

    public DeleteListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object t) {
        PreviewThemeActivity previewActivity = this.activity;
        // The cast throws ClassCastException if anything other than a g.a.e.a is delivered.
        g.a.e.a result = (g.a.e.a) t;
        // Only n equal to -1 shows the toast; any other value is ignored without feedback.
        if (result.n == -1) {
            Toast.makeText(previewActivity, "deleted", Toast.LENGTH_SHORT).show();
        }
    }
}
