/*
 * Receives the results of the splash model's requests: ad config, raw system config, the
 * first-screen decision (onFirstScreenUrl or onNoFirstScreen), and failures through onLoadError
 * and the inherited error().
 */
package com.zalnenia.client.phone.activity.splash.model;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;

public interface SplashCallback extends onHttpErrorListener {
    void onAdvertConfig(AdvertConfigEntity entity);

    void onSysConfig(SysConfigEntity result);

    void onFinish();

    void onAdConfig(AdConfigEntity data);

    void onFirstScreenUrl(String firstScreenUrl);

    void onNoFirstScreen();

    void onLoadError(Throwable e);
}
