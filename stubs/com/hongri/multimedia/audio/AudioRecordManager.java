// Stand-in for the hongri multimedia library (com.hongri.multimedia.audio.AudioRecordManager), not
// served by the registry. setStatus drives AudioRecorder: START starts or resumes, PAUSE pauses,
// STOP finishes and hands the file to the listener, CANCEL finishes and deletes it, RELEASE
// frees the recorder; after STOP, CANCEL and RELEASE the status is IDLE again.
package com.hongri.multimedia.audio;

import com.hongri.multimedia.audio.listener.RecordResultListener;
import com.hongri.multimedia.audio.state.AudioRecordStatus;
import com.hongri.multimedia.audio.state.RecordConfig;

import java.io.File;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private AudioRecordStatus status = AudioRecordStatus.AUDIO_RECORD_IDLE;
    private RecordConfig currentConfig = new RecordConfig();
    private RecordResultListener recordResultListener;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public RecordConfig getCurrentConfig() {
        return currentConfig;
    }

    public void setCurrentConfig(RecordConfig config) {
        this.currentConfig = config;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    public AudioRecordStatus getStatus() {
        return status;
    }

    public void setStatus(AudioRecordStatus newStatus) {
        AudioRecorder recorder = AudioRecorder.getInstance();
        status = newStatus;
        switch (newStatus) {
            case AUDIO_RECORD_START:
                recorder.start(currentConfig);
                break;
            case AUDIO_RECORD_PAUSE:
                recorder.pause();
                break;
            case AUDIO_RECORD_STOP:
                File file = recorder.stop();
                status = AudioRecordStatus.AUDIO_RECORD_IDLE;
                if (file != null && recordResultListener != null) {
                    recordResultListener.onResult(file);
                }
                break;
            case AUDIO_RECORD_CANCEL:
                File canceled = recorder.stop();
                if (canceled != null) {
                    canceled.delete();
                }
                status = AudioRecordStatus.AUDIO_RECORD_IDLE;
                break;
            case AUDIO_RECORD_RELEASE:
                recorder.stop();
                status = AudioRecordStatus.AUDIO_RECORD_IDLE;
                break;
            default:
                break;
        }
    }
}
