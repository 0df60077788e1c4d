// Stand-in for androidx.activity.result.ActivityResultLauncher (real name; shrunk twin g.a.e.c): launches through startActivityForResult.
package androidx.activity.result;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

public class ActivityResultLauncher<I> extends g.a.e.c<I> {
    private static int next = 0x7A00;
    private final Object host;
    private final ActivityResultContract<I, ?> contract;
    private final g.a.e.b_2 callback;
    private final int code;

    public ActivityResultLauncher(Object host, ActivityResultContract<I, ?> contract, g.a.e.b_2<?> callback) {
        this.host = host; this.contract = contract; this.callback = callback;
        code = next++;
        if (next > 0xFFFF) next = 0x7A00;
    }

    public void launch(I input) { a(input, null); }

    public void launch(I input, Object options) { a(input, options); }

    @Override
    public void a(I input, Object options) {
        Activity act = host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
        ((ComponentActivity) act).results.put(code, this);
        act.startActivityForResult(contract.createIntent(act, input), code, options instanceof Bundle ? (Bundle) options : null);
    }

    @SuppressWarnings("unchecked")
    public void deliver(int resultCode, Intent data) { callback.a(contract.parseResult(resultCode, data)); }
}
