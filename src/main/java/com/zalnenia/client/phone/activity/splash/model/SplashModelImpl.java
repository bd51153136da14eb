/*
 * Issues the splash requests through RetrofitManager and relays their results to a SplashCallback.
 * Every subscription is added to the inherited disposables so clearDisposables can cancel them.
 * The system-config request sends hashed device fingerprints. On success it reports the raw
 * config, decides the first-screen URL, then applies the config through SysConfigHandlerUtils. On
 * its first failure it repeats itself once with the backup flag, tracked by hasRetried.
 */
package com.zalnenia.client.phone.activity.splash.model;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SysConfigHandlerUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.umeng.commonsdk.utils.UMUtils;

import io.reactivex.disposables.Disposable;

public class SplashModelImpl extends BasePresenter implements SplashModel {

    /**
     * Instance-wide and never reset, so only the first sysConf failure on this object triggers the
     * backup retry; later failures go straight to the callback.
     */
    private boolean hasRetried = false;  // 标记是否已重试

    @Override
    public void loadAdConfig(LifecycleOwner lifecycleOwner, SplashCallback callback) {
        String version = SysUtil.getVersion(ZalneNiaApplication.getAppContext());

        RetrofitManager.getInstance().getActiveConfigV2("release", version, new ZalneniaObserver<AdConfigEntity>() {
            @Override
            public void onNext( AdConfigEntity result) {
                super.onNext(result);
                callback.onAdConfig(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both failure hooks are called, onLoadError first, so a callback may react in
                // either.
                callback.onLoadError(e);

                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void loadSysConfig(boolean isBakupip,SplashCallback callback) {
        String token = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();

        String model =Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String release = Build.VERSION.RELEASE;
        String appVersion = SysUtil.getVersion(ZalneNiaApplication.getAppContext());
        String cpu = UMUtils.getCPU();
        // Device fingerprint sent as an MD5 hash: for example, release 13, version 2.1.0,
        // manufacturer Maker and model X1 give "Android132.1.0Maker X1".
        String s = "Android" + release + appVersion + manufacturer + " " + model;

        // Same text as s with the CPU string from UMUtils appended.
        String chip = "Android" + release + SysUtil.getVersion(ZalneNiaApplication.getAppContext())
                + manufacturer + " " + model + UMUtils.getCPU();// 芯片


        // Sent unhashed, unlike s, oem and chip.
        String deviceseries = "Android" + release;

        // Upper-cased before hashing, so "Maker" and "MAKER" produce the same digest.
        String oem = manufacturer.toUpperCase();

        Log.i("MYM","s = " + s);
        Log.i("MYM","manufacturer = " + oem);
        Log.i("MYM","chipS = " + chip);

        saveLog("请求配置接口");

        // Each digest is lower-cased, so the server always receives lower-case hex whatever case
        // MD5Util returns; the raw cpu string goes alongside.
        RetrofitManager.getInstance().sysConf(isBakupip,token,MD5Util.encodeByMD5(s).toLowerCase(),
                deviceseries,MD5Util.encodeByMD5(oem).toLowerCase(), MD5Util.encodeByMD5(chip).toLowerCase(),
                cpu,  //cpu型号
                new ZalneniaObserver<SysConfigEntity>() {
            @Override
            public void onNext(SysConfigEntity result) {
                super.onNext(result);
                // A null body ends silently: no callback fires, so the caller gets neither a
                // config nor an error.
                if(result == null){
                    return;
                }
                if(callback != null){
                    callback.onSysConfig(result);
                }
                // Listeners see the raw config before the first-screen decision, and both run
                // before SysConfigHandlerUtils applies the config.
                handleSysConfig(result,callback);
                SysConfigHandlerUtils.applySysConfig(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLog("sysConf ----->onError: " + e.toString());

                // A second failure is logged and reported to the callback.
                if (hasRetried) {
                    if (callback != null) {
                        callback.onLoadError(e);
                        callback.error();
                    }
                    return;
                }

                saveLog("sysConf ----->使用配置接口备用ip重新请求");

                // Set before the recursive call so the retry's own onError takes the give-up
                // branch above instead of retrying again.
                hasRetried = true;
                // Re-enters this method with the backup flag, issuing a fresh request and observer
                // but sharing the same callback and disposables.
                loadSysConfig(true ,callback);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });

    }

    /**
     * Calls exactly one of onFirstScreenUrl or onNoFirstScreen: a missing conf map, an empty
     * rendered URL, or a URL TextUtil rejects all fall back to no first screen.
     */
    private void handleSysConfig(SysConfigEntity result, SplashCallback callback) {
        if (result.getConfMap() == null) {
            callback.onNoFirstScreen();
            return;
        }
        String firstScreenUrl = result.getConfMap().getFirstScreenUrl();
        // Rendering happens before the empty and URL checks, so both checks apply to the rendered
        // text.
        firstScreenUrl = TextUtil.renderString(firstScreenUrl);
        saveLog("sysConf--firstScreenUrl: " + firstScreenUrl);
        if (TextUtil.isEmpty(firstScreenUrl)) {
            callback.onNoFirstScreen();
            return;
        }

        if (!TextUtil.isValidUrl(firstScreenUrl)) {
            callback.onNoFirstScreen();
            return;
        }
        callback.onFirstScreenUrl(firstScreenUrl);
    }

    private void saveLog(String result) {
        // The prefix sets these entries apart from the untagged lines the presenter and
        // KolStateChecker write to the same FeedBackUtil store.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("SplashModelImpl: " + result);
    }
}
