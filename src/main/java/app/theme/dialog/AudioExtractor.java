/*
 * Reads samples with MediaExtractor and writes them straight into MediaMuxer, keeping each track's
 * format, so the output holds the same encoded data. Track selection, an optional seek and the
 * copy loop run in that order, and both objects are released in the finally block.
 */
package app.theme.dialog;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies tracks of a video file into a new MPEG-4 file without re-encoding.
 */
public class AudioExtractor {

    /**
     * Copies the audio track (useAudio) and/or the video track (useVideo) of srcPath to dstPath,
     * from startMs to endMs; a negative bound means the start or the end of the file.
     */
    public void extractAudio(String srcPath, String dstPath, int startMs, int endMs, boolean useAudio, boolean useVideo) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(srcPath);
        MediaMuxer muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            // Maps extractor track index to muxer track index, needed because writeSampleData
            // takes the muxer's index.
            Map<Integer, Integer> tracks = new HashMap<>();
            // The buffer is at least 1 MiB, grown to the largest KEY_MAX_INPUT_SIZE among the
            // chosen tracks.
            int bufferSize = 1 << 20;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("audio/") && useAudio || mime.startsWith("video/") && useVideo)) {
                    extractor.selectTrack(i);
                    tracks.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (startMs > 0) {
                // Seeks to the closest sync sample, so the copy may start somewhat before startMs;
                // e.g. 2500 ms becomes 2,500,000 µs.
                extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // Stops at the end of data or at the first sample later than endMs; an endMs of 0
                // or less copies to the end.
                if (info.size < 0 || endMs > 0 && extractor.getSampleTime() > endMs * 1000L) {
                    break;
                }
                // Times are copied as read, so a clip cut from 10 s still starts near 10 s in the
                // output.
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                // Only selected tracks deliver samples, so the map always holds the index asked
                // for.
                muxer.writeSampleData(tracks.get(extractor.getSampleTrackIndex()), buffer, info);
                extractor.advance();
            }
            muxer.stop();
            Log.d("AudioExtractorDecoder", "extracted " + dstPath);
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
