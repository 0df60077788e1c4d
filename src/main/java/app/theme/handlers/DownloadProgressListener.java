package app.theme.handlers;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import app.ui.dialog.ProgressDialogHelper;

import b.d.f.c;

public class DownloadProgressListener implements c {
    public final PreviewThemeActivity activity;

    public DownloadProgressListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(long bytesRead, long bytesTotal) {
        ProgressDialogHelper progressDialogHelper = activity.downloadDialog;
        // Example: 512 of 2048 bytes gives 25. An unknown total (0 or less) gives no percentage,
        // so the dialog is left as it is.
        if (bytesTotal <= 0) {
            return;
        }
        int percentage = (int)(100.0F * bytesRead / bytesTotal);

        // Update progress bar implementation
        b.k.a.e.a innerDialog = progressDialogHelper.dialog.a;
        b.k.a.c progressBar = innerDialog.n;
        // Without a bar, the update and auto-dismiss are skipped, but the percent text is still
        // set.
        if (progressBar != null) {
            progressBar.a(percentage);
            b.k.a.e outerDialog = innerDialog.this$0;
            if (outerDialog.g_4 && percentage >= outerDialog.f) {
                innerDialog.dismiss();
            }
        }

        progressDialogHelper.dialog.a(percentage + "%");
    }
}
