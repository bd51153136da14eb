/*
 * Sends payment log entries to the log server after stamping them with device, app and user
 * details. The constructor reads the fixed details once into fields. Each send copies those into
 * the entity, adds values read per call such as the user tag, VPN flag, network type and VIP
 * state, and posts a one-item list through the log Retrofit manager. Results and errors are only
 * recorded to the feedback log.
 */
package com.zalnenia.client.phone.utils;

import android.os.Build;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PayLogReporter {
    private static PayLogReporter instance;

    private String appType;
    private String appVersion;
    private String deviceModel;
    private String osVersion;
    private String channel;
    private String productId;
    private String productKey;
    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getInstance();
    }
    /**
     * These values are read once and kept for the life of the singleton, so a later change to the
     * device id or product fields is not seen by later sends.
     */
    private PayLogReporter() {
        appType = String.valueOf(1);
        appVersion = SysUtil.getVersion(getApplication());
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        osVersion = "Android" + Build.VERSION.RELEASE;
        channel = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId();
        productId= ZalneNiaApplication.productId;
        productKey=ZalneNiaApplication.productKey;
    }

    /**
     * Double-checked locking creates the instance on first call, which also fixes the cached
     * device and app values at that moment.
     */
    public static PayLogReporter getInstance() {
        if (instance == null) {
            synchronized (PayLogReporter.class) {
                if (instance == null) {
                    instance = new PayLogReporter();
                }
            }
        }
        return instance;
    }

    private void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("PayLogUtils: " + msg);
    }




    /**
     * Writes into the passed entity in place, overwriting anything already in these fields, then
     * sends it alone in a list; the server's answer is handled only in the observer callbacks
     * below.
     */
    public void sendPayLog2(PayLogEntity entity) {
        log("sendPayLog");
        entity.A2 = appType;
        entity.A3 = appVersion;
        entity.A4 = deviceModel;
        entity.A5 = osVersion;
        entity.A6 = channel;
        // Read on every send rather than cached, so a changed user tag is picked up.
        entity.A7 = TokenPrefs.getInstance(getApplication()).getUtag();
        entity.A13 = String.valueOf(SysUtil.isVpnUsed());
        entity.A15=productId;
        entity.A16=productKey;
        entity.A17=NetworkUtil.getNetworkType(getApplication());
        entity.A21=String.valueOf(VipManager.getInstance().getVip());

        Log.i("PayLogUtils", "s = "+entity.toString());


        List<PayLogEntity> payLogEntities = new ArrayList<>();
        payLogEntities.add(entity);
        LogRetrofitManager.getInstance().sendPayLog(payLogEntities, new ZalneniaObserver<HttpResult<String>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                log("sendPayLog onError e: " + e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                // A null result is ignored without logging; otherwise only the success flag is
                // recorded.
                if (result == null) {
                    return;
                }
                log("sendPayLog: " + result.isSuccess());
            }
        });
    }

}
