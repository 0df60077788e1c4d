// Stand-in for com.kaopiz.kprogresshud.KProgressHUD: a dialog with a progress bar, a label and a details label.
package com.kaopiz.kprogresshud;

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

public class KProgressHUD {
    public final ProgressDialog mProgressDialog;
    public Context mContext;
    public int mAnimateSpeed = 1, mMaxProgress = 100;
    public boolean mIsAutoDismiss = true, mFinished;

    public KProgressHUD(Context context) { mContext = context; mProgressDialog = new ProgressDialog(context); }

    public KProgressHUD setDetailsLabel(String details) { mProgressDialog.mDetailsLabel = details; if (mProgressDialog.mDetailsText != null) mProgressDialog.label(mProgressDialog.mDetailsText, details); return this; }

    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    public KProgressHUD setStyle(Style style) {
        // Every determinate style becomes the same horizontal bar in this stub, while the library
        // draws a pie, a ring or a bar.
        if (style != Style.SPIN_INDETERMINATE) mProgressDialog.mDeterminateView = new Determinate(mContext);
        return this;
    }

    public class ProgressDialog extends Dialog {
        public Determinate mDeterminateView;
        public TextView mLabelText, mDetailsText;
        public String mLabel, mDetailsLabel;

        public ProgressDialog(Context context) { super(context); }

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
            View bar = mDeterminateView != null ? mDeterminateView : new ProgressBar(getContext());
            if (mDeterminateView != null) mDeterminateView.setMax(mMaxProgress);
            box.addView(bar, new LinearLayout.LayoutParams((int) (160 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
            mLabelText = new TextView(getContext());
            mDetailsText = new TextView(getContext());
            for (TextView v : new TextView[]{mLabelText, mDetailsText}) { v.setTextColor(0xFFFFFFFF); v.setGravity(Gravity.CENTER); box.addView(v); }
            label(mLabelText, mLabel);
            label(mDetailsText, mDetailsLabel);
            setContentView(box);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
