package app.theme.handlers;

import android.app.Activity;
import android.widget.Toast;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Callback that tells the user when a deletion went through.
 */
public final class DeleteListener implements ActivityResultCallback {
    /**
     * The activity is used as the Context for the toast, so this listener keeps it alive while
     * registered.
     */
    public final PreviewThemeActivity activity;

    public DeleteListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object t) {
        // The cast throws ClassCastException if anything other than an ActivityResult is delivered.
        ActivityResult result = (ActivityResult) t;
        // Only RESULT_OK shows the toast; any other value is ignored without feedback.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Toast.makeText(this.activity, "deleted", Toast.LENGTH_SHORT).show();
        }
    }
}
