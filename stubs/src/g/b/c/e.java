// Stand-in for androidx.appcompat.app.AlertDialog (shrunk name g.b.c.e; real-named AlertDialog extends it) on the platform AlertDialog; e.a = Builder.
package g.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class e extends android.app.AlertDialog {
    protected e(Context context, int theme) { super(context, theme); }

    public static class a {
        public final AlertController.b_2 a_4 = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a(Context context) { this(context, 0); }

        public a(Context context, int theme) { this.context = context; this.theme = theme; }

        public a setTitle(CharSequence title) { a_4.e = title; return this; }

        public a setMessage(CharSequence message) { a_4.message = message; return this; }

        public a h(View view) { a_4.q = view; return this; }

        public a setView(View view) { return h(view); }

        public a setCancelable(boolean cancelable) { a_4.cancelable = cancelable; return this; }

        public a setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) { a_4.positiveText = text; a_4.positiveListener = l; return this; }

        public a setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) { a_4.negativeText = text; a_4.negativeListener = l; return this; }

        public e a() {
            final AlertController.b_2 p = a_4;
            final AlertDialog d = new AlertDialog(context, theme);
            if (p.e != null) d.setTitle(p.e);
            if (p.message != null) d.setMessage(p.message);
            View view = p.q;
            if (p.n != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, p.t ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, p.n));
                if (p.t) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (p.u >= 0) list.setItemChecked(p.u, true);
                }
                list.setOnItemClickListener((parent, v, pos, id) -> {
                    if (p.p != null) p.p.onClick(d, pos);
                    if (!p.t) d.dismiss();
                });
                view = list;
            }
            if (view != null) d.setView(view);
            if (p.positiveText != null) d.setButton(BUTTON_POSITIVE, p.positiveText, p.positiveListener);
            if (p.negativeText != null) d.setButton(BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
            d.setCancelable(p.cancelable);
            return d;
        }
    }
}
