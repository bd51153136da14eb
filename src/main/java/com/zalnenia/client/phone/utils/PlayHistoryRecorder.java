package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordRepository;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.audio.AudioSongEntity;

/**
 * 听听播放历史：把正在播放的歌曲写入本地播放记录（type 3，历史页按专辑显示）
 */
public class PlayHistoryRecorder {

    private static PlayHistoryRecorder instance;
    private final PlayRecordRepository repository;

    private PlayHistoryRecorder() {
        repository = new PlayRecordRepository(ZalneNiaApplication.getInstance().getDaoSession());
    }

    public static PlayHistoryRecorder getInstance() {
        if (instance == null) {
            synchronized (PlayHistoryRecorder.class) {
                instance = new PlayHistoryRecorder();
            }
        }
        return instance;
    }

    /**
     * 同一账号同一专辑只留一条，记下最后播放的一首
     */
    public void record(AudioSongEntity song) {
        GreenPlayRecord record = new GreenPlayRecord();
        record.setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
        record.setType(3);
        record.setSeasonId(song.getAudioInfoId());
        record.setSeasonName(song.getAudioTitle());
        record.setCoverUrl(song.getAudioCoverUrl());
        record.setHeadImg(song.getRoundCoverUrl());
        record.setEpisodeId(song.getId());
        record.setLang(song.getLang());
        record.setPlayStart(System.currentTimeMillis());
        repository.updatePlayRecord(record);
    }
}
