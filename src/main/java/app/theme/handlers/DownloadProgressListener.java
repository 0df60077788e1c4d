/*
 * Relays download progress into the preview activity's progress dialog: each callback turns bytes
 * read into a whole percentage, pushes it to the determinate progress view when one exists, and
 * shows it as a percent label.
 */
package app.theme.handlers;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import app.ui.dialog.ProgressDialogHelper;

public class DownloadProgressListener implements com.androidnetworking.interfaces.DownloadProgressListener {
    public final PreviewThemeActivity activity;

    public DownloadProgressListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long bytesRead, long bytesTotal) {
        ProgressDialogHelper progressDialogHelper = activity.downloadDialog;
        // Example: 512 of 2048 bytes gives 25. An unknown total (0 or less) gives no percentage,
        // so the dialog is left as it is.
        if (bytesTotal <= 0) {
            return;
        }
        // The division happens in float and the cast truncates, so 1023 of 2048 bytes yields 49,
        // not 50.
        int percentage = (int)(100.0F * bytesRead / bytesTotal);

        // Update progress bar implementation
        com.kaopiz.kprogresshud.KProgressHUD.ProgressDialog innerDialog = progressDialogHelper.dialog.mProgressDialog;
        com.kaopiz.kprogresshud.Determinate progressBar = innerDialog.mDeterminateView;
        if (progressBar != null) {
            progressBar.setProgress(percentage);
            com.kaopiz.kprogresshud.KProgressHUD outerDialog = progressDialogHelper.dialog;
            // With auto-dismiss on, reaching the HUD's maximum progress closes the inner dialog,
            // while the label below is still updated.
            if (outerDialog.mIsAutoDismiss && percentage >= outerDialog.mMaxProgress) {
                innerDialog.dismiss();
            }
        }

        progressDialogHelper.dialog.setDetailsLabel(percentage + "%");
    }
}
