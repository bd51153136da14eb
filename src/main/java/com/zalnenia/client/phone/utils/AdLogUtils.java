/*
 * Builds advertising log records stamped with device, channel, user and app-version details and
 * posts them through LogRetrofitManager, writing progress and results to the FeedBackUtil log via
 * saveLog. sendAdLog2 fills one entity with buildAdLogEntity before sending it, while
 * sendAdLogList posts entities the caller has already built. Both send paths log only the error
 * text or the success flag of a non-null result, and nothing is returned to the caller.
 */
package com.zalnenia.client.phone.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.AdLogEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 日志统计
 *
 */
public class AdLogUtils {

    /**
     * Shared instance, created lazily by getInstance and reused for every later call.
     */
    private static AdLogUtils instance;

    private AdLogUtils() {

    }

    private ZalneNiaApplication getAppContext(){
        return ZalneNiaApplication.getAppContext();
    }

    /**
     * Creates the instance on the first call and returns that same object on every call after it.
     */
    public static AdLogUtils getInstance() {
        if (instance == null) {
            synchronized (AdLogUtils.class) {
                instance = new AdLogUtils();
            }
        }
        return instance;
    }

    /**
     * 写入日志
     */
    private void saveLog(String logStr) {
        // Each line is prefixed with "AdLogUtils: " so this class's entries can be picked out of
        // the shared feedback log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("AdLogUtils: " + logStr);
    }


    /**
     * Fills AD1 to AD11 in order: two fixed markers (AD1 and AD8), report udid, device name,
     * channel, user tag, login flag and app version, then the caller's three values as AD9 to
     * AD11. Prefs are read on every call, so tag and token reflect the moment of sending.
     */
    public AdLogEntity buildAdLogEntity(String type, String keyValue, String extendValue) {
        AdLogEntity adLogEntity = new AdLogEntity();
        adLogEntity.setAD1("1");
        adLogEntity.setAD2(ZalneNiaApplication.reportUdid);
        // Manufacturer and model joined by one space into a single device string.
        adLogEntity.setAD3(Build.MANUFACTURER + " " + Build.MODEL);
        adLogEntity.setAD4(AnalyticsConfig.getChannel(getAppContext()));
        adLogEntity.setAD5(TokenPrefs.getInstance(getAppContext()).getUtag());
        // AD6 is "1" when a token is stored and "0" when it is null or empty, so a logged-out user
        // sends "0".
        adLogEntity.setAD6(TextUtils.isEmpty(TokenPrefs.getInstance(getAppContext()).getToken())?"0":"1");
        adLogEntity.setAD7(SysUtil.getVersion(getAppContext()));
        adLogEntity.setAD8("2");
        adLogEntity.setAD9(type);
        adLogEntity.setAD10(keyValue);
        adLogEntity.setAD11(extendValue);
        return adLogEntity;
    }

    public void sendAdLog2(String type, String keyValue, String extendValue){
        saveLog("sendAdLog");
        AdLogEntity adLogEntity = AdLogUtils.getInstance().buildAdLogEntity(type, keyValue, extendValue);

        Log.i("sendAdLog", "s = " + adLogEntity.toString());
        // The observer only logs; onComplete and onSubscribe just defer to the base class.
        LogRetrofitManager.getInstance().sendAdLog(adLogEntity, new ZalneniaObserver<HttpResult<String>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLog("sendAdLog onError e: " + e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                super.onNext(stringHttpResult);
                // A null result returns early, so isSuccess is never called on null and nothing is
                // logged.
                if (stringHttpResult == null){
                    return;
                }
                saveLog("sendAdLog: " + stringHttpResult.isSuccess());
            }
        });
    }

    /**
     * Sends the given entities in one request without rebuilding them, so each must already be
     * filled, for example by buildAdLogEntity. The saved log text is the same as sendAdLog2's, so
     * entries from the two methods look alike.
     */
    public void sendAdLogList(List<AdLogEntity> adLogEntityList){
        saveLog("sendAdLog");
        LogRetrofitManager.getInstance().sendAdLog(adLogEntityList, new ZalneniaObserver<HttpResult<String>>() {
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLog("sendAdLog onError e: " + e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                super.onNext(stringHttpResult);
                if (stringHttpResult == null){
                    return;
                }
                saveLog("sendAdLog: " + stringHttpResult.isSuccess());
            }
        });
    }
}
