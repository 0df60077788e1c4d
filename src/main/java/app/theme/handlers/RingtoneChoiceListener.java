/*
 * Handles the ringtone choice made in a dialog on the preview activity. Both handled choices
 * enable the caller theme and point it at the activity's downloaded video file. The
 * current-ringtone choice also needs an MP3 of the theme's audio under the public ringtones
 * folder: it reuses one already there, or extracts one on a background thread and then sets it as
 * the ringtone.
 */
package app.theme.handlers;

import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import app.theme.dialog.AudioExtractor;
import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles the ringtone choice for PreviewThemeActivity.
 */
public class RingtoneChoiceListener implements DialogInterface.OnClickListener {
    public final PreviewThemeActivity activity;
    public final CharSequence[] choices;

    public RingtoneChoiceListener(PreviewThemeActivity activity, CharSequence[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CharSequence[] choiceList = this.choices;
        // which indexes the choices array; an entry matching neither label falls through both
        // branches and only closes the dialog.
        if (choiceList[which] == "Use Default Ringtone") {
            AppUtils.setCallerThemeEnabled(Boolean.TRUE);
            AppUtils.setCallerThemePath(activity.videoFile.getAbsolutePath());
            Toast.makeText(activity, "Theme Applied!", Toast.LENGTH_SHORT).show();
        } else if (choiceList[which] == "Use Current Ringtone") {
            Log.d("AudioExtractorDecoder", activity.theme.getUniqid());
            File sdCard = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_RINGTONES);
            File musicDir = new File(sdCard.getAbsolutePath() + File.separator + "themeMusic/sdfhsf bdshfhd");
            if (!musicDir.exists()) {
                musicDir.mkdirs();
            }
            // The file name is the theme's uniqid plus .mp3, so each theme maps to one cached
            // file; for uniqid abc, the path ends in abc.mp3.
            String destPath = musicDir.getAbsolutePath()
                    + File.separator + activity.theme.getUniqid() + ".mp3";
            activity.applyingDialog.show();
            AppUtils.setCallerThemeEnabled(Boolean.TRUE);
            AppUtils.setCallerThemePath(activity.videoFile.getAbsolutePath());
            // A file already at destPath is reused without extracting again, so the ringtone is
            // set at once on the calling thread.
            if (!new File(destPath).exists()) {
                // Extraction runs on a new single-thread executor, off the UI thread, shut down once
                // it has run. On failure, the applying dialog is dismissed and a toast tells it.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AudioExtractor audioExtractor = new AudioExtractor();
                            // The source path is read from preferences under callertheme_path,
                            // defaulting to an empty string.
                            audioExtractor.extractAudio(AppUtils.preferences.getString("callertheme_path", ""), destPath, -1, -1, true, false);
                            // Runs on the executor thread only after extractAudio returns without
                            // throwing.
                            PreviewThemeActivity.setRingtone(activity, destPath);
                        } catch (Exception throwable) {
                            if (activity.applyingDialog.isShowing()) {
                                activity.applyingDialog.dismiss();
                            }
                            throwable.printStackTrace();
                            activity.runOnUiThread(new ThemeNotAppliedToast(activity));
                        }
                    }
                });
                executor.shutdown();
            } else {
                PreviewThemeActivity.setRingtone(activity, destPath);
            }
        }
        // Dismissed for every choice, while any extraction keeps running on its own thread.
        dialog.dismiss();
    }
}
