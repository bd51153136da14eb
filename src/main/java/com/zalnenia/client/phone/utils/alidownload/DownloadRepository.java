/*
 * Stores and queries download records through GreenDAO, with one GreenDownLoad row per episode and
 * one GreenDownLoadSeason summary row per ipId and seasonId. Episode writes (saveDownload, update,
 * removeDownload) end by calling refreshSeason, which rebuilds the season row from all episodes of
 * that season, so the season summary follows episode state without separate calls. The single
 * instance takes its DaoSession from the application on first use. Several completed-list queries
 * and checks pass rows through isFileCompleted, which deletes a completed row whose video file is
 * missing, so those reads can also delete episode and season rows.
 */
package com.zalnenia.client.phone.utils.alidownload;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenDownLoadDao;
import com.zalnenia.client.phone.greendao.gen.GreenDownLoadSeasonDao;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 阿里云下载仓库 — 纯 GreenDAO Entity 操作，不依赖中间模型类。
 */
public class DownloadRepository {

    /**
     * Volatile so the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile DownloadRepository instance;
    /**
     * Fetched once in the constructor and shared by every query, so the application object must
     * exist before the first getInstance call.
     */
    private final DaoSession daoSession;

    private DownloadRepository() {
        daoSession = ZalneNiaApplication.getInstance().getDaoSession();
    }

    /**
     * 单例获取
     */
    public static DownloadRepository getInstance() {
        // The unlocked check skips synchronisation once the instance exists; the second check
        // under the lock stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (DownloadRepository.class) {
                if (instance == null) {
                    instance = new DownloadRepository();
                }
            }
        }
        return instance;
    }

    // ==================== GreenDownLoad（剧集级）查询 ====================

    /**
     * 保存下载记录（按 episodeId 去重）
     */
    public void saveDownload(GreenDownLoad download) {
        AbstractDao<GreenDownLoad, Long> dao = daoSession.getGreenDownLoadDao();
        // Deduplicates on episodeId alone, so a record for the same episode with a different
        // clarity or lang replaces the stored row instead of adding a second one.
        GreenDownLoad existed = dao.queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(download.getEpisodeId()))
                .limit(1).build().unique();

        if (existed == null) {
            dao.insert(download);
        } else {
            // For an existing row, the stored id and identity fields are copied onto the caller's
            // object, so only the remaining fields, such as status, progress and save path, take
            // the caller's values; passing clarity HD for an episode stored as SD still writes SD.
            download.setId(existed.getId());
            download.setIpId(existed.getIpId());
            download.setSeasonId(existed.getSeasonId());
            download.setSeasonName(existed.getSeasonName());
            download.setSeasonCoverUrl(existed.getSeasonCoverUrl());
            download.setEpisodeId(existed.getEpisodeId());
            download.setEpisodeCoverUrl(existed.getEpisodeCoverUrl());
            download.setEpisodeTitle(existed.getEpisodeTitle());
            download.setVid(existed.getVid());
            download.setClarity(existed.getClarity());
            dao.update(download);
        }
        // Runs after both insert and update so the season summary includes this episode's new
        // status and progress.
        refreshSeason(download);
    }

    /**
     * 按主键更新下载记录，并刷新所在季的汇总
     */
    public void update(GreenDownLoad download) {
        // Matches the row by primary key, so the object must carry the id of a stored row, for
        // example one returned by the getters here.
        daoSession.getGreenDownLoadDao().update(download);
        refreshSeason(download);
    }

    /**
     * 按 vid 查询下载记录
     */
    public GreenDownLoad getByVid(String vid) {
        // A null or empty vid returns null without querying.
        if (TextUtils.isEmpty(vid)) return null;
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.Vid.eq(vid))
                .limit(1).build().unique();
    }

    /**
     * 按 episodeId 查询
     */
    public GreenDownLoad getByEpisode(int episodeId) {
        // limit(1) plus unique() yields the first matching row or null; there is no ordering, so
        // when several rows exist for this episode, the database decides which one comes back.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId))
                .limit(1).build().unique();
    }


    /**
     * 按 episodeId + clarity 查询
     */
    public GreenDownLoad getByEpisodeAndClarity(int episodeId, String clarity) {
        // Both fields must match exactly, and lang is not considered, so a row in any language may
        // be returned.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                        GreenDownLoadDao.Properties.Clarity.eq(clarity))
                .limit(1).build().unique();
    }

    /**
     * 按 episodeId + lang 查询
     */
    public GreenDownLoad getByEpisodeAndLang(int episodeId, int lang) {
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                        GreenDownLoadDao.Properties.Lang.eq(lang))
                .limit(1).build().unique();
    }

    /**
     * 按 episodeId + lang + clarity 查询（精确匹配清晰度）
     */
    public GreenDownLoad getByEpisodeLangClarity(int episodeId, int lang, String clarity) {
        // All three conditions are ANDed, and the clarity string must match exactly.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                        GreenDownLoadDao.Properties.Lang.eq(lang),
                        GreenDownLoadDao.Properties.Clarity.eq(clarity))
                .limit(1).build().unique();
    }

    /**
     * 按 episodeId + clarity + isNew 查询（isNew 为 4 或 2 时两者都匹配）
     */
    public GreenDownLoad getByEpisodeQuality(int episodeId, int isNew, String clarity) {
        AbstractDao<GreenDownLoad, Long> dao = daoSession.getGreenDownLoadDao();
        // Values 4 and 2 are treated as one group: asking for 2 also finds a row stored with 4,
        // and the reverse, while any other isNew must match exactly.
        if (isNew == 4 || isNew == 2) {
            // The where and whereOr clauses are ANDed, giving episodeId and clarity and (isNew 4
            // or isNew 2).
            return dao.queryBuilder()
                    .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                            GreenDownLoadDao.Properties.Clarity.eq(clarity))
                    .whereOr(GreenDownLoadDao.Properties.IsNew.eq(4),
                            GreenDownLoadDao.Properties.IsNew.eq(2))
                    .limit(1).build().unique();
        }
        return dao.queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                        GreenDownLoadDao.Properties.Clarity.eq(clarity),
                        GreenDownLoadDao.Properties.IsNew.eq(isNew))
                .limit(1).build().unique();
    }

    /**
     * 按 seasonId 查询所有剧集
     */
    public List<GreenDownLoad> getDownloadsBySeason(int seasonId) {
        // Ordered by Sortby; refreshSeason takes the season's descriptive fields from the first
        // row of this list.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.SeasonId.eq(seasonId))
                .orderAsc(GreenDownLoadDao.Properties.Sortby)
                .build().list();
    }

    /**
     * 查询某季中状态为 1 或 2 的下载
     */
    public List<GreenDownLoad> getActiveDownloadsBySeason(int seasonId) {
        // The status OR group is ANDed with the seasonId condition, and rows come back oldest id
        // first.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.SeasonId.eq(seasonId))
                .whereOr(
                        GreenDownLoadDao.Properties.MStatus.eq(1),
                        GreenDownLoadDao.Properties.MStatus.eq(2)

                )
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    /**
     * 查询季级记录中状态为 1 或 2 的季
     */
    public List<GreenDownLoadSeason> getActiveSeasons() {
        // Season rows with status 1 or 2, oldest id first; these statuses are the ones
        // refreshSeason derives from the episodes.
        return daoSession.getGreenDownLoadSeasonDao().queryBuilder()
                .whereOr(GreenDownLoadSeasonDao.Properties.MStatus.eq(1),
                        GreenDownLoadSeasonDao.Properties.MStatus.eq(2))
                .orderAsc(GreenDownLoadSeasonDao.Properties.Id)
                .build().list();
    }

    /**
     * 某剧集已完成（状态 3）的免费记录（IP_ID=300000），只保留文件仍存在的
     */
    public List<GreenDownLoad> getCompletedFreeDownloadsByEpisode(int episodeId) {
        List<GreenDownLoad> list = daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                        GreenDownLoadDao.Properties.IpId.eq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(3))
                .orderAsc(GreenDownLoadDao.Properties.Sortby)
                .build().list();
        // Rows whose file is gone are deleted by isFileCompleted while this list is built, so this
        // read can shrink the table and refresh or remove season rows.
        List<GreenDownLoad> validList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (GreenDownLoad download : list) {
                if (isFileCompleted(download)) {
                    validList.add(download);
                }
            }
        }
        return validList;
    }

    /**
     * 某剧集第一个状态为 1 的任务
     */
    public GreenDownLoad getFirstDownloadingByEpisode(int episodeId) {
        // Unordered, so when the episode has several status-1 rows, any one of them may be
        // returned.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                        GreenDownLoadDao.Properties.MStatus.eq(1))
                .limit(1).build().unique();
    }

    /**
     * 第一个状态为 1 或 2 的剧集任务
     */
    public GreenDownLoad getFirstDownloadingOrPaused() {
        // Searches across all episodes and seasons, with no ordering between the status-1 and
        // status-2 matches.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .whereOr(GreenDownLoadDao.Properties.MStatus.eq(1),
                        GreenDownLoadDao.Properties.MStatus.eq(2))
                .limit(1).build().unique();
    }

    /**
     * 查询所有未完成（状态非 3）的下载
     */
    @Deprecated
    public List<GreenDownLoad> getUnfinishedDownloads() {
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.MStatus.notEq(3))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    /**
     * 第一个状态为 1 的任务，全局查询（不限 IP 类型）
     */
    public GreenDownLoad getFirstDownloading() {
        // Same query as getFirstDownloadingAny; both return an arbitrary status-1 row or null.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.MStatus.eq(1))
                .limit(1).build().unique();
    }

    /**
     * Same as getFirstDownloading, but skips rows with ipId 300000.
     */
    public GreenDownLoad getFirstNonIpDownloading() {
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.notEq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(1))
                .limit(1).build().unique();
    }

    /**
     * 第一个状态为 1 的免费任务（IP_ID=300000）
     */
    public GreenDownLoad getFirstFreeDownloading() {
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.eq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(1))
                .limit(1).build().unique();
    }

    /**
     * 第一个状态为 1 的任务（不限 IP 类型）
     */
    public GreenDownLoad getFirstDownloadingAny() {
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.MStatus.eq(1))
                .limit(1).build().unique();
    }

    /**
     * 按 ipId 查询已完成的下载剧集（只保留文件仍存在的）
     */
    public List<GreenDownLoad> getCompletedDownloadsByIp(int ipId) {
        // Sorted by Sortby; the loop below drops and deletes completed rows whose file no longer
        // exists.
        List<GreenDownLoad> list = daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.eq(ipId),
                        GreenDownLoadDao.Properties.MStatus.eq(3))
                .orderAsc(GreenDownLoadDao.Properties.Sortby)
                .build().list();
        List<GreenDownLoad> validList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (GreenDownLoad download : list) {
                if (isFileCompleted(download)) {
                    validList.add(download);
                }
            }
        }
        return validList;
    }

    /**
     * 按 seasonId 查询该季所有已完成的付费下载剧集（只保留文件仍存在的）
     */
    public List<GreenDownLoad> getCompletedDownloadsBySeason(int seasonId) {
        // Restricts to one season and excludes ipId 300000 before the file check.
        List<GreenDownLoad> list = daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.SeasonId.eq(seasonId),
                        GreenDownLoadDao.Properties.IpId.notEq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(3))
                .orderAsc(GreenDownLoadDao.Properties.Sortby)
                .build().list();
        List<GreenDownLoad> validList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (GreenDownLoad download : list) {
                if (isFileCompleted(download)) {
                    validList.add(download);
                }
            }
        }
        return validList;
    }

    /**
     * Returns any status-3 row, unordered and without the file check, so its file may be missing.
     */
    public GreenDownLoad getFirstCompleted() {
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.MStatus.eq(3))
                .limit(1).build().unique();
    }

    /**
     * 查询所有已完成的免费剧集（IpId=300000 + 状态 3）
     */
    public List<GreenDownLoad> getCompletedFreeDownloads() {
        // Unlike getCompletedFreeDownloadsByEpisode, rows are not passed through isFileCompleted,
        // so entries whose file is gone remain in the result.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.eq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(3))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    /**
     * 判断某季的季级记录是否存在
     */
    public boolean seasonExists(String seasonId) {
        // Matches seasonId only, across every ipId, and passes the value as a String where the
        // other season queries take an int.
        return daoSession.getGreenDownLoadSeasonDao().queryBuilder()
                .where(GreenDownLoadSeasonDao.Properties.SeasonId.eq(seasonId))
                .limit(1).build().unique() != null;
    }

    /**
     * 按 ipId + seasonId 查询季级记录
     */
    public GreenDownLoadSeason getSeason(int ipId, int seasonId) {
        // Returns null when no season row exists for this pair.
        return daoSession.getGreenDownLoadSeasonDao().queryBuilder()
                .where(GreenDownLoadSeasonDao.Properties.IpId.eq(ipId),
                        GreenDownLoadSeasonDao.Properties.SeasonId.eq(seasonId))
                .limit(1).build().unique();
    }

    /**
     * 保存/更新季级先占位（按 ipId + seasonId 去重）
     */
    public void saveSeason(GreenDownLoadSeason season) {
        AbstractDao<GreenDownLoadSeason, Long> dao = daoSession.getGreenDownLoadSeasonDao();
        // A season row is identified by ipId plus seasonId, the same pair that getSeason and
        // removeSeason match on.
        GreenDownLoadSeason existed = dao.queryBuilder()
                .where(GreenDownLoadSeasonDao.Properties.IpId.eq(season.getIpId()),
                        GreenDownLoadSeasonDao.Properties.SeasonId.eq(season.getSeasonId()))
                .limit(1).build().unique();

        if (existed == null) {
            dao.insert(season);
        } else {
            // For an existing row, the stored id, names, cover and save path win, so only the
            // caller's status and progress change the stored season.
            season.setId(existed.getId());
            season.setIpId(existed.getIpId());
            season.setIpName(existed.getIpName());
            season.setSeasonId(existed.getSeasonId());
            season.setSeasonCoverUrl(existed.getSeasonCoverUrl());
            season.setSeasonName(existed.getSeasonName());
            season.setMSavePath(existed.getMSavePath());
            season.setMProgress(season.getMProgress());
            season.setMStatus(season.getMStatus());
            dao.update(season);
        }
    }

    /**
     * 查询所有季级先占位记录（降序）
     */
    public List<GreenDownLoadSeason> getAllSeasons() {
        // Returns every season row regardless of ipId or status, highest id first.
        return daoSession.getGreenDownLoadSeasonDao().queryBuilder()
                .orderDesc(GreenDownLoadSeasonDao.Properties.Id)
                .build().list();
    }

    /**
     * 删除单个剧集记录（按 vid），该季还有剧集则刷新季级进度，否则删除整季
     */
    public void removeDownload(GreenDownLoad download) {
        AbstractDao<GreenDownLoad, Long> dao = daoSession.getGreenDownLoadDao();
        // 1. 删除剧集记录
        GreenDownLoad existed = dao.queryBuilder()
                .where(GreenDownLoadDao.Properties.Vid.eq(download.getVid()))
                .limit(1).build().unique();
        // Only the first row with this vid is deleted; when none matches, nothing is deleted, but
        // the season below is still rechecked.
        if (existed != null) {
            dao.deleteByKey(existed.getId());
        }
        // 2. 刷新季级进度，或在该季已无剧集时删除季级记录
        List<GreenDownLoad> episodes = getDownloadsBySeason(download.getSeasonId());
        if (episodes == null || episodes.isEmpty()) {
            // A stub carrying only ipId and seasonId is enough, because removeSeason matches on
            // those two fields alone.
            GreenDownLoadSeason seasonEntity = new GreenDownLoadSeason();
            seasonEntity.setIpId(download.getIpId());
            seasonEntity.setSeasonId(download.getSeasonId());
            removeSeason(seasonEntity);
        } else {
            // Recomputes status and progress from the remaining episodes.
            refreshSeason(download);
        }
    }

    /**
     * 删除整季（按 ipId+seasonId 删除季级先占位 + 按 vid 逐个删除该季的 GreenDownLoad）
     */
    public void removeSeason(GreenDownLoadSeason season) {
        AbstractDao<GreenDownLoadSeason, Long> seasonDao = daoSession.getGreenDownLoadSeasonDao();
        // The season row is matched by ipId and seasonId, but the episodes below are fetched by
        // seasonId alone, so that season's episode rows under any ipId are deleted.
        GreenDownLoadSeason existedSeason = seasonDao.queryBuilder()
                .where(GreenDownLoadSeasonDao.Properties.IpId.eq(season.getIpId()),
                        GreenDownLoadSeasonDao.Properties.SeasonId.eq(season.getSeasonId()))
                .limit(1).build().unique();
        if (existedSeason != null) {
            seasonDao.deleteByKey(existedSeason.getId());
        }

        List<GreenDownLoad> episodes = getDownloadsBySeason(season.getSeasonId());
        if (episodes != null && !episodes.isEmpty()) {
            for (GreenDownLoad episode : episodes) {
                // 按 vid 删除
                AbstractDao<GreenDownLoad, Long> dao = daoSession.getGreenDownLoadDao();
                // Each episode is re-read by vid and deleted by that row's key; with duplicate
                // vids, only the first match per pass is removed.
                GreenDownLoad existed = dao.queryBuilder()
                        .where(GreenDownLoadDao.Properties.Vid.eq(episode.getVid()))
                        .limit(1).build().unique();
                if (existed != null) {
                    dao.deleteByKey(existed.getId());
                }
            }
        }
    }

    // ==================== 语言模式过滤查询 ====================

    /**
     * 按当前内容语言设定获取已完成的免费下载列表（IpId=300000 + 状态 3）
     */
    public List<GreenDownLoad> getLanguageFilteredDownloads() {
        AbstractDao<GreenDownLoad, Long> dao = daoSession.getGreenDownLoadDao();
        
        // 获取内容语言模式
        int language = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        
        // The setting is read on each call, so a change applies at the next query; only the value
        // 2 narrows to Lang 2, and any other value returns all languages, both newest id first and
        // without a file check.
        if (language == 2) {
            // 只返回 lang 为 2 的记录
            return dao.queryBuilder()
                    .where(GreenDownLoadDao.Properties.IpId.eq(300000),
                           GreenDownLoadDao.Properties.MStatus.eq(3),
                           GreenDownLoadDao.Properties.Lang.eq(2))
                    .orderDesc(GreenDownLoadDao.Properties.Id)
                    .build().list();
        } else {
            // 返回所有语言
            return dao.queryBuilder()
                    .where(GreenDownLoadDao.Properties.IpId.eq(300000),
                           GreenDownLoadDao.Properties.MStatus.eq(3))
                    .orderDesc(GreenDownLoadDao.Properties.Id)
                    .build().list();
        }
    }

    /**
     * 获取付费且未完成的下载列表
     */
    public List<GreenDownLoad> getPaidUnfinishedDownloads() {
        // Anything but status 3 counts as unfinished, so statuses 1, 2, 4 and any other non-3
        // value are all included.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.notEq(300000),
                        GreenDownLoadDao.Properties.MStatus.notEq(3))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    /**
     * 获取所有未完成的下载列表
     */
    public List<GreenDownLoad> getUnfinishedDownloadsSorted() {
        // Runs the same query as getUnfinishedDownloads, oldest id first.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.MStatus.notEq(3))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    /**
     * 获取付费季的季级记录（降序）
     */
    public List<GreenDownLoadSeason> getPaidSeasons() {
        // Excludes season rows with ipId 300000, highest id first.
        return daoSession.getGreenDownLoadSeasonDao().queryBuilder()
                .where(GreenDownLoadSeasonDao.Properties.IpId.notEq(300000))
                .orderDesc(GreenDownLoadSeasonDao.Properties.Id)
                .build().list();
    }

    @Deprecated
    public List<GreenDownLoad> getUnfinishedPaidDownloads() {
        // Same conditions as getPaidUnfinishedDownloads in the other order, oldest id first.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.MStatus.notEq(3),
                        GreenDownLoadDao.Properties.IpId.notEq(300000))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    // ==================== 免费剧集查询 ====================

    /**
     * 查询所有未完成的免费剧集（IpId=300000 + 状态非 3）
     */
    public List<GreenDownLoad> getUnfinishedFreeDownloads() {
        // Oldest id first, across all seasons.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.eq(300000),
                        GreenDownLoadDao.Properties.MStatus.notEq(3))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .build().list();
    }

    /**
     * 根据该季所有剧集的状态与进度汇总并保存季级记录
     */
    private void refreshSeason(GreenDownLoad episode) {
        // Rebuilds the season summary from every episode row sharing this seasonId, ordered by
        // Sortby.
        List<GreenDownLoad> list = getDownloadsBySeason(episode.getSeasonId());
        GreenDownLoadSeason greenDownLoadSeason = new GreenDownLoadSeason();
        // With no episode rows, the summary is status 2 with progress 0, filled from the passed
        // episode's fields.
        if (list == null || list.size() == 0) {
            greenDownLoadSeason.setMStatus(2);
            greenDownLoadSeason.setMProgress(0);
            greenDownLoadSeason.setIpId(episode.getIpId());
            greenDownLoadSeason.setIpName(episode.getIpName());
            greenDownLoadSeason.setSeasonId(episode.getSeasonId());
            greenDownLoadSeason.setSeasonCoverUrl(episode.getSeasonCoverUrl());
            greenDownLoadSeason.setSeasonName(episode.getSeasonName());
            greenDownLoadSeason.setMSavePath(episode.getMSavePath());
        } else {
            // Status 1 sets normal and clears allPause and allComplete; status 2 clears both;
            // status 4 clears only allComplete; status 3 or any other value leaves all three
            // unchanged.
            boolean normal = false;
            boolean allPause = true;
            boolean allComplete = true;

            int mProgress = 0;

            for (int i = 0; i < list.size(); i++) {
                GreenDownLoad downLoad = list.get(i);
                if (downLoad.getMStatus() == 1) {
                    normal = true;
                    allPause = false;
                    allComplete = false;
                } else if (downLoad.getMStatus() == 2) {
                    allPause = false;
                    allComplete = false;
                } else if (downLoad.getMStatus() == 4) {
                    allComplete = false;
                }
                // Progress is summed over every episode, including completed ones, and later
                // divided by the count with integer division: 50 and 25 give 37.
                mProgress = mProgress + downLoad.getMProgress();
            }

            int status = 2;
            int progress = 0;
            // allComplete holds when no episode is 1, 2 or 4, and progress is then fixed at 100
            // whatever the stored values. Otherwise, a mix of only 3 and 4, such as [3, 4] with
            // progress [100, 40], gives status 4 and 70. Any status-1 episode gives status 1, and
            // the rest give status 2.
            if (allComplete) {
                status = 3;
                progress = 100;
            } else if (allPause) {
                status = 4;
                progress = mProgress / list.size();
            } else if (normal) {
                status = 1;
                progress = mProgress / list.size();
            } else {
                status = 2;
                progress = mProgress / list.size();
            }

            // Descriptive fields come from the first episode by Sortby.
            GreenDownLoad load = list.get(0);
            greenDownLoadSeason.setMStatus(status);
            greenDownLoadSeason.setMProgress(progress);
            greenDownLoadSeason.setIpId(load.getIpId());
            greenDownLoadSeason.setIpName(load.getIpName());
            greenDownLoadSeason.setSeasonId(load.getSeasonId());
            greenDownLoadSeason.setSeasonCoverUrl(load.getSeasonCoverUrl());
            greenDownLoadSeason.setSeasonName(load.getSeasonName());
            greenDownLoadSeason.setMSavePath(load.getMSavePath());
        }
        // saveSeason keeps an existing row's stored names, cover and path, so for a known season
        // only status and progress are updated.
        saveSeason(greenDownLoadSeason);
    }

    /**
     * 查询第一个状态为 2 的付费 IP 任务（跳过免费 IP_ID=300000），受会员限制时返回 null
     */
    public GreenDownLoad getFirstPaidPaused() {
        // Takes the oldest status-2 row by id that does not have ipId 300000.
        GreenDownLoad download = daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.notEq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(2))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .limit(1).build().unique();
        // Only this first row is checked; if its paid type is restricted, the result is null even
        // when later paused rows would pass.
        if (download != null && VipManager.getInstance().isVipRestrictedForType(download.getPaid())) {
            return null;
        }
        return download;
    }

    /**
     * 查询第一个状态为 2 的免费剧集（IP_ID=300000）
     */
    public GreenDownLoad getFirstFreePaused() {
        // Takes the oldest status-2 row with ipId 300000, with no membership check.
        return daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.IpId.eq(300000),
                        GreenDownLoadDao.Properties.MStatus.eq(2))
                .orderAsc(GreenDownLoadDao.Properties.Id)
                .limit(1).build().unique();
    }

    /**
     * 检查已完成剧集的视频文件是否存在，不存在则删除该任务记录
     */
    public boolean isFileCompleted(GreenDownLoad download) {
        // Null, or any status other than 3, returns false without touching the database.
        if (download == null || download.getMStatus() != 3) {
            return false;
        }

        // 任务已标记完成，检查视频文件是否存在
        if (!TextUtils.isEmpty(download.getMSavePath())) {
            File videoFile = new File(download.getMSavePath());
            if (videoFile.exists()) {
                return true;
            }
        }
        // 任务标记完成但视频文件不存在，删除该任务记录
        removeDownload(download);
        // Reached when the save path is null, empty or names no existing file. By this point
        // removeDownload has already deleted the row and refreshed or removed its season, so
        // callers that only meant to read can change both tables.
        return false;
    }

    /**
     * 判断某季是否有文件仍存在的已完成剧集
     */
    public boolean hasCompletedSeason(int seasonId) {
        // Matches any ipId. Every status-3 row of the season is checked rather than stopping at
        // the first valid one, so each row with a missing file is deleted.
        List<GreenDownLoad> list = daoSession.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.SeasonId.eq(seasonId),
                        GreenDownLoadDao.Properties.MStatus.eq(3))
                .build().list();
        if (list != null && !list.isEmpty()) {
            List<GreenDownLoad> validList = new ArrayList<>();
            for (GreenDownLoad download : list) {
                if (isFileCompleted(download)) {
                    validList.add(download);
                }
            }
            return !validList.isEmpty();
        }
        return false;
    }

    /**
     * 判断 IP+剧集+语言 是否已下载（isFileCompleted 判定）
     */
    public boolean isCompletedByIpEpisodeLang(int ipId, int episodeId, int lang) {
        // Any exception from the query, or from the deletion inside isFileCompleted, is printed
        // and reported as false.
        try {
            GreenDownLoad download = daoSession.getGreenDownLoadDao().queryBuilder()
                    .where(GreenDownLoadDao.Properties.IpId.eq(ipId),
                            GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                            GreenDownLoadDao.Properties.Lang.eq(lang),
                            GreenDownLoadDao.Properties.MStatus.eq(3))
                    .limit(1).build().unique();
            // No matching row gives a null download, which isFileCompleted reports as false.
            return isFileCompleted(download);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断剧集是否已下载（不限 IP，isFileCompleted 判定）
     */
    public boolean isEpisodeCompleted(int episodeId) {
        try {
            // Takes any status-3 row for the episode regardless of ipId and lang. If that one
            // row's file is missing, it is deleted and false is returned, even when another
            // completed row for the episode would pass.
            GreenDownLoad download = daoSession.getGreenDownLoadDao().queryBuilder()
                    .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                            GreenDownLoadDao.Properties.MStatus.eq(3))
                    .limit(1).build().unique();
            return isFileCompleted(download);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据 IP_ID + EPISODE_ID + LANG 获取已下载记录（状态 3）
     */
    public GreenDownLoad getCompletedByIpEpisodeLang(int ipId, int episodeId, int lang) {
        try {
            // Returns the row without checking that its file still exists.
            return daoSession.getGreenDownLoadDao().queryBuilder()
                    .where(GreenDownLoadDao.Properties.IpId.eq(ipId),
                            GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                            GreenDownLoadDao.Properties.Lang.eq(lang),
                            GreenDownLoadDao.Properties.MStatus.eq(3))
                    .limit(1).build().unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断 IP+剧集+语言 是否有未完成下载（状态非 3）
     */
    public boolean hasUnfinishedDownload(int ipId, int episodeId, int lang) {
        try {
            // True when any non-3 row matches all three fields.
            return daoSession.getGreenDownLoadDao().queryBuilder()
                    .where(GreenDownLoadDao.Properties.IpId.eq(ipId),
                            GreenDownLoadDao.Properties.EpisodeId.eq(episodeId),
                            GreenDownLoadDao.Properties.Lang.eq(lang),
                            GreenDownLoadDao.Properties.MStatus.notEq(3))
                    .limit(1).build().unique() != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断剧集是否有任意下载记录（不管状态、语言、IP）
     */
    public boolean hasEpisodeRecord(int episodeId) {
        try {
            // Any row for the episode counts, whatever its status, lang or ipId.
            return daoSession.getGreenDownLoadDao().queryBuilder()
                    .where(GreenDownLoadDao.Properties.EpisodeId.eq(episodeId))
                    .limit(1).build().unique() != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
