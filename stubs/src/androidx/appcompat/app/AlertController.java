// Stand-in for androidx.appcompat.app.AlertController; b_2 = AlertParams (what the builder collects).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        public CharSequence e, message, positiveText, negativeText;
        public CharSequence[] n;
        public DialogInterface.OnClickListener p, positiveListener, negativeListener;
        public View q;
        public boolean t, cancelable = true;
        public int u = -1;
    }
}
