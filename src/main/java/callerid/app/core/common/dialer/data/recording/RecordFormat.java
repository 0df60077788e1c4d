/*
 * Each format pairs its stored key with a dotted file extension and a MediaRecorder output format;
 * AMR is the DEFAULT.
 */
package callerid.app.core.common.dialer.data.recording;

import android.media.MediaRecorder;

/**
 * The call recording formats; key is the value stored under pref_key_record_format.
 */
public enum RecordFormat {
    AMR("amr", ".amr", MediaRecorder.OutputFormat.AMR_NB),
    THREE_GPP("3gp", ".3gp", MediaRecorder.OutputFormat.THREE_GPP),
    MPEG_4("mp4", ".mp4", MediaRecorder.OutputFormat.MPEG_4);

    public static final RecordFormat DEFAULT = AMR;

    public final String key;
    public final String extension;
    /**
     * Holds a MediaRecorder.OutputFormat constant, not a file extension.
     */
    public final int outputFormat;

    RecordFormat(String key, String extension, int outputFormat) {
        this.key = key;
        this.extension = extension;
        this.outputFormat = outputFormat;
    }
}
