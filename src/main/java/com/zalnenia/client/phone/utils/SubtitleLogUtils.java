/*
 * Builds subtitle error reports and sends them to the log service through LogRetrofitManager,
 * writing progress to the FeedBackUtil log. buildSubtitleLog fills the entity from the ids and
 * error plus the saved subtitle type, the app version and a fixed platform value. sendSubtitleLog2
 * turns its int arguments into strings, builds the entity and sends it asynchronously.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.SubtitleLogEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.disposables.Disposable;

public class SubtitleLogUtils {

    /**
     * 构造函数
     */
    private SubtitleLogUtils() {
    }

    /**
     * Created lazily by getInstance; the private constructor makes that the only place an instance
     * is created.
     */
    private static SubtitleLogUtils instance;

    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getInstance();
    }

    /**
     * 获取SubtitLogUtils实例
     */
    public static SubtitleLogUtils getInstance() {
        if (instance == null) {
            synchronized (SubtitleLogUtils.class) {
                instance = new SubtitleLogUtils();
            }
        }
        return instance;
    }

    private void log(String msg) {
        // Each entry is prefixed so subtitle messages can be picked out of the shared feedback
        // log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("SubtitLogUtils: " + msg);
    }

    /**
     * 创建字幕Log
     */
    public  SubtitleLogEntity buildSubtitleLog(String ipId, String seasonId, String dramaId, String error) {
        SubtitleLogEntity logEntity = new SubtitleLogEntity();
        logEntity.setIpid(ipId);
        logEntity.setSeasonid(seasonId);
        logEntity.setDramaid(dramaId);
        // The subtitle type is read from SubtitlePrefs when the entity is built and converted to a
        // string by concatenation.
        logEntity.setSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() + "");
        logEntity.setError(error);
        logEntity.setVersion(SysUtil.getVersion(getApplication()));
        // The platform field is always the string "1".
        logEntity.setPlatform("" + 1);
        return logEntity;
    }


    /**
     * 发送字幕Log
     */
    public void sendSubtitleLog2(int ipId, int seasonId, int dramaId, int error) {
        log("sendSubtitLog");

        // Each int becomes its decimal string, for example ipId 12 gives "12" and error -1 gives
        // "-1".
        SubtitleLogEntity subtitleLogEntity = SubtitleLogUtils.getInstance().buildSubtitleLog(ipId + "", seasonId + "", dramaId + "", error + "");
        LogRetrofitManager.getInstance().sendSubtitleLog(subtitleLogEntity, new ZalneniaObserver<HttpResult<String>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure is only written to the feedback log, and the report is not retried.
                log("sendSubtitleLog onError e: "+e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                // A null result is ignored without logging; otherwise only its success flag is
                // recorded.
                if (result == null) {
                    return;
                }

                log("sendSubtitleLog: "+result.isSuccess());
            }
        });
    }

}
