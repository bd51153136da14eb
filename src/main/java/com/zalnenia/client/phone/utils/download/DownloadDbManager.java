/*
 * Wraps the greenDAO table of download records behind a lazily created singleton. Rows are looked
 * up by a string download id, and most queries use limit(1) with unique() so duplicate ids yield
 * the first row instead of an exception. Status is stored as an integer: 5 is the value the
 * completed queries and the local file lookup require, and every other value counts as unfinished.
 * Several queries narrow to Lang 2 when the content-model preference is 2. It also converts
 * between download rows and AudioSongEntity, and reads a few settings and preferences for
 * DownloadManager.
 */
package com.zalnenia.client.phone.utils.download;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenDownloadMusicEntityDao;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.library.bean.audio.AudioSongEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadDbManager {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DownloadDbManager instance;
    private final DaoSession daoSession;
    /**
     * DAO for the download table, taken from the shared session once at construction.
     */
    private final GreenDownloadMusicEntityDao downloadDao;

    private DownloadDbManager() {
        this.daoSession = ZalneNiaApplication.getInstance().getDaoSession();
        this.downloadDao = daoSession.getGreenDownloadMusicEntityDao();
    }

    /**
     * Created on first call. The constructor reads the DAO session from ZalneNiaApplication, so the
     * application instance must exist before this is called.
     */
    public static DownloadDbManager getInstance() {
        if (null == instance) {
            synchronized (DownloadDbManager.class) {
                if (null == instance) {
                    instance = new DownloadDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first row whose DownloadId equals the argument, or null when none; limit(1)
     * keeps unique() from throwing if several rows share the id.
     */
    public GreenDownloadMusicEntity findByDownloadId(String downloadId) {
        return downloadDao.queryBuilder().where(
                GreenDownloadMusicEntityDao.Properties.DownloadId
                        .eq(downloadId)).limit(1).build().unique();
    }

    /**
     * Loads every row regardless of status or language.
     */
    public List<GreenDownloadMusicEntity> getAll() {
        return downloadDao.loadAll();
    }

    /**
     * The int is converted to text and matched against DownloadId, not the AudioId column; for
     * example 42 looks up download id "42".
     */
    public boolean hasDownloadTask(int audioId) {
        GreenDownloadMusicEntity entity = findByDownloadId(String.valueOf(audioId));
        return entity != null;
    }

    /**
     * Upsert keyed on download id: null is ignored, an unseen id is inserted, and a known id is
     * updated in place.
     */
    public void save(GreenDownloadMusicEntity entity) {
        if (entity == null) {
            return;
        }
        GreenDownloadMusicEntity target = findByDownloadId(entity.getDownloadId());
        if (target == null) {
            downloadDao.insert(entity);
        } else {
            // Copying the stored primary key onto the incoming entity makes update write to the
            // existing row; this also changes the caller's object.
            entity.setId(target.getId());
            downloadDao.update(entity);
        }
    }

    /**
     * Builds a song object from a stored row. The download id must parse as an int, or parseInt
     * throws NumberFormatException; the result is always flagged with setIsDownload(1).
     */
    private AudioSongEntity toAudioSongEntity(GreenDownloadMusicEntity entity) {
        AudioSongEntity audioSongEntity = new AudioSongEntity();
        audioSongEntity.setId(Integer.parseInt(entity.getDownloadId()));
        audioSongEntity.setTitle(entity.getSongName());
        audioSongEntity.setAudioInfoId(entity.getAudioId());
        audioSongEntity.setAudioDescp(entity.getSongDescp());
        audioSongEntity.setLyricsUrl(entity.getLyricsUrl());
        audioSongEntity.setSortby(entity.getSortby());
        audioSongEntity.setLang(entity.getLang());
        audioSongEntity.setRights(entity.getRights());
        audioSongEntity.setPaid(entity.getPaid());
        audioSongEntity.setIsDownload(1);

        audioSongEntity.setAudioTitle(entity.getAudioName());
        audioSongEntity.setAudioDescp(entity.getAudioDescp());
        audioSongEntity.setAudioCoverUrl(entity.getAudioCoverUrl());
        audioSongEntity.setRoundCoverUrl(entity.getRoundCoverUrl());
        audioSongEntity.setSongType(entity.getSongType());
        audioSongEntity.setAudioType(entity.getAudioType());
        audioSongEntity.setVipTag(entity.getVipTag());
        return audioSongEntity;
    }

    /**
     * Reads the 4G setting from SettingManager; DownloadManager.resumeForNetwork resumes downloads
     * only when this is true.
     */
    public boolean isAutoDownloadEnabled() {
        return SettingManager.getInstance().isCanLookAt4G();
    }

    /**
     * Deletes by the entity's download id, not its primary key, so the argument may be a detached
     * copy; it must not be null.
     */
    public void deleteEntity(GreenDownloadMusicEntity entity) {
        deleteByDownloadId(entity.getDownloadId());
    }

    public void deleteByDownloadId(String downloadId) {
        GreenDownloadMusicEntity entity = findByDownloadId(downloadId);
        if (entity != null) {
            // Deleting by primary key removes exactly the row that was found.
            downloadDao.deleteByKey(entity.getId());
        }
    }

    /**
     * Matches the AudioId column, unlike findByDownloadId; several rows can share one audio id and
     * only the first is returned.
     */
    public GreenDownloadMusicEntity findByAudioId(int audioId) {
        return downloadDao.queryBuilder().where(
                GreenDownloadMusicEntityDao.Properties.AudioId
                        .eq(audioId)).limit(1).build().unique();
    }

    /**
     * Removes only the first row found for the entity's audio id; other rows with the same audio
     * id stay.
     */
    public void deleteEntityByAudioId(GreenDownloadMusicEntity entity) {
        deleteByAudioId(entity.getAudioId());
    }

    public void deleteByAudioId(int audioId) {
        GreenDownloadMusicEntity entity = findByAudioId(audioId);
        if (null != entity) {
            downloadDao.deleteByKey(entity.getId());
        }
    }

    public List<GreenDownloadMusicEntity> getAllEntities() {
        return downloadDao.queryBuilder().build().list();
    }

    /**
     * Returns the first row with status 2, or null when there is none.
     */
    public GreenDownloadMusicEntity findDownloading() {
        return downloadDao.queryBuilder().where(GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(2)).limit(1).build().unique();
    }

    /**
     * Returns -1 when no row has this download id.
     */
    public int getStatusByDownloadId(String downloadId) {
        GreenDownloadMusicEntity entity = findByDownloadId(downloadId);
        return entity != null ? entity.getDownloadStatus() : -1;
    }

    /**
     * Unlike getCompletedEntities, this ignores the content-model preference.
     */
    public List<GreenDownloadMusicEntity> getCompletedByAudioId(int audioId) {
        return downloadDao.queryBuilder()
                .where(GreenDownloadMusicEntityDao.Properties.AudioId.eq(audioId),
                        GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(5))
                .build()
                .list();
    }

    /**
     * When the content-model preference is 2, only status-5 rows whose Lang is also 2 are
     * returned; for any other preference value every status-5 row is returned.
     */
    public List<GreenDownloadMusicEntity> getCompletedEntities() {
        int find_tab = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        if (2 == find_tab) {
            return downloadDao.queryBuilder()
                    .where(GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(5),
                            GreenDownloadMusicEntityDao.Properties.Lang.eq(find_tab))
                    .build()
                    .list();
        } else {
            return downloadDao.queryBuilder()
                    .where(GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(5))
                    .build()
                    .list();
        }

    }

    /**
     * Keeps the first status-5 row for each audio id, in query order; for audio ids 7, 7, 9 the
     * result holds the first 7 and the 9. An empty or null query result gives an empty list.
     */
    public List<GreenDownloadMusicEntity> getDistinctCompletedEntities() {
        List<GreenDownloadMusicEntity> list = new ArrayList<>();
        List<GreenDownloadMusicEntity> dbList = getCompletedEntities();
        if(null != dbList && !dbList.isEmpty()) {
            // The first row is added unchecked so the inner loop always has an entry to compare
            // against.
            list.add(dbList.get(0));

            if(dbList.size() > 1) {
                for (int i = 1; i < dbList.size(); i++) {
                    GreenDownloadMusicEntity entity = dbList.get(i);
                    boolean isContain = false;
                    for (GreenDownloadMusicEntity temp : list) {
                        if(temp.getAudioId() == entity.getAudioId()) {
                            isContain = true;
                            break;
                        }
                    }
                    if(!isContain) {
                        list.add(entity);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Everything not at status 5, including rows at 6 or -1, narrowed to Lang 2 under the same
     * preference rule as getCompletedEntities.
     */
    public List<GreenDownloadMusicEntity> getUnfinishedEntities() {
        int find_tab = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        if (2 == find_tab) {
            return downloadDao.queryBuilder().where(GreenDownloadMusicEntityDao.Properties.DownloadStatus.notEq(5),
                    GreenDownloadMusicEntityDao.Properties.Lang.eq(find_tab)).build().list();
        } else {
            return downloadDao.queryBuilder().where(GreenDownloadMusicEntityDao.Properties.DownloadStatus.notEq(5)).build().list();
        }
    }

    /**
     * Builds a new download row from a song; the null primary key leaves it to the database, and
     * the download id is the song's int id as text so toAudioSongEntity can parse it back.
     */
    public GreenDownloadMusicEntity toEntity(AudioSongEntity entity) {
        GreenDownloadMusicEntity toEntity = new GreenDownloadMusicEntity(null, String.valueOf(entity.getId()), entity.getAudioInfoId(), entity.getAudioTitle(), entity.getSongType(), entity.getAudioCoverUrl(), entity.getTitle(), entity.getAudioDescp(), entity.getAudioDescp(), "", entity.getLyricsUrl(),
                "", entity.getSortby(), entity.getLang(), entity.getPaid(), entity.getVipTag(), entity.getRights(), entity.getAudioType(), entity.getRoundCoverUrl(), -1, 0L, 0L,0,"","");
        return toEntity;
    }

    /**
     * Returns the absolute path only for a status-5 row whose file still exists on disk; when the
     * file is gone the row is deleted as a side effect and null is returned.
     */
    public String getLocalFilePath(int audioId) {
        GreenDownloadMusicEntity entity = findByDownloadId(String.valueOf(audioId));
        if (entity != null && entity.getDownloadStatus() == 5) {
            File file = new File(entity.getSaveDirPath(), entity.getFileName());
            if (file.exists()) {
                return file.getAbsolutePath();
            } else {
                deleteByDownloadId(String.valueOf(audioId));
            }
        }
        return null;
    }

    /**
     * Returns an empty list, never null, when the audio has no status-5 rows.
     */
    public List<AudioSongEntity> getSongsByAudioId(int audioId) {
        List<AudioSongEntity> entities = new ArrayList<>();
        List<GreenDownloadMusicEntity> list = getCompletedByAudioId(audioId);
        if (null != list) {
            for (GreenDownloadMusicEntity temp : list) {
                entities.add(toAudioSongEntity(temp));
            }
        }
        return entities;
    }

    /**
     * Returns the utag value stored in TokenPrefs.
     */
    public String getSavePath() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
    }

    /**
     * Only statuses 0, 1 and 2 count here, so rows at 6 or -1 do not, unlike
     * getUnfinishedEntities.
     */
    public boolean hasUnfinishedTasks(){
        List<GreenDownloadMusicEntity> dbList = downloadDao.queryBuilder().whereOr(GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(2),
                GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(0),
                GreenDownloadMusicEntityDao.Properties.DownloadStatus.eq(1)).build().list();
        return null != dbList && !dbList.isEmpty();
    }

    /**
     * Goes through getLocalFilePath, so it can also delete a row whose file is missing.
     */
    public boolean hasLocalFile(int audioId) {
        return !TextUtils.isEmpty(getLocalFilePath(audioId));
    }
}
