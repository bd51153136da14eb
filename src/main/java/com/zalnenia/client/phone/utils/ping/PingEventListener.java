package com.zalnenia.client.phone.utils.ping;

import android.util.Log;

/**
 * ping 过程中的每行输出
 */
public class PingEventListener {

    private static final String TAG = "Pinger";

    public void onLine(String line) {
        Log.d(TAG, line);
    }
}
