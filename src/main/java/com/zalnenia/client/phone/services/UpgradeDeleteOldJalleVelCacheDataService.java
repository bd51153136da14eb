/*
 * One-off background cleanup that walks every downloaded video season and every downloaded audio
 * entry and removes those matching fixed id rules. Seasons with an id above 100000 are removed
 * through DownloadRepository, and audio entries with id 2 through DownloadDbManager. Each removal
 * also sets the old-cache-cleared flag in SettingPrefs, and every checked id and every deletion is
 * written to the feedback log.
 */
package com.zalnenia.client.phone.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

/**
 * 删除旧版本缓存的视频与音频下载数据
 */
public class UpgradeDeleteOldJalleVelCacheDataService extends IntentService {

    public UpgradeDeleteOldJalleVelCacheDataService() {
        super("UpgradeDeleteOldJalleVelCacheDataService");
    }

    /**
     * Sends each line to the FeedBackUtil store rather than the system log.
     */
    protected void log(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null){
            return;
        }
        //清除数据----------视频部分-------begin----------
        List<GreenDownLoadSeason> greenSeasons = DownloadRepository.getInstance().getAllSeasons();
        // A null or empty season list skips only the video part; the audio part below still runs.
        if (greenSeasons != null && greenSeasons.size()>0){
            for (GreenDownLoadSeason greenSeason : greenSeasons) {
                final int greenSeaSonId=greenSeason.getSeasonId();
                log("deleteOldJalleVelService--greenSeaSonId: "+greenSeaSonId);
                //清除绿码与盒码id范围：>100000 和>200000的数据
                if ((greenSeaSonId > 200000 | greenSeaSonId > 100000)){
                    // The combined test passes for any id above 100000, since an id above 200000
                    // is also above 100000: 150000 and 250000 are removed, 100000 is kept. The
                    // flag is only ever set to true, once per removed season.
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setOldCacheCleared(true);
                    log("deleteOldJalleVelService--greenSeaSonId: "+greenSeaSonId+"----delete---");
                    DownloadRepository.getInstance().removeSeason(greenSeason);
                }
            }
        }
        //清除数据----------视频部分-------end----------

        //清除数据----------音频部分-------begin----------
        List<GreenDownloadMusicEntity> greenDownloadMusicEntities =
                DownloadDbManager.getInstance().getAll();
        if (greenDownloadMusicEntities != null && greenDownloadMusicEntities.size() >0){
            for (GreenDownloadMusicEntity greenDownloadMusicEntity : greenDownloadMusicEntities) {
                int greenAudioId = greenDownloadMusicEntity.getAudioId();
                log("deleteOldJalleVelService--audioId: "+greenAudioId);
                //清除音频id为2的数据
                if (greenAudioId == 2){
                    log("deleteOldJalleVelService--audioId: "+greenAudioId+"---delete---");
                    // Only an audio id of exactly 2 matches; the flag is set before the entity is
                    // deleted.
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setOldCacheCleared(true);
                    DownloadDbManager.getInstance().deleteEntity(greenDownloadMusicEntity);
                }
            }
        }
        //清除数据----------音频部分-------end----------
    }
}
