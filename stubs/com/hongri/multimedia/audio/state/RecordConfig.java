// Stand-in for the hongri multimedia library (com.hongri.multimedia.audio.state.RecordConfig),
// not served by the registry. Where and how a recording is written.
package com.hongri.multimedia.audio.state;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class RecordConfig {
    private RecordFormat format = RecordFormat.MP3;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    private int sampleRate = 16000;
    private int audioInput = MediaRecorder.AudioSource.MIC;
    private String recordDir;

    public enum RecordFormat {
        MP3, WAV, PCM
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public void setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getAudioInput() {
        return audioInput;
    }

    public void setAudioInput(int audioInput) {
        this.audioInput = audioInput;
    }

    /**
     * 录音文件的路径
     */
    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }
}
