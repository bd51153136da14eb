// Stand-in for mp4compose (com.daasuu.mp4compose.composer.Mp4Composer), not served by the registry.
// Writes the source's audio and video tracks into a new MP4 on a worker thread with Android's
// MediaExtractor and MediaMuxer, keeping the rotation. The samples are copied, not re-encoded, so
// the requested size and bitrate are not applied.
package com.daasuu.mp4compose.composer;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.daasuu.mp4compose.Rotation;

import java.nio.ByteBuffer;

public class Mp4Composer {
    private static final int BUFFER_SIZE = 1024 * 1024;

    private final String srcPath;
    private final String destPath;
    private Rotation rotation = Rotation.NORMAL;
    private int width;
    private int height;
    private int bitrate;
    private Listener listener;

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer rotation(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    private void compose() {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation.getRotation());
            int trackCount = extractor.getTrackCount();
            int[] muxerTracks = new int[trackCount];
            long durationUs = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                muxerTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(muxerTracks[extractor.getSampleTrackIndex()], buffer, info);
                if (listener != null && durationUs > 0) {
                    listener.onProgress(Math.min(1.0, (double) info.presentationTimeUs / durationUs));
                }
                extractor.advance();
            }
            muxer.stop();
            if (listener != null) {
                listener.onCompleted();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(e);
            }
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                    // 已停止或未启动
                }
            }
        }
    }
}
