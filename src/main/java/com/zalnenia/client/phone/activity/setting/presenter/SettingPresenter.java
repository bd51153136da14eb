/*
 * Connects a SettingDetailView to SettingRemoteModel. Most request methods call the model with
 * this presenter as the SettingCallback, and each callback method forwards its result to the
 * matching view method. loadSetting is the exception: it calls RetrofitManager directly with a
 * LifecycleOwner. Loading is shown only by loadSetting and by saveSetting with showLoading true,
 * and it is hidden by getCustomAttrsCallBack, saveSettingCallBack, error and loadSetting's
 * success.
 */
package com.zalnenia.client.phone.activity.setting.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.api.SettingDetailView;
import com.zalnenia.client.phone.activity.setting.model.SettingRemoteModel;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class SettingPresenter implements SettingCallback {

    private final SettingRemoteModel model;
    private SettingDetailView view;

    public SettingPresenter(SettingDetailView view) {
        this.view = view;
        this.model = new SettingRemoteModel();
    }

    @Override
    public void showCoupons(CouponsEntity couponsEntity) {
        view.getCouponCallBack(couponsEntity);
    }

    @Override
    public void showSendLogOss(LogOssEntity logOssEntity) {
        view.getSendLogOssCallBack(logOssEntity);
    }

    /**
     * Reaches the disposables that SettingRemoteModel collects in each onSubscribe, so it covers
     * requests started through the model; loadSetting's request is not added there.
     */
    @Override
    public void reset() {
        model.clearDisposables();
    }

    /**
     * Every failing request ends here, including loadSetting. It only hides loading, so the view
     * gets no details about the failure.
     */
    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity entity) {
        view.getAppUpdateInfoCallBack(entity);
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity entity) {
        view.hideLoading();
        view.getCustomAttrsCallBack(entity);
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo entity) {
        view.getServiceInfoCallBack(entity);
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity entity) {
        view.queryUdInfoCallBack(entity);
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo entity) {
        view.saveAnonSettingCallBack(entity);
    }

    @Override
    public void saveSettingCallBack(MsgInfo entity) {
        view.hideLoading();
        view.saveSettingCallBack(entity);
    }

    @Override
    public void udLogoutCallBack(MsgInfo entity, String deviceId) {
        view.udLogoutCallBack(entity, deviceId);
    }

    /**
     * Bypasses the model and passes lifecycle to RetrofitManager together with the observer. A
     * failure goes through SettingPresenter.this.error(), which names the presenter's method from
     * inside the anonymous observer, so it is handled like failures from the model.
     */
    public void loadSetting(LifecycleOwner lifecycle) {
        view.showLoading();
        RetrofitManager.getInstance().getSetting(new ZalneniaObserver<SettingEntity>() {
            @Override
            public void onNext(@NonNull SettingEntity entity) {
                super.onNext(entity);
                view.hideLoading();
                view.getSettingCallBack(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                SettingPresenter.this.error();
            }
        }, lifecycle);
    }

    /**
     * model.clearCache sends the appUpdate request with the stored token, and the UpdateEntity
     * comes back through getAppUpdateInfoCallBack.
     */
    public void loadAppUpdate() {
        model.clearCache(this);
    }


    public void queryUdInfo(String tag, String type, String deviceId) {
        model.submitSettingInfo(tag, type, deviceId, this);
    }

    /**
     * Success comes back through saveSettingCallBack, which hides loading, because
     * SettingRemoteModel.saveAnonSetting reports through that callback.
     */
    public void saveAnonSetting(SettingEntity tag) {
        model.saveAnonSetting(tag, this);
    }

    /**
     * For example, saveSetting(tag, entity, false) sends the same request but leaves the indicator
     * as it is, while saveSettingCallBack or error still call hideLoading.
     */
    public void saveSetting(String tag, SettingEntity type, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        model.uploadSetting(tag, type, this);
    }

    /**
     * checkSettingState sends the udLogout request, and the reply comes back through
     * udLogoutCallBack with the same deviceId.
     */
    public void udLogout(String tag, String deviceId) {
        model.checkSettingState(tag, deviceId, this);
    }

    /**
     * refreshSettings fetches coupons, which are delivered to showCoupons.
     */
    public void loadCoupons() {
        model.refreshSettings(this);

    }

    /**
     * The deviceId is sent as the key for the custom attributes request.
     */
    public void loadCustomAttrs(String deviceId) {
        model.fetchSettingValue(deviceId, this);
    }

    public void loadSendLogOss() {
        model.fetchUserSettings(this);
    }

    public void loadServiceInfo() {
        model.fetchSettingList(this);
    }


}
