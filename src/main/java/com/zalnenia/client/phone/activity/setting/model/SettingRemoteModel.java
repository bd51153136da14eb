/*
 * Sends the setting screen's network requests through RetrofitManager and passes each outcome to a
 * SettingCallback. Every public method builds one anonymous ZalneniaObserver. Its onSubscribe adds
 * the Disposable to the disposables collection inherited from BasePresenter, its onNext hands the
 * decoded entity to one callback method, and its onError calls callback.error(). SettingPresenter
 * is the caller shown here: it passes itself as the callback and clears the collected
 * subscriptions through reset. The RetrofitManager call in each body, rather than the method name,
 * shows which request is sent.
 */
package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.activity.setting.presenter.SettingCallback;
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

import io.reactivex.disposables.Disposable;

/**
 * Keeps every request's subscription in the inherited disposables collection so that all of them
 * can be cleared together through clearDisposables.
 */
public class SettingRemoteModel extends BasePresenter implements SettingModel {

    @Override
    public void fetchSettingValue(String key, final SettingCallback callback) {
        // The key is sent exactly as given, and SettingPresenter.loadCustomAttrs passes a deviceId
        // here.
        RetrofitManager.getInstance().getCustomAttrs(key, new ZalneniaObserver<CustomAttrsEntity>() {
            @Override
            public void onNext(CustomAttrsEntity customAttrsEntity) {
                super.onNext(customAttrsEntity);
                // SettingPresenter hides its loading indicator in getCustomAttrsCallBack before
                // forwarding the entity to the view.
                callback.getCustomAttrsCallBack(customAttrsEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every failure becomes the argument-free error() and the Throwable is not passed
                // on, so the callback cannot tell which request failed.
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracking the subscription here is what lets SettingPresenter.reset reach this
                // request through model.clearDisposables().
                disposables.add(d);
            }
        });
    }

    @Override
    public void uploadSetting(String key, SettingEntity settingEntity, final SettingCallback callback) {
        // The key and settingEntity both go to saveSetting. SettingPresenter.saveSetting may
        // already have shown a loading indicator, and saveSettingCallBack or error() hides it
        // again.
        RetrofitManager.getInstance().saveSetting(key, settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                callback.saveSettingCallBack(msgInfo);
            }
        });
    }

    @Override
    public void fetchSettingList(final SettingCallback callback) {
        // getServiceInfo takes no parameters. SettingPresenter forwards the result to the view
        // without touching the loading indicator.
        RetrofitManager.getInstance().getServiceInfo(new ZalneniaObserver<SettingServiceInfo>() {
            @Override
            public void onNext(SettingServiceInfo serviceInfo) {
                super.onNext(serviceInfo);
                callback.getServiceInfoCallBack(serviceInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void submitSettingInfo(String tag, String type, String deviceId, final SettingCallback callback) {
        // Sends tag and type to queryUdInfo and hands the returned UserDeviceEntity to
        // queryUdInfoCallBack.
        RetrofitManager.getInstance().queryUdInfo(tag, type, new ZalneniaObserver<UserDeviceEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(UserDeviceEntity userDeviceEntity) {
                super.onNext(userDeviceEntity);

                callback.queryUdInfoCallBack(userDeviceEntity);

            }
        });
    }


    @Override
    public void saveAnonSetting(SettingEntity tag, final SettingCallback callback) {
        // Success is reported through saveSettingCallBack, the same callback uploadSetting uses,
        // so SettingPresenter treats both saves alike: it hides loading and calls
        // view.saveSettingCallBack.
        RetrofitManager.getInstance().saveAnonSetting(tag, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                callback.saveSettingCallBack(msgInfo);
            }
        });
    }

    @Override
    public void checkSettingState(String tag, final String deviceId, final SettingCallback callback) {
        // Sends tag and deviceId to udLogout. deviceId is final so that onNext can return it
        // alongside the MsgInfo, which tells the receiver which device the reply belongs to.
        RetrofitManager.getInstance().udLogout(tag, deviceId, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                callback.udLogoutCallBack(msgInfo, deviceId);
            }
        });
    }

    @Override
    public void fetchUserSettings(final SettingCallback callback) {
        // getSendLogOss takes no parameters, and the returned LogOssEntity goes to showSendLogOss.
        RetrofitManager.getInstance().getSendLogOss(new ZalneniaObserver<LogOssEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(LogOssEntity logOssEntity) {
                super.onNext(logOssEntity);
                callback.showSendLogOss(logOssEntity);
            }
        });
    }

    /**
     * This fetches app update info using the token read from TokenPrefs at call time. Unlike the
     * observers above, it never calls the ZalneniaObserver super methods, so whatever those base
     * handlers do is skipped here.
     */
    @Override
    public void clearCache(final SettingCallback callback) {
        // The token is read each time this method runs, not when the model is built, so a token
        // stored later is used by the next call.
        RetrofitManager.getInstance().appUpdate(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<UpdateEntity>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is still tracked even without the super call, so reset reaches
                // this request as well.
                disposables.add(d);
            }

            @Override
            public void onNext(UpdateEntity updateEntity) {
                callback.getAppUpdateInfoCallBack(updateEntity);
            }
        });
    }

    /**
     * This loads coupons. Like clearCache, it skips the ZalneniaObserver super methods in every
     * handler.
     */
    @Override
    public void refreshSettings(final SettingCallback callback) {
        RetrofitManager.getInstance().getCoupons(new ZalneniaObserver<CouponsEntity>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CouponsEntity couponsEntity) {
                callback.showCoupons(couponsEntity);

            }
        });
    }

}
