// Stand-in for androidx.appcompat.app.AlertDialog on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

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
            final AlertController.AlertParams p = P;
            final AlertDialog d = new AlertDialog(context, theme);
            if (p.mTitle != null) d.setTitle(p.mTitle);
            if (p.mMessage != null) d.setMessage(p.mMessage);
            View view = p.mView;
            if (p.mItems != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, p.mIsSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, p.mItems));
                if (p.mIsSingleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (p.mCheckedItem >= 0) list.setItemChecked(p.mCheckedItem, true);
                }
                list.setOnItemClickListener((parent, v, pos, id) -> {
                    if (p.mOnClickListener != null) p.mOnClickListener.onClick(d, pos);
                    if (!p.mIsSingleChoice) d.dismiss();
                });
                view = list;
            }
            if (view != null) d.setView(view);
            if (p.mPositiveButtonText != null) d.setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            if (p.mNegativeButtonText != null) d.setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            d.setCancelable(p.mCancelable);
            return d;
        }
    }
}
