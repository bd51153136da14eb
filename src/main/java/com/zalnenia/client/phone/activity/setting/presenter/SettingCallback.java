/*
 * Receives each SettingRemoteModel outcome for SettingPresenter. It has one method per kind of
 * response entity, plus reset() to clear tracked subscriptions and error() from
 * onHttpErrorListener for any failure. udLogoutCallBack also carries the deviceId the logout was
 * sent for.
 */
package com.zalnenia.client.phone.activity.setting.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;

public interface SettingCallback extends onHttpErrorListener {

    void showCoupons(CouponsEntity couponsEntity);

    void showSendLogOss(LogOssEntity logOssEntity);

    void reset();

    void getAppUpdateInfoCallBack(UpdateEntity entity);

    void getCustomAttrsCallBack(CustomAttrsEntity entity);

    void getServiceInfoCallBack(SettingServiceInfo entity);

    void queryUdInfoCallBack(UserDeviceEntity entity);

    void saveAnonSettingCallBack(MsgInfo entity);

    void saveSettingCallBack(MsgInfo entity);

    void udLogoutCallBack(MsgInfo entity, String deviceId);

}
