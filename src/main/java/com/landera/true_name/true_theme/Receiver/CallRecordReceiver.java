/*
 * Records microphone audio into a timestamped file under a kolerRecordings folder on external
 * storage, in the format picked in preferences. startRecording builds and prepares a
 * MediaRecorder; toggleRecording, when recording is enabled in preferences, either starts that
 * recorder or stops and frees it, depending on the recording flag; stopRecording frees it without
 * calling stop(). The recorder sits in a static field shared by every instance, and
 * releaseRecorder resets, releases and clears it. The two recording hooks are empty.
 */
package com.landera.true_name.true_theme.Receiver;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;

import callerid.app.core.common.dialer.data.recording.RecordFormat;
import app.prefs.AppPreferences;
import app.prefs.listeners.ListenersInitializer;
import callerid.app.core.common.recorder.BaseRecordReceiver;
import app.recorder.receiver.NoOpRecorderErrorListener;

import com.landera.true_name.true_theme.R;

import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

public class CallRecordReceiver extends BaseRecordReceiver {

    @Override
    public final void onRecordingStarted(Context context) {
    }

    @Override
    public final void onRecordingStopped(Context context) {
    }

    @Override
    public final boolean startRecording(Context context) {
        boolean success;
        try {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/kolerRecordings");
            if (!file.exists()) {
                file.mkdirs();
            }
            AppPreferences preferences = AppPreferences.Companion.getInstance(context);
            LazyKt.lazy(ListenersInitializer.DefaultListener.INSTANCE);
            String formatKey = AppPreferences.getPreferenceString(preferences, R.string.pref_key_record_format, null, 2);
            // Index the record formats by their preference key
            RecordFormat[] formats = RecordFormat.values();
            // Whatever mapCapacity returns for three entries is raised to at least 16, so the map
            // is created with capacity 16.
            int capacity = MapsKt.mapCapacity(3);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap<String, RecordFormat> formatsByKey = new LinkedHashMap<>(initialCapacity);
            // Only the first three RecordFormat values are indexed; if the enum had fewer, the
            // index error would land in the outer catch and the method would return false.
            for (int index = 0; index < 3; index++) {
                RecordFormat recordFormat = formats[index];
                formatsByKey.put(recordFormat.key, recordFormat);
            }
            // A null preference is looked up as "", and any key that matches none of the indexed
            // formats falls back to RecordFormat.DEFAULT.
            RecordFormat format = formatsByKey.getOrDefault(formatKey == null ? "" : formatKey, RecordFormat.DEFAULT);
            // createTempFile places its own unique digits between the timestamp prefix and the
            // format's extension, so two recordings started in the same second still get different
            // files.
            this.outputFile = File.createTempFile("koler_record_"
                    + new SimpleDateFormat("dd-MM-yyyy hh-mm-ss").format(new Date()), format.extension, file);
            MediaRecorder recorder = new MediaRecorder();
            // The recorder is stored at once so that releaseRecorder can free it if a setter or
            // prepare() fails.
            activeRecorder = recorder;
            // MediaRecorder needs the source set before the output format, and the format before
            // the encoder and output file; calling them in another order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(format.outputFormat);
            // The encoder is fixed to AMR_NB whichever format was chosen; only the container
            // format and file extension follow the preference.
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.setOnErrorListener(NoOpRecorderErrorListener.instance);
            try {
                recorder.prepare();
                success = true;
            } catch (IllegalStateException exception) {
                this.releaseRecorder();
                success = false;
            } catch (IOException exception) {
                this.releaseRecorder();
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * When recording is idle, this prepares and starts a new recording; when it is active, it
     * stops it, frees the recorder and clears the flag. It does nothing at all if the
     * records-enabled preference is off.
     */
    public final void toggleRecording(Context context) {
        try {
            AppPreferences preferences = AppPreferences.Companion.getInstance(context);
            boolean enabled = preferences.getBooleanPreference(R.string.pref_key_records_enabled, R.bool.pref_default_value_records_enabled);
            if (!enabled) {
                return;
            }
            if (!this.recording) {
                if (this.startRecording(context)) {
                    MediaRecorder recorder = activeRecorder;
                    // recording is set only after start() returns, so a start() failure leaves the
                    // flag false and the outer catch frees the recorder.
                    recorder.start();
                    this.recording = true;
                    this.onRecordingStarted(context);
                    return;
                }

                // startRecording releases the recorder when prepare() fails; after a failing setter
                // this releases it, and it does nothing once activeRecorder is null.
                this.releaseRecorder();
                return;
            }

            try {
                MediaRecorder recorder = activeRecorder;
                if (recorder != null) {
                    // stop() throws a RuntimeException when nothing usable was recorded; the
                    // partial file is then deleted, and the recorder is still freed below.
                    recorder.stop();
                }
            } catch (RuntimeException stopException) {
                // Discard the recording if stopping failed
                if (this.outputFile != null) {
                    this.outputFile.delete();
                }
            }

            this.releaseRecorder();
            this.recording = false;
        } catch (IllegalStateException imse) {
            imse.printStackTrace();
            this.releaseRecorder();
        } catch (RuntimeException rte) {
            rte.printStackTrace();
            this.releaseRecorder();
        } catch (Exception e) {
            e.printStackTrace();
            this.releaseRecorder();
        }

    }

    public final void stopRecording(Context context) {
        try {
            // Only acts when a recorder exists and the flag is set; it frees the recorder without
            // stop(), and only this path calls onRecordingStopped.
            if (activeRecorder != null && recording) {
                releaseRecorder();
                recording = false;
                onRecordingStopped(context);
            }
        } catch (Exception e) {
            releaseRecorder();
            e.printStackTrace();
        }
    }

    public final void releaseRecorder() {
        MediaRecorder recorder = activeRecorder;
        if (recorder != null) {
            // reset() returns the recorder to its idle state before release() frees its native
            // resources; the field is cleared even when it was already null, so calling this twice
            // is harmless.
            recorder.reset();
            recorder.release();
        }

        activeRecorder = null;
    }

    /**
     * Static, so every instance of this receiver reads and frees the same recorder.
     */
    public static MediaRecorder activeRecorder;
    public boolean recording;
    /**
     * Replaced by each startRecording call and used by toggleRecording to delete a recording that
     * could not be stopped.
     */
    public File outputFile;
}
