package com.zalnenia.client.phone.activity.ar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.insightar.NEArView;
import com.netease.insightar.entity.message.OpenUrl3dEventMessage;
import com.netease.insightar.entity.message.Reload3dEventMessage;
import com.zalnenia.client.phone.R;

/**
 * AR场景发来的3D消息的处理
 */
class Ar3dEventHandler {
    private final Activity activity;

    Ar3dEventHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * 场景要求重新接收触摸
     */
    void enableTouchScreen(NEArView arView, String eventId) {
        arView.setEnabled(true);
    }

    /**
     * 用浏览器打开场景给的链接
     */
    void openUrl(OpenUrl3dEventMessage message) {
        if (TextUtils.isEmpty(message.getUrl())) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl())));
    }

    /**
     * 重新加载场景资源
     */
    void reloadAssets(NEArView arView, Reload3dEventMessage message, Runnable onReloaded) {
        arView.stop();
        arView.start();
        if (onReloaded != null) {
            onReloaded.run();
        }
    }

    /**
     * 重新开始识别
     */
    void restartDetect() {
        NEArView arView = activity.findViewById(R.id.neArView);
        arView.pause();
        arView.resume();
    }
}
