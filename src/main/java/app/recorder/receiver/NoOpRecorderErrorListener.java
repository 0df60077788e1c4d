/*
 * A shared MediaRecorder error listener whose onError ignores every error code and extra value.
 */
package app.recorder.receiver;

import android.media.MediaRecorder;

public final class NoOpRecorderErrorListener implements MediaRecorder.OnErrorListener {
    public static final NoOpRecorderErrorListener instance = new NoOpRecorderErrorListener();

    @Override
    public void onError(MediaRecorder recorder, int what, int extra) {
    }
}
