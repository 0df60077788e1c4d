// Stand-in for androidx.activity.result.contract.ActivityResultContracts (StartActivityForResult, StartIntentSenderForResult).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    public static class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        public Intent createIntent(Context context, Intent input) { return input; }

        /**
         * Drops the returned Intent, which AndroidX keeps.
         */
        public ActivityResult parseResult(int resultCode, Intent intent) { return new ActivityResult(resultCode); }
    }

    public static class StartIntentSenderForResult extends ActivityResultContract<IntentSender, ActivityResult> {
        /**
         * Gives null, where AndroidX builds a launch intent.
         */
        public Intent createIntent(Context context, IntentSender input) { return null; }

        public ActivityResult parseResult(int resultCode, Intent intent) { return new ActivityResult(resultCode); }
    }
}
