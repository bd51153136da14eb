/*
 * Sends one classroom result record to the log server and writes progress lines to a local
 * feedback log. sendClassroomLog2 builds a ClassroomLogEntity from its four arguments plus the
 * stored user tag, the app channel, the app version and the device id. It posts that entity
 * through LogRetrofitManager and records errors and the server's success flag through saveLog.
 */
package com.zalnenia.client.phone.utils;

import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.ClassroomLogEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.disposables.Disposable;

public class ClassroomLogUtils {
    private static ClassroomLogUtils instance;

    private ClassroomLogUtils() {
    }

    /**
     * Creates the single instance lazily on the first call; later calls return that same object.
     */
    public static ClassroomLogUtils getInstance() {
        if (instance == null) {
            synchronized (ClassroomLogUtils.class) {
                instance = new ClassroomLogUtils();
            }
        }
        return instance;
    }

    /**
     * Every line goes into the FeedBackUtil store with the prefix "ClassroomLogUtils: " in front
     * of the given text.
     */
    private void saveLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save("ClassroomLogUtils: " + s);
    }

    public void sendClassroomLog2(final int contentId, String moduleName, String contentName, String result) {
        // Written before the request is built, so the feedback log shows the attempt even when
        // sending fails.
        saveLog("sendClassroomLog");
        ClassroomLogEntity classroomLogEntity = new ClassroomLogEntity(contentId, moduleName, contentName, result,
                TokenPrefs.getInstance(
                        ZalneNiaApplication.getContext())
                        .getUtag(),
                ZalneNiaApplication.channel, SysUtil.getVersion(ZalneNiaApplication
                .getContext()), ZalneNiaApplication.deviceId);
        Log.i("sendClassroomLog", "s = " + classroomLogEntity.toString());
        LogRetrofitManager.getInstance().sendClassroomLog(classroomLogEntity, new ZalneniaObserver<HttpResult<String>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The throwable's toString is written after the base observer has handled the
                // error.
                saveLog(("sendClassroomLog onError e: " + e.toString()));
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                // A null body writes nothing; otherwise the result's success flag is written.
                if (result == null) {
                    return;
                }
                saveLog(("sendClassroomLog: " + result.isSuccess()));
            }
        });
    }
}
