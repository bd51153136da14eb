// Stand-in for the hongri multimedia library (com.hongri.multimedia.audio.state.AudioRecordStatus),
// not served by the registry. The states AudioRecordManager.setStatus drives the recorder through.
package com.hongri.multimedia.audio.state;

public enum AudioRecordStatus {
    AUDIO_RECORD_IDLE,
    AUDIO_RECORD_PREPARE,
    AUDIO_RECORD_START,
    AUDIO_RECORD_PAUSE,
    AUDIO_RECORD_STOP,
    AUDIO_RECORD_CANCEL,
    AUDIO_RECORD_RELEASE
}
