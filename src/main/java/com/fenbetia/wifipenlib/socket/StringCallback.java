package com.fenbetia.wifipenlib.socket;

/**
 * Callback that receives string data.
 */
public interface StringCallback extends ExceptionCallback {
    /**
     * Called with the received data.
     */
    void onData(String data);
}
