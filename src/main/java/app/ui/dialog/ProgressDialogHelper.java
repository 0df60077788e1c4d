package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ProgressDialogHelper {

    public com.kaopiz.kprogresshud.KProgressHUD dialog;

    public ProgressDialogHelper(Context context, String message) {
        dialog = new com.kaopiz.kprogresshud.KProgressHUD(context);
        dialog.mAnimateSpeed = 2;
        com.kaopiz.kprogresshud.KProgressHUD.ProgressDialog progressDialog = dialog.mProgressDialog;
        progressDialog.mLabel = message;
        // The text reaches the label only if that view already exists. Field mLabel keeps it either
        // way.
        TextView labelView = progressDialog.mLabelText;
        if (labelView != null) {
            labelView.setText(message);
            progressDialog.mLabelText.setVisibility(View.VISIBLE);
        }

        // Progress text starts at "0%". Field mMaxProgress is set to 100 below.
        dialog.setDetailsLabel("0%");

        dialog.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.ANNULAR_DETERMINATE);

        dialog.mMaxProgress = 100;

        // Không cho phép người dùng hủy hộp thoại
        dialog.mProgressDialog.setCancelable(false);
        // Cancelling is disabled and any cancel listener is removed, so only dismissQuietly closes
        // the dialog.
        dialog.mProgressDialog.setOnCancelListener(null);
    }

    public void dismissQuietly() {
        // Set even when nothing is showing.
        dialog.mFinished = true;

        // Kiểm tra và đóng hộp thoại nếu hộp thoại đang hiển thị
        if (dialog.mContext != null && !((Activity) dialog.mContext).isFinishing() && dialog.mProgressDialog != null && dialog.mProgressDialog.isShowing()) {
            dialog.mProgressDialog.dismiss();
        }
    }

}
