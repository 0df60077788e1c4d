// Stand-in for androidx.appcompat.app.AlertDialog on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Extends the platform AlertDialog, so Robolectric's ShadowAlertDialog records it; AndroidX's
 * AlertDialog is an AppCompatDialog, which that shadow does not track.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int theme) { super(context, theme); }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;
        private final int theme;

        public Builder(Context context) { this(context, 0); }

        public Builder(Context context, int theme) { this.context = context; this.theme = theme; }

        public Builder setTitle(CharSequence title) { P.mTitle = title; return this; }

        public Builder setMessage(CharSequence message) { P.mMessage = message; return this; }

        public Builder setView(View view) { P.mView = view; return this; }

        public Builder setCancelable(boolean cancelable) { P.mCancelable = cancelable; return this; }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) { P.mPositiveButtonText = text; P.mPositiveButtonListener = l; return this; }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) { P.mNegativeButtonText = text; P.mNegativeButtonListener = l; return this; }

        public AlertDialog create() {
            final AlertDialog d = new AlertDialog(context, theme);
            if (P.mTitle != null) d.setTitle(P.mTitle);
            if (P.mMessage != null) d.setMessage(P.mMessage);
            View view = P.mView;
            if (P.mItems != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, P.mIsSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, P.mItems));
                if (P.mIsSingleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (P.mCheckedItem >= 0) list.setItemChecked(P.mCheckedItem, true);
                }
                list.setOnItemClickListener((parent, v, pos, id) -> {
                    if (P.mOnClickListener != null) P.mOnClickListener.onClick(d, pos);
                    if (!P.mIsSingleChoice) d.dismiss();
                });
                // The item list is set as the dialog's view, replacing P.mView, whereas AndroidX
                // shows items in its own list.
                view = list;
            }
            if (view != null) d.setView(view);
            if (P.mPositiveButtonText != null) d.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) d.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            d.setCancelable(P.mCancelable);
            return d;
        }
    }
}
