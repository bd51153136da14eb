package com.zalnenia.client.phone.services.dlna;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 投屏期间保持进程的服务；dlna_mode：1 儿童端投屏，2 家长端投屏
 */
public class ZalneniaDLNAService extends Service {

    private int dlnaMode;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            dlnaMode = intent.getIntExtra("dlna_mode", 0);
        }
        return START_NOT_STICKY;
    }
}
