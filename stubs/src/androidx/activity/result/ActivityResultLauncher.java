// Stand-in for androidx.activity.result.ActivityResultLauncher: launches through startActivityForResult.
package androidx.activity.result;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ActivityResultLauncher<I> {
    private static int next = 0x7A00;
    private final Object host;
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback callback;
    private final int code;

    public ActivityResultLauncher(Object host, ActivityResultContract<I, ?> contract, ActivityResultCallback<?> callback) {
        this.host = host; this.contract = contract; this.callback = callback;
        // Codes cycle from 0x7A00 up to 0xFFFF and wrap; AndroidX's registry picks request codes
        // itself.
        code = next++;
        if (next > 0xFFFF) next = 0x7A00;
    }

    public void launch(I input) { launch(input, null); }

    public void launch(I input, ActivityOptionsCompat options) {
        Activity act = host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
        ((ComponentActivity) act).results.put(code, this);
        act.startActivityForResult(contract.createIntent(act, input), code, options != null ? options.toBundle() : null);
    }

    @SuppressWarnings("unchecked")
    public void deliver(int resultCode, Intent data) { callback.onActivityResult(contract.parseResult(resultCode, data)); }
}
