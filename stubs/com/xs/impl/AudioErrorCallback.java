// Stand-in for the SingSound speech evaluation SDK (com.xs.impl.AudioErrorCallback), not served by the
// registry.
package com.xs.impl;

public interface AudioErrorCallback {
    void onAudioError(int errorCode);
}
