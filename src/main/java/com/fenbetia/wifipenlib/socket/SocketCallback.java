/*
 * Subclasses supply onConnected and onData; errors are only logged unless overridden.
 */
package com.fenbetia.wifipenlib.socket;

import app.media.LogUtil2;

public abstract class SocketCallback implements StringCallback {
    public abstract void onConnected();

    @Override
    public void onError(Exception e) {
        LogUtil2.D("出异常了");
    }
}
