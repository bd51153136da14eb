/*
 * Carries out the account sync requests through RetrofitManager. Each uses an anonymous
 * ZalneniaObserver whose onNext passes the reply to one SyncInfoListener method and whose onError
 * calls error(). Two paths do more than forward. syncUserInfo writes coupon flags to TokenPrefs
 * and homepage and bind box state to the inherited appConfig before notifying.
 * syncUserInfoAndConfig sends hashed device identifiers and applies the returned system config
 * before notifying. Every subscription is added to the inherited disposables.
 */
package com.zalnenia.client.phone.activity.syncInfo.model;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.SysConfigHandlerUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.config.SysConfigGroupEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.CouponsInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.umeng.commonsdk.utils.UMUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import app.listener.sync.SyncInfoListener;

public class SyncInfoModelImpl extends BasePresenter implements SyncInfoModel {


    @Override
    public void loginByWeChat(String token, String smallProgramId, final SyncInfoListener listener) {
        RetrofitManager.getInstance().wxappLogin(token, smallProgramId, new ZalneniaObserver<LoginUserInfo>() {
            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                super.onNext(loginUserInfo);
                listener.onLoginInfoUpdated(loginUserInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }


        });
    }

    @Override
    public void syncUserInfo(String userId, final SyncInfoListener listener) {
        RetrofitManager.getInstance().syncUserInfo(userId, new ZalneniaObserver<GlobalUserInfo>() {
            @Override
            public void onNext(GlobalUserInfo userGlobalInfo) {
                super.onNext(userGlobalInfo);
                // A null reply skips every local update, but onUserInfoSaved still receives that
                // null at the end, so the listener is notified either way.
                if (userGlobalInfo != null) {
                    CouponsInfo couponsInfo = userGlobalInfo.getCouponsStats();
                    // The coupon flag is true only when the stats exist and getCouponsHasNew() is
                    // exactly 1; missing stats or any other value store false. The gift bag flag
                    // comes from HomeDataUtil.hasNewCoupon given the same couponsInfo, which may
                    // be null here.
                    TokenPrefs.getInstance(ZalneNiaApplication.getContext())
                            .setCoupons(couponsInfo != null && couponsInfo.getCouponsHasNew() == 1);
                    TokenPrefs.getInstance(ZalneNiaApplication.getContext())
                            .setGifBag(HomeDataUtil.hasNewCoupon(couponsInfo));

                    Map<String, String> attr = userGlobalInfo.getAttrs();
                    if(attr!=null){
                        // The homepage attribute is logged even when absent and is copied to both
                        // the lock state and the homepage only when non-empty. For example, attrs
                        // {"homepage": ""} leave both settings untouched, while the bind box
                        // states below are still updated from the same map.
                        String lockState = attr.get("homepage");
                        saveKeyValueLog("SyncModelImpl", "--lockState:" + TextUtil.renderString(lockState));
                        if(!TextUtils.isEmpty(lockState)){
                            appConfig.setHomepageLockState(lockState);
                            appConfig.setHomepage(lockState);
                        }

                        // Runs whenever attrs is non-null, regardless of the homepage check above.
                        appConfig.setBindBoxState(HomeDataUtil.resolveBindBoxState(attr));
                        appConfig.setBindBoxTrialState(HomeDataUtil.getBindBoxTrialState(attr));
                    }
                }

                // Called after the prefs and appConfig writes, so the listener sees the updated
                // values.
                listener.onUserInfoSaved(userGlobalInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }


        });
    }

    @Override
    public void bindThirdPartyHttp(String token, String smallProgramId, final SyncInfoListener listener) {
        RetrofitManager.getInstance().bindThirdHttpResult(token, smallProgramId, new ZalneniaObserver<HttpResult<LoginUserInfo>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HttpResult<LoginUserInfo> httpResult) {
                listener.onLoginResult(httpResult);
            }
        });
    }

    @Override
    public void bindThirdParty(String token, String smallProgramId, final SyncInfoListener listener) {
        RetrofitManager.getInstance().bindThird(token, smallProgramId, new ZalneniaObserver<LoginUserInfo>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                listener.onLoginSuccess(loginUserInfo);
            }
        });
    }

    @Override
    public void loadUserInfo(String userId, final SyncInfoListener listener) {
        RetrofitManager.getInstance().getUserInfo(userId, new ZalneniaObserver<BindUserInfo>() {
            @Override
            public void onNext(BindUserInfo bindUserInfo) {
                super.onNext(bindUserInfo);
                listener.onBindSuccess(bindUserInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }



        });
    }

    @Override
    public void saveSetting(String userId, SettingEntity settingEntity, final SyncInfoListener listener) {
        RetrofitManager.getInstance().saveSetting(userId, settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
                listener.saveSettingCallBack(info);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }


        });
    }


    @Override
    public void syncUserInfoAndConfig(String userId, final SyncInfoListener listener) {
        // Builds the device identifiers. s joins "Android", the OS release, the app version, the
        // manufacturer, a space and the model. chips is the same string with the CPU string
        // appended. os is "Android" plus the release. For release "12", version "2.0",
        // manufacturer "maker" and model "m1": s = "Android122.0maker m1", os = "Android12" and
        // manufacturer becomes "MAKER".
        String rls = Build.VERSION.RELEASE;
        String cver = SysUtil.getVersion(ZalneNiaApplication.getContext());
        String mf = Build.MANUFACTURER;
        String md = Build.MODEL;
        String s = "Android" + rls + cver + mf + " " + md;
        String chips = "Android" + rls + SysUtil.getVersion(ZalneNiaApplication.getContext()) + mf + " " + md + UMUtils.getCPU();
        String os = "Android" + rls;
        String manufacturer = mf.toUpperCase();
        // Logs the identifier strings before they are hashed.
        Log.i("MYM", "s = " + s);
        Log.i("MYM", "manufacturer = " + manufacturer);
        Log.i("MYM", "chipS = " + chips);
        saveKeyValueLog("SyncModelImpl", "---syncUserInfoAndSysConfigGroup---start---");
        // s, the upper-cased manufacturer and chips are sent as MD5 digests forced to lower case.
        // os and the raw CPU string are sent unhashed, and the false flag and trailing null are
        // passed as given.
        RetrofitManager.getInstance().syncUserInfoAndSysConfigGroup(userId, false
                , MD5Util.encodeByMD5(s).toLowerCase(), os, MD5Util.encodeByMD5(manufacturer).toLowerCase()
                , MD5Util.encodeByMD5(chips).toLowerCase(), UMUtils.getCPU(), new ZalneniaObserver<SysConfigGroupEntity>() {
                    @Override
                    public void onNext(SysConfigGroupEntity entity) {
                        super.onNext(entity);
                        if (entity == null) {
                            // The third argument is a status: 0 for success, -1 for an empty
                            // reply, and -2 from onError below. Both failure codes come with a
                            // null user and a null config.
                            listener.onLoginSettingsLoaded(null, null, -1);
                        } else {
                            SysConfigEntity sysConfig = entity.getSysConfigEntity();
                            GlobalUserInfo userGlobalInfo = entity.getGlobalUserInfo();
                            // The returned config is applied before the listener is notified with
                            // it.
                            SysConfigHandlerUtils.applySysConfig(sysConfig);
                            listener.onLoginSettingsLoaded(userGlobalInfo, sysConfig, 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the listener is called twice, first onLoginSettingsLoaded
                        // with -2 and then error(); the message is logged after both calls.
                        listener.onLoginSettingsLoaded(null, null, -2);
                        listener.error();
                        saveKeyValueLog("SyncModelImpl", "--syncUserInfoAndSysConfigGroup--error-- - " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }


                }, null);
    }

}
