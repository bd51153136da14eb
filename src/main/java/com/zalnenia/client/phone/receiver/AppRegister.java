/*
 * Registers the id from ZalneNiaApplication.wxAppId with the WeChat open SDK each time this
 * receiver gets a broadcast.
 */
package com.zalnenia.client.phone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The app id is passed to registerApp below rather than here.
        final IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, null);
        wxAPI.registerApp(ZalneNiaApplication.wxAppId);
    }
}
