/*
 * Callback interface through which a settings-detail screen receives one result per request,
 * mostly as MsgInfo messages or entity objects. Showing and hiding progress is inherited from
 * LoadingView2, so an implementer handles both the result callbacks and the loading state.
 */
package app.api;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;

public interface SettingDetailView extends LoadingView2{
    void saveSettingCallBack(MsgInfo msgInfo);
    void queryUdInfoCallBack(UserDeviceEntity userDeviceEntity);
    void getSettingCallBack(SettingEntity settingEntity);
    void saveAnonSettingCallBack(MsgInfo msgInfo);
    /**
     * Receives the kcode string alongside the logout message, so the caller gets both values in
     * one callback.
     */
    void udLogoutCallBack(MsgInfo msgInfo,String kcode);
    void getSendLogOssCallBack(LogOssEntity logOssEntity);
    void getCouponCallBack(CouponsEntity couponsEntity);
    void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity);
    void getAppUpdateInfoCallBack(UpdateEntity updateEntity);
    void getServiceInfoCallBack(SettingServiceInfo data);
}
