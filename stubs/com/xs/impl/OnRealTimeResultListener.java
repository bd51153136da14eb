// Stand-in for the SingSound speech evaluation SDK (com.xs.impl.OnRealTimeResultListener), not served by the
// registry. The engine's callbacks.
package com.xs.impl;

import com.constraint.ResultBody;

import org.json.JSONObject;

public interface OnRealTimeResultListener {
    void onReady();

    void onBegin();

    void onUpdateVolume(int volume);

    void onRealTimeEval(JSONObject object);

    void onRecordingBuffer(byte[] buffer, int len);

    void onRecordStop();

    void onRecordLengthOut();

    void onBackVadTimeOut();

    void onFrontVadTimeOut();

    void onResult(JSONObject object);

    void onEnd(ResultBody body);

    void onPlayCompeleted();
}
