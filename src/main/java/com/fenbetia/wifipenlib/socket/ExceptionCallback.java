package com.fenbetia.wifipenlib.socket;

/**
 * Callback that is told about exceptions.
 */
public interface ExceptionCallback {
    /**
     * Called with the exception that occurred.
     */
    void onError(Exception e);
}
