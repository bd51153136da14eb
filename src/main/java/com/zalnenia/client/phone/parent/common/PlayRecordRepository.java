/*
 * Gives parent screens one place to read play history; each query forwards its arguments to the
 * PlayRecordManager singleton and returns its result unchanged. The class holds no state of its
 * own. It also exposes the current utag from TokenPrefs and a helper that stores feedback text
 * through FeedBackUtil, both using the application as context.
 */
package com.zalnenia.client.phone.parent.common;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;

public class PlayRecordRepository {

    /**
     * 根据集id从历史记录中查询数据
     */
    public GreenPlayRecord getPlayRecordEntityByEpisodeId(int episodeId) {
        return PlayRecordManager.getInstance().getLatestRecordByEpisodeId(episodeId);
    }

    /**
     * 根据电影id从历史记录中查询数据
     */
    public GreenPlayRecord getPlayRecordEntityByMovieId(int movieId) {
        return PlayRecordManager.getInstance().getLatestSpecialRecord(movieId);
    }

    /**
     * 根据ipId 从历史记录列表中，获取最后一次播放的剧集对象
     */
    public GreenPlayRecord getPlayRecordEntityByIpId(int ipId,int activityId) {
        // activityId is passed as the second argument of getLatestRecordByIpIdAndLang.
        return PlayRecordManager.getInstance().getLatestRecordByIpIdAndLang(ipId,activityId);
    }

    /**
     * 根据ipId与季ID 从历史记录列表中，获取最后一次播放的季对象
     */
    public GreenPlayRecord getPlayRecordEntityByIpIdAndSeasonId(int ipId, int seasonId) {
        return PlayRecordManager.getInstance().getLatestSeasonRecord(ipId,seasonId);
    }

    /**
     * 按播放列表id 查询播放列表上一次播放的具体的一条集数列表
     */
    public GreenPlayListRecord queryEpisodeByPlaylistId(String playlistId) {
        return PlayRecordManager.getInstance().getPlayListRecord(playlistId);
    }

    /**
     * 按季id 查询 本季上一次播放的剧集
     */
    public int queryEpisodeBySeasonId(int ipSeasonId) {
        // Returns an episode id as an int rather than a record object.
        return PlayRecordManager.getInstance().getEpisodeIdBySeasonId(ipSeasonId);
    }

    public String getUTag() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
    }


    protected void saveFeedBack(String content) {
        // Uses the application instance as context, so the call does not depend on any screen.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }
}
