/*
 * Sends listening events for an AppListenVO in two ways and then tells registered
 * AppSelectListener objects about the item. reportXTVO posts a server report and notifies
 * listeners only when the response arrives through onNext. recordPlay builds a play record from
 * the item and a PlayTimeHelper, sends it, writes trace lines to the feedback log and notifies
 * listeners right away. Both paths share one listener list, so a listener gets the same callback
 * whichever path ran.
 */
package com.zalnenia.client.phone.parent.musictool.helper;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.PlayTimeHelper;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.AppSelectListener;

/**
 * xtvo事件辅助类
 */
public class AudioReportHelper {
    /**
     * Copy-on-write list: each notification loop walks a snapshot, so a listener may add or remove
     * itself inside onAppSelected without breaking the loop.
     */
    private final List<AppSelectListener> listeners = new CopyOnWriteArrayList<>();
    public AudioReportHelper() {
    }
    /**
     * Duplicates are ignored, so a listener registered twice still gets one callback per event.
     */
    public void addXTVOReportListener(AppSelectListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }
    public void removeXTVOReportListener(AppSelectListener listener) {
        listeners.remove(listener);
    }
    public void reportXTVO(final AppListenVO vo) {
        if (vo == null) {
            return;
        }


        // Listeners are called from onNext only. A failed request goes to onError, which does
        // nothing beyond the base observer, so no listener hears of it.
        RetrofitManager.getInstance().reportXT(vo.getId(),vo.getIpId(),vo.getRssType(),vo.getSeasonId(),new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                for (AppSelectListener listener : listeners) {
                    listener.onAppSelected(vo);
                }
            }
        });
    }

    protected  void saveLog(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * helper is read only when isFull is false and must then be non-null. A full play records a
     * duration of 1 instead of the measured time.
     */
    public void recordPlay(AppListenVO vo, PlayTimeHelper helper,int useMode,long sessionId,boolean isFull,String pageId,String pageName) {
        if (vo == null) return;

        long hasPlayDuration;
        if ( isFull) {
            hasPlayDuration = 1;
        } else {
            hasPlayDuration = helper.getFinalListenTime();
        }

        String dataSource = vo.isNormalTT()? "" : "edify_listen"; //普通模式下为空,否则edify_listen

        // Video is tested before film, so an item that reports both gets 0.
        int mediaType;
        if (vo.isVideo()) mediaType=0;//视频=0
        else if(vo.isFilm()) mediaType=10;//影视=10
        else mediaType=3;//音频=3

        PlayRecordUtils.getInstance().sendAudioPlayRecord(
                vo.getIpId(),
                vo.getSeasonId(),
                vo.getId(),
                vo.getAudioVid(),
                vo.getSeasonName(),
                vo.getImg(),
                hasPlayDuration,
                DateUtils.getServerVerifyTimeMillis(),
                useMode,
                sessionId,
                vo.getLang(),
                vo.getIpName(),
                "",
                vo.getRoundCoverUrl(),
                dataSource,
                mediaType,
                pageId,pageName);

        // saveLog hands each line to FeedBackUtil with the application context, one call per
        // field.
        saveLog("AudioReportHelper-Tag: record-> ipId = "+vo.getIpId());
        saveLog("AudioReportHelper-Tag: record-> ipName = "+vo.getIpName());
        saveLog("AudioReportHelper-Tag: record-> seasonId = "+vo.getSeasonId());
        saveLog("AudioReportHelper-Tag: record-> dmId = "+vo.getId());
        saveLog("AudioReportHelper-Tag: record-> seasonName = "+vo.getSeasonName());
        saveLog("AudioReportHelper-Tag: record-> hasPlayDuration = "+hasPlayDuration);
        saveLog("AudioReportHelper-Tag: record-> playMode = "+dataSource);

        // Unlike reportXTVO, listeners here run at once on the calling thread, without waiting for
        // any server reply.
        for (AppSelectListener listener : listeners) {
            listener.onAppSelected(vo);
        }
    }
}
