package com.zalnenia.client.phone.utils.playRecord;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.utils.DateUtils;

/**
 * 服务端播放记录转换为本地播放记录（视频、音频、播单）
 */
public class PlayRecordConverter {

    private static String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUtag();
    }

    private static String formatDate(PlayRecordEntity entity) {
        return DateUtils.longToString(Long.parseLong(entity.getPlayTime()), "yyyy-MM-dd");
    }

    /**
     * vdId 为季id，dmId 为剧集id，entrance 为记录类型，pointTime 为断点
     */
    public static GreenPlayRecord toVideoRecord(PlayRecordEntity entity) {
        return new GreenPlayRecord(null, entity.getIpId(), entity.getVdId(), entity.getVid(),
                entity.getVdName(), entity.getVdCvUrl(), entity.getDmId(), entity.getDuration(),
                getToken(), true, entity.getPlayTime(), formatDate(entity), entity.getLang(),
                entity.getPlayStart(), entity.getPlayId(), entity.getHeadImg(), entity.getIpName(),
                entity.getDescp(), entity.getEntrance(), entity.getSource(), entity.getDmSortby(),
                null, entity.getPointTime());
    }

    public static GreenAudioPlayRecord toAudioRecord(PlayRecordEntity entity) {
        return new GreenAudioPlayRecord(null, entity.getIpId(), entity.getVdId(), entity.getVid(),
                entity.getVdName(), entity.getVdCvUrl(), entity.getDmId(), entity.getDuration(),
                getToken(), true, entity.getPlayTime(), formatDate(entity), entity.getLang(),
                entity.getPlayStart(), entity.getPlayId(), entity.getHeadImg(), entity.getIpName(),
                entity.getDescp(), entity.getPlayMode(), null, entity.getPointTime(), entity.getEntrance());
    }

    /**
     * 播单记录的 vid 即播单id
     */
    public static GreenPlayListRecord toPlaylistRecord(PlayRecordEntity entity) {
        return new GreenPlayListRecord(null, entity.getVid(), entity.getIpId(), entity.getVdId(),
                entity.getVid(), entity.getVdName(), entity.getVdCvUrl(), entity.getDmId(),
                entity.getDuration(), getToken(), true, entity.getPlayTime(), formatDate(entity),
                entity.getLang(), entity.getPlayStart(), entity.getPlayId(), entity.getHeadImg(),
                entity.getIpName(), entity.getDescp(), entity.getEntrance(), null, entity.getPointTime(),
                entity.getBiz(), entity.getBgColor());
    }
}
