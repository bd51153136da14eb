/*
 * Receives JPush callbacks and turns a few of them into app actions. Custom messages and
 * registration are rebroadcast inside the package on one shared action. An opened notification
 * relaunches SplashActivity with the notification's fields, and the token reported for command
 * 10000 is logged with a platform label. The other callbacks only log or call the
 * JPushMessageService base methods.
 */
package com.zalnenia.client.phone.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.zalnenia.client.phone.activity.splash.SplashActivity;

/**
 * 自定义推送消息接收服务
 */
public class PushMessageService extends JPushMessageService {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage){
        Log.e(TAG, "[onMessage] "+ customMessage);
        // The action string is shared with onRegister, so a receiver for it gets both broadcasts
        // and can tell them apart by whether the msg extra is present.
        Intent intent = new Intent("com.zalnenia.client.phone");
        intent.putExtra("msg", customMessage.message);
        // Setting the package keeps this implicit broadcast inside the app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] "+ notificationMessage);

        // Any failure while building or starting the activity is caught and ignored, so an opened
        // notification that cannot be routed is dropped silently.
        try {
            Intent i = new Intent(context, SplashActivity.class);
            Bundle bundle = new Bundle();
            // The title, alert text and extras are copied under the cn.jpush.android key names,
            // and push=1 below marks the launch as coming from a notification.
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            bundle.putString("cn.jpush.android.EXTRA", notificationMessage.notificationExtras);
            i.putExtras(bundle);
            i.putExtra("push", 1);
            // NEW_TASK is required because the context here is a service, not an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Throwable throwable) {

        }

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] "+ registrationId);
        // Sent with no extras, so receivers learn that registration happened but not the
        // registration id.
        Intent intent = new Intent("com.zalnenia.client.phone");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] "+ b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] "+ cmdMessage);
        // Only command 10000 is handled; its extra carries the push token and an integer platform
        // code.
        if(cmdMessage != null){
            switch (cmdMessage.cmd){
                case 10000:
                    if(cmdMessage.extra != null){
                        String token = cmdMessage.extra.getString("token");
                        int resultCode = cmdMessage.extra.getInt("platform");
                        // A code with no case keeps this placeholder label, so a platform of 7 is
                        // logged as unkown.
                        String plat = "unkown";
                        switch (resultCode){
                            case 2:
                                plat = "华为";
                                break;
                            case 5:
                                plat = "VIVO";
                                break;
                            case 1:
                                plat = "小米";
                                break;
                            case 3:
                                plat = "魅族";
                                break;
                            case 4:
                                plat = "OPPO";
                                break;
                            case 8:
                                plat = "FCM";
                                break;
                            case 6:
                                plat = "ASUS";
                                break;
                        }
                        Log.e(TAG, "获取到 " + plat + " 的token:" + token);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] "+ notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] "+ notificationMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // This extra tells which notification button was pressed; the three known values below
        // only log.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source){
        // Calls the base implementation first, then logs whether notifications are on and the
        // source code.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] " + "isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onTagOperatorResult(Context context,JPushMessage jPushMessage) {
        // The tag, alias and unshown-notification callbacks below only delegate to the base class.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context,JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }
}
