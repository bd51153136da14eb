// Stand-in for the hongri multimedia library (com.hongri.multimedia.audio.AudioRecorder), not
// served by the registry. Records the configured input with Android's AudioRecord (mono 16-bit PCM
// at the configured rate) into the configured path as a wav file (no MP3 encoder here), reading on
// its own thread; pause stops reading and start resumes into the same file. getAverageVolume()
// averages the level of each 100 ms buffer's peak.
package com.hongri.multimedia.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.hongri.multimedia.audio.state.RecordConfig;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private AudioRecord audioRecord;
    private RandomAccessFile out;
    private String outputPath;
    private int sampleRate;
    private Thread reader;
    private volatile boolean reading;
    private double volumeSum;
    private int volumeCount;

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
        if (reading) {
            return;
        }
        if (audioRecord == null) {
            outputPath = config.getRecordDir();
            sampleRate = config.getSampleRate();
            volumeSum = 0;
            volumeCount = 0;
            try {
                out = new RandomAccessFile(outputPath, "rw");
                out.setLength(0);
                out.write(new byte[44]);
                audioRecord = new AudioRecord(config.getAudioInput(), sampleRate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(sampleRate / 5, AudioRecord.getMinBufferSize(sampleRate,
                                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
                audioRecord.startRecording();
            } catch (IOException | RuntimeException e) {
                release();
                return;
            }
        } else {
            audioRecord.startRecording();
        }
        reading = true;
        reader = new Thread(this::read, "AudioRecorder");
        reader.start();
    }

    /**
     * 录音线程：每次读 100 毫秒的 PCM 写入文件
     */
    private void read() {
        byte[] buffer = new byte[sampleRate / 10 * 2];
        while (reading) {
            int len = audioRecord.read(buffer, 0, buffer.length);
            if (len <= 0) {
                break;
            }
            int peak = 0;
            for (int i = 0; i + 1 < len; i += 2) {
                peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
            }
            if (peak > 0) {
                volumeSum += 20 * Math.log10(peak);
                volumeCount++;
            }
            try {
                out.write(buffer, 0, len);
            } catch (IOException e) {
                break;
            }
        }
    }

    private void stopReading() {
        reading = false;
        try {
            reader.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
    }

    void pause() {
        if (audioRecord != null && reading) {
            stopReading();
        }
    }

    /**
     * 结束录音，返回录音文件；未在录音时返回 null
     */
    File stop() {
        if (audioRecord == null) {
            return null;
        }
        if (reading) {
            stopReading();
        }
        try {
            long dataSize = out.length() - 44;
            out.seek(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes(sampleRate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) dataSize));
        } catch (IOException e) {
            // 文件头写不进时保留已录的 PCM
        }
        release();
        return new File(outputPath);
    }

    private void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            // 已关闭
        }
        out = null;
    }
}
