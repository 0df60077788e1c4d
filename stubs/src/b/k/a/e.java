// Stand-in for com.kaopiz.kprogresshud.KProgressHUD (shrunk name b.k.a.e): a dialog with a progress bar, a label and a details label.
package b.k.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e {
    public final a a;
    public Context d;
    public int e = 1, f = 100;
    public boolean g_4 = true, h;

    public e(Context context) { d = context; a = new a(context, this); }

    public e a(String details) { a.t = details; if (a.r != null) a.label(a.r, details); return this; }

    public e b(int style) {
        if (style >= 2) a.n = new c(d);
        return this;
    }

    public static class a extends Dialog {
        public e this$0;
        public c n;
        public TextView q, r;
        public String s, t;

        public a(Context context, e outer) { super(context); this$0 = outer; }

        void label(TextView v, String text) { v.setText(text); v.setVisibility(text == null ? View.GONE : View.VISIBLE); }

        @Override
        protected void onCreate(Bundle saved) {
            super.onCreate(saved);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCanceledOnTouchOutside(false);
            float dp = getContext().getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (20 * dp);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(10 * dp);
            box.setBackground(bg);
            View bar = n != null ? n : new ProgressBar(getContext());
            if (n != null) n.setMax(this$0.f);
            box.addView(bar, new LinearLayout.LayoutParams((int) (160 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
            q = new TextView(getContext());
            r = new TextView(getContext());
            for (TextView v : new TextView[]{q, r}) { v.setTextColor(0xFFFFFFFF); v.setGravity(Gravity.CENTER); box.addView(v); }
            label(q, s);
            label(r, t);
            setContentView(box);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
