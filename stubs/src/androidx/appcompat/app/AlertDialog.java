// Stand-in for androidx.appcompat.app.AlertDialog (real name; extends its shrunk twin g.b.c.e).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends g.b.c.e {
    public AlertDialog(Context context, int theme) { super(context, theme); }

    public static class Builder extends g.b.c.e.a {
        public Builder(Context context) { super(context); }

        public Builder(Context context, int theme) { super(context, theme); }

        @Override
        public Builder setTitle(CharSequence title) { super.setTitle(title); return this; }

        @Override
        public Builder setMessage(CharSequence message) { super.setMessage(message); return this; }

        @Override
        public Builder setView(View view) { super.setView(view); return this; }

        @Override
        public Builder setCancelable(boolean cancelable) { super.setCancelable(cancelable); return this; }

        @Override
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) { super.setPositiveButton(text, l); return this; }

        @Override
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) { super.setNegativeButton(text, l); return this; }

        @Override
        public AlertDialog a() { return (AlertDialog) super.a(); }

        public AlertDialog create() { return a(); }
    }
}
