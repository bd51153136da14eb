// Stand-in for the hongri multimedia library (com.hongri.multimedia.audio.AudioRecorder), not
// served by the registry. Records with Android's MediaRecorder into the configured path (AAC:
// Android has no MP3 encoder) and samples the level every 100 ms for getAverageVolume().
package com.hongri.multimedia.audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.hongri.multimedia.audio.state.RecordConfig;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private static final long SAMPLE_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private String outputPath;
    private double volumeSum;
    private int volumeCount;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            if (mediaRecorder == null) {
                return;
            }
            int amplitude = mediaRecorder.getMaxAmplitude();
            if (amplitude > 0) {
                volumeSum += 20 * Math.log10(amplitude);
                volumeCount++;
            }
            handler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * 本次录音的平均分贝
     */
    public double getAverageVolume() {
        return volumeCount == 0 ? 0 : volumeSum / volumeCount;
    }

    void start(RecordConfig config) {
        if (mediaRecorder != null) {
            mediaRecorder.resume();
            handler.post(sampler);
            return;
        }
        outputPath = config.getRecordDir();
        volumeSum = 0;
        volumeCount = 0;
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(config.getAudioInput());
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setAudioSamplingRate(config.getSampleRate());
        mediaRecorder.setOutputFile(outputPath);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            handler.post(sampler);
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    void pause() {
        if (mediaRecorder != null) {
            handler.removeCallbacks(sampler);
            mediaRecorder.pause();
        }
    }

    /**
     * 结束录音，返回录音文件；未在录音时返回 null
     */
    File stop() {
        if (mediaRecorder == null) {
            return null;
        }
        handler.removeCallbacks(sampler);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录音时间过短时 stop 会抛出
        }
        mediaRecorder.release();
        mediaRecorder = null;
        return new File(outputPath);
    }
}
