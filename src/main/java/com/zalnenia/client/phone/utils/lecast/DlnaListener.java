package com.zalnenia.client.phone.utils.lecast;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;

/**
 * 家长端投屏回调（由 DlnaCastManager 在主线程回调）
 */
public interface DlnaListener {

    void onDLNAStart();

    void onDLNAConnecting(LelinkServiceInfo connectInfo);

    void onDLNAConnected(LelinkServiceInfo connectInfo);

    void onDLNAUpdate();

    void onDLNACountDownTick(long millisUntilFinished);

    void onDLNACountDownFinish();

    void onDLNANeedPay();

    void onDLNAEnd();

    void onDLNAError(int errorCode, String errorMessage);

    void onDLNAUrl(PlayAuthEntity playAuthEntity);
}
