/*
 * Runs user-profile requests against the local cache and the server and reports results through a
 * UserInfoCallback. Each request subscribes a ZalneniaObserver whose Disposable is added to the
 * disposables collection inherited from BasePresenter, which every request from this object
 * shares. Full profiles, whether read from the cache or synced from the server, pass through
 * applyUserInfo before the callback hears of them. applyUserInfo pushes the user record and coupon
 * flags into app-wide stores and copies homepage and bind-box attributes into appConfig. Cache
 * reads and writes use the same key: the token followed by appConfig's cache-key suffix.
 */
package com.zalnenia.client.phone.activity.userinfo.model;

import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.CouponsInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import userinfo.UserInfoCallback;

public class UserInfoModelImpl extends BasePresenter implements UserInfoModel {

    /**
     * Spreads a profile across app-wide state, and a null profile changes nothing. VipManager and
     * LocalDataRepository receive the same user object.
     */
    private void applyUserInfo(GlobalUserInfo info) {
        if (info != null) {
            VipManager.getInstance().saveUserInfo(info.getUser());
            LocalDataRepository.getInstance().saveUserInfo(info.getUser());
            CouponsInfo couponsStats = info.getCouponsStats();
            // The coupon flag is true only when stats exist and getCouponsHasNew() equals 1. Null
            // stats, or a value of 0 or 2, store false.
            TokenPrefs.getInstance(ZalneNiaApplication.getContext()).setCoupons(couponsStats != null && couponsStats.getCouponsHasNew() == 1);//更新优惠券消息状态
            // The gift-bag flag is left to HomeDataUtil, which receives the stats even when they
            // are null.
            TokenPrefs.getInstance(ZalneNiaApplication.getContext()).setGifBag(HomeDataUtil.hasNewCoupon(couponsStats));
            Map<String, String> attrs = info.getAttrs();
            // Without attributes, the homepage and both bind-box states in appConfig keep their
            // previous values.
            if (attrs != null) {
                String homePage = attrs.get("homepage");
                // An empty or missing homepage entry leaves the stored homepage as it was rather
                // than clearing it.
                if (!TextUtils.isEmpty(homePage)) {
                    appConfig.setHomepage(homePage);
                }
                // Unlike the homepage, both bind-box states are overwritten whenever attributes
                // are present, with values derived from the whole map.
                appConfig.setBindBoxState(HomeDataUtil.resolveBindBoxState(attrs));

                appConfig.setBindBoxTrialState(HomeDataUtil.getBindBoxTrialState(attrs) );

            }
        }
    }

    /**
     * Writes the profile to the settings cache. For token "abc" and suffix "_u" the key is
     * "abc_u", the same key loadUserInfoCache reads. Outcomes are only written to the log.
     */
    @Override
    public void saveUserInfoCache(String tokenId, GlobalUserInfo info, UserInfoCallback callback) {
        //保存用户信息缓存
        settings.putCache(tokenId + appConfig.getCacheKeySuffix(), info, new ZalneniaObserver<Object>() {
            @Override
            public void onComplete() {
                super.onComplete();
                Log.d("cache_api", "put_complete");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Log.d("cache_api", "e = " + throwable.toString());
            }

            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Log.d("cache_api", "putUserInfoCache next");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Reads the cached profile stored under the same token-plus-suffix key that saveUserInfoCache
     * writes. Cache errors and completion are not forwarded to the callback.
     */
    @Override
    public void loadUserInfoCache(String tokenId, UserInfoCallback callback) {
        //获取用户信息缓存
        settings.getCache(tokenId + appConfig.getCacheKeySuffix(), new ZalneniaObserver<Object>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object object) {
                super.onNext(object);
                // Only a GlobalUserInfo is accepted, and instanceof is false for null. An object
                // of another type is logged as "not ok" and ignored.
                if (object instanceof GlobalUserInfo) {
                    Log.d("cache_api", "ok");
                    GlobalUserInfo info = (GlobalUserInfo) object;
                    if (info != null) {
                        // Global state is updated before the callback runs, so code run by the
                        // callback already finds the profile in VipManager, LocalDataRepository
                        // and appConfig.
                        applyUserInfo(info);
                        callback.onGlobalUserInfo(info);
                    }
                } else {
                    Log.d("cache_api", "not ok");
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Fetches the full profile from the server for this token. On success the profile is applied
     * to app-wide state and then passed to onSaveUserInfo, the same order loadUserInfoCache uses;
     * any failure goes to callback.error().
     */
    @Override
    public void syncUserInfo(String tokenId, UserInfoCallback callback) {
        RetrofitManager.getInstance().syncUserInfo(tokenId, new ZalneniaObserver<GlobalUserInfo>() {
            @Override
            public void onNext(GlobalUserInfo info) {
                super.onNext(info);
                applyUserInfo(info);
                callback.onSaveUserInfo(info);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Fetches the binding-related user info. Unlike syncUserInfo, the result goes straight to
     * onBindUserInfo without touching VipManager, the repository or appConfig.
     */
    @Override
    public void fetchUserInfo(String tokenId, UserInfoCallback callback) {
        RetrofitManager.getInstance().getUserInfo(tokenId, new ZalneniaObserver<BindUserInfo>() {
            @Override
            public void onNext(BindUserInfo info) {
                super.onNext(info);
                callback.onBindUserInfo(info);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Fetches the remaining-time entity for the token and passes it unchanged to onRestTime;
     * failures go to callback.error().
     */
    @Override
    public void fetchRestTime(String tokenId, UserInfoCallback callback) {
        RetrofitManager.getInstance().obtainRestTime(tokenId, new ZalneniaObserver<RestTimeEntity>() {
            @Override
            public void onNext(RestTimeEntity entity) {
                super.onNext(entity);
                callback.onRestTime(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Saves settings without a token. The server's MsgInfo reply is received but not passed on, so
     * the callback only hears about failures.
     */
    @Override
    public void saveAnonymousSetting(SettingEntity entity, UserInfoCallback callback) {
        RetrofitManager.getInstance().saveAnonSetting(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    /**
     * Same flow as saveAnonymousSetting but tied to a token: only errors reach the callback, and
     * the MsgInfo reply stops here.
     */
    @Override
    public void saveSetting(String tokenId, SettingEntity entity, UserInfoCallback callback) {
        RetrofitManager.getInstance().saveSetting(tokenId, entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }
}
