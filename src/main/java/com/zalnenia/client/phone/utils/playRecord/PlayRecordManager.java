package com.zalnenia.client.phone.utils.playRecord;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenPlayRecordDao;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.video.PlayRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放记录管理：应用数据库上的本地播放记录，并上报新的播放记录
 */
public class PlayRecordManager extends PlayRecordRepository {

    private static PlayRecordManager instance;

    private final DaoSession daoSession;

    private PlayRecordManager(DaoSession daoSession) {
        super(daoSession);
        this.daoSession = daoSession;
    }

    public static PlayRecordManager getInstance() {
        if (instance == null) {
            synchronized (PlayRecordManager.class) {
                if (instance == null) {
                    instance = new PlayRecordManager(ZalneNiaApplication.getInstance().getDaoSession());
                }
            }
        }
        return instance;
    }

    /**
     * 保存一条新的播放记录并上报
     *
     * @param saveLocal 是否写入本地播放历史
     */
    public void insertRecord(boolean saveLocal, PlayRecordType type, PlayRecordEntity entity) {
        if (saveLocal) {
            switch (type) {
                case AUDIO:
                    saveRecord(type, PlayRecordConverter.toAudioRecord(entity));
                    break;
                case PLAYLIST:
                    saveRecord(type, PlayRecordConverter.toPlaylistRecord(entity));
                    break;
                default:
                    saveRecord(type, PlayRecordConverter.toVideoRecord(entity));
                    break;
            }
        }
        List<PlayRecordEntity> list = new ArrayList<>();
        list.add(entity);
        PlayRecordUtils.getInstance().uploadPlayRecords(list);
    }

    /**
     * 清除当前账号的视频、音频和播单播放记录
     */
    public void clearUserRecords() {
        String token = TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUtag();
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        dao.deleteInTx(dao.queryBuilder()
                .where(GreenPlayRecordDao.Properties.Token.eq(token))
                .build()
                .list());
        clearAllAudioRecords();
        clearAllPlayListRecords();
    }

    /**
     * 清理本地所有播放历史记录
     */
    public void cleanup() {
        daoSession.runInTx(() -> {
            daoSession.getGreenPlayRecordDao().deleteAll();
            daoSession.getGreenAudioPlayRecordDao().deleteAll();
            daoSession.getGreenPlayListRecordDao().deleteAll();
        });
    }

    /** 释放 */
    public void releaseAll() {
        instance = null;
    }
}
