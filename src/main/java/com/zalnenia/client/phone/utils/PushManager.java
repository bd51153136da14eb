package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;
import com.zalnenia.client.phone.activity.splash.SplashActivity;
import com.zalnenia.library.utils.GsonUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送消息处理：点击通知后带着自定义参数打开启动页，由启动页解析跳转
 */
public class PushManager {

    public static void handlePushMessage(Context context, UMessage message) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, GsonUtils.toJson(message.extra));
        context.startActivity(intent);
    }
}
