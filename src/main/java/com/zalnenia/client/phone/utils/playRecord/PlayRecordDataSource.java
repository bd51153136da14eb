package com.zalnenia.client.phone.utils.playRecord;

import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;

import java.util.List;

/**
 * 播放记录的本地数据源
 */
public interface PlayRecordDataSource {

    void updatePlayRecord(GreenPlayRecord record);

    List<GreenPlayRecord> getPlayRecordsByType(int type);

    List<GreenPlayRecord> getRecordsBySeasonIds(int ipId, String seasonIdString);

    GreenPlayRecord getLatestPlayRecord(int ipId, int episodeId, int type);

    List<GreenPlayRecord> getPlayRecordsByTypes(int primaryType, int secondaryType);

    List<GreenPlayRecord> getLimitedPlayRecords(int contentModelSelect, int limitCount);

    void updatePlayListRecord(GreenPlayListRecord record);

    void resetPlayRecordDuration();

    void removeAudioRecord(int ipId, int seasonId);

    GreenPlayRecord getLatestRecordByEpisodeId(int episodeId);

    void updateAudioPlayRecord(GreenAudioPlayRecord record);

    int getSeasonIdByIpIdLang(int ipId, int lang);

    int getEpisodeIdBySeasonId(int seasonId);

    void removePlayRecord(int ipId, int seasonId, int type);

    List<GreenAudioPlayRecord> getAudioPlayRecords();

    GreenAudioPlayRecord getLatestAudioRecordByIpId(int ipId);

    int getEpisodeIdByIpName(int seasonId, String ipName);

    void removePlayListRecord(String playListId);

    GreenPlayListRecord getPlayListRecord(String playListId);

    GreenPlayRecord getLatestSeasonRecord(int ipId, int seasonId);

    GreenPlayRecord getPlayRecordByEpisodeAndType(int episodeId, int type);

    void clearPlayRecordsByType(int type);

    void clearAllAudioRecords();

    List<GreenPlayListRecord> getPlayListRecords();

    void savePlayRecordDuration(long durationTime);

    void savePlayRecordCount(int count);

    void clearPlayRecordDurations();

    int getTodayEpisodeCount();

    void clearAllPlayListRecords();

    long getDailyDuration(long timeMillis);

    GreenPlayRecord getLatestSpecialRecord(int episodeId);

    void saveRecord(PlayRecordType type, Object record);

    GreenPlayRecord getLatestRecordByLang(int ipId, int seasonId, int lang);

    GreenPlayRecord getLatestRecordByIpIdAndLang(int ipId, int lang);
}
