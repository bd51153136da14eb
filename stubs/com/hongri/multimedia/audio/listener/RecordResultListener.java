// Stand-in for the hongri multimedia library (com.hongri.multimedia.audio.listener), not served by
// the registry. Receives the recorded file after AUDIO_RECORD_STOP.
package com.hongri.multimedia.audio.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
