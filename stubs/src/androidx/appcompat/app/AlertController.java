// Stand-in for androidx.appcompat.app.AlertController; AlertParams = what the builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /**
     * Only fields here, with no Context constructor or apply() step like the library's AlertParams
     * has.
     */
    public static class AlertParams {
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener, mPositiveButtonListener, mNegativeButtonListener;
        public View mView;
        public boolean mIsSingleChoice, mCancelable = true;
        public int mCheckedItem = -1;
    }
}
