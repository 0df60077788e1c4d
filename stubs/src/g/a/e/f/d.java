// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult (shrunk name g.a.e.f.d).
package g.a.e.f;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public class d extends ActivityResultContract<IntentSender, ActivityResult> {
    public Intent createIntent(Context context, IntentSender input) { return null; }
    public ActivityResult parseResult(int resultCode, Intent data) { return new ActivityResult(resultCode); }
}
