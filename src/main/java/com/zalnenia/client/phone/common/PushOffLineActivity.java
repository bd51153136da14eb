/*
 * Activity opened from an offline push notification: it reads the JSON "body" extra, parses it
 * into a UMessage, passes it to PushManager on the UI thread and then finishes itself.
 */
package com.zalnenia.client.phone.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalnenia.client.phone.utils.PushManager;
import com.zalnenia.library.utils.GsonUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

public class PushOffLineActivity extends UmengNotifyClickActivity {
    private static String className = "com.zalnenia.client.phone.common.PushOffLineActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        // A missing or empty body skips parsing; a parse exception is printed and swallowed.
        if (!TextUtils.isEmpty(body)) {
            try {
                final UMessage message = GsonUtils.fromJson(body, UMessage.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(message!=null){
                            PushManager.handlePushMessage(getApplicationContext(),message);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finish is reached in every case, so the activity never stays on screen.
        finish();
    }

}
