/*
 * Receives the outcome of the theme video download for the preview activity. On completion, it
 * closes the progress dialog, starts playback, records whether the video file now exists and asks
 * the media scanner to index the saved MP4; on error, it closes the dialog and shows a retry
 * message.
 */
package app.theme.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import java.io.File;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

/**
 * Handles the completion of a theme download for PreviewThemeActivity.
 */
public class ThemeDownloader implements DownloadListener {
    public final PreviewThemeActivity activity;

    public ThemeDownloader(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    public void onDownloadComplete() {
        try {
            activity.downloadDialog.dismissQuietly();
            activity.playVideo();
            // Set from the file on disk rather than assumed, so videoDownloaded is false when the
            // file did not land.
            activity.videoDownloaded = activity.videoFile.exists();
            MediaScannerConnection.scanFile(this.activity,
                    new String[]{
                            new File(AppUtils.getVideoDirectory(this.activity) + File.separator + activity.theme.getUniqid() + ".mp4").getAbsolutePath()
                    },
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the completion toast shows even when one of the steps above
        // threw.
        Toast.makeText(activity, "Theme Downloading Complete.", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed download closes the progress dialog and tells the user; nothing is stored.
     */
    @Override
    public void onError(ANError error) {
        activity.downloadDialog.dismissQuietly();
        Toast.makeText(activity, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
    }
}
