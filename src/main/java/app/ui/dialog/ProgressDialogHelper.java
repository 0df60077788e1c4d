package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ProgressDialogHelper {

    public b.k.a.e dialog;

    public ProgressDialogHelper(Context context, String message) {
        dialog = new b.k.a.e(context);
        dialog.e = 2;
        b.k.a.e.a progressDialog = dialog.a;
        progressDialog.s = message;
        // The text reaches the label only if that view already exists. Field s keeps it either
        // way.
        TextView labelView = progressDialog.q;
        if (labelView != null) {
            labelView.setText(message);
            progressDialog.q.setVisibility(View.VISIBLE);
        }

        // Progress text starts at "0%". Field f is set to 100 below.
        dialog.a("0%");

        dialog.b(3);

        dialog.f = 100;

        // Không cho phép người dùng hủy hộp thoại
        dialog.a.setCancelable(false);
        // Cancelling is disabled and any cancel listener is removed, so only dismissQuietly closes
        // the dialog.
        dialog.a.setOnCancelListener(null);
    }

    public void dismissQuietly() {
        // Set even when nothing is showing.
        dialog.h = true;

        // Kiểm tra và đóng hộp thoại nếu hộp thoại đang hiển thị
        if (dialog.d != null && !((Activity) dialog.d).isFinishing() && dialog.a != null && dialog.a.isShowing()) {
            dialog.a.dismiss();
        }
    }

}
