/*
 * Sends one DLNA log entry to the log server and records the request and its outcome through the
 * feedback helper of the application instance, each line prefixed with "StartPlayLogUtils: ". A
 * single instance is created on the first getInstance call and reused afterwards.
 */
package com.zalnenia.client.phone.utils;

import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.DlnaLogEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DlnaLogSender {
    private static DlnaLogSender instance;

    private DlnaLogSender() {
    }

    public static DlnaLogSender getInstance() {
        if (instance == null) {
            synchronized (DlnaLogSender.class) {
                instance = new DlnaLogSender();
            }
        }
        return instance;
    }

    private void writeLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("StartPlayLogUtils: " + log);
    }

    public void sendDlnaLog(DlnaLogEntity entity) {


        writeLog("sendDlnaLog");
        // entity is dereferenced here, so a null entity throws before any request is made.
        Log.i("DlnaLogUtils", "s = "+entity.toString());
        // sendScreenLog takes a list, so the single entry is wrapped in a one-element list.
        List<DlnaLogEntity> list = new ArrayList<>();
        list.add(entity);
        LogRetrofitManager.getInstance().sendScreenLog(list, new ZalneniaObserver<HttpResult<String>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the throwable's text is kept in the feedback log; nothing is retried.
                writeLog("sendDlnaLog onError e: " + e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> bean) {
                super.onNext(bean);
                // A null result is ignored; otherwise only the success flag is recorded, not the
                // response body.
                if(bean == null) {
                    return;
                }
                writeLog("sendDlnaLog: "+bean.isSuccess());
            }
        });
    }
}
