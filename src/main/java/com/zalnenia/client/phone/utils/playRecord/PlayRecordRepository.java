/*
 * Stores and reads per-user playback history in a greenDAO database: video play records, audio
 * play records and playlist records, plus one daily episode count and one daily play duration.
 * Most queries filter on the token read from TokenPrefs at call time, so results follow whichever
 * user is active. Public write methods run private helpers inside daoSession.runInTx; the update
 * and save ones catch and log failures, while the remove, reset and clear ones let exceptions
 * reach the caller. Saving a play, audio or playlist record deletes any row with the same key and
 * inserts the new record with a null id. Read methods add filters from LanguagePrefs,
 * ForbidLookPrefs and a fixed list of excluded IpName values.
 */
package com.zalnenia.client.phone.utils.playRecord;

import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.Duration;
import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenEpisode;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.DurationDao;
import com.zalnenia.client.phone.greendao.gen.GreenAudioPlayRecordDao;
import com.zalnenia.client.phone.greendao.gen.GreenEpisodeDao;
import com.zalnenia.client.phone.greendao.gen.GreenPlayListRecordDao;
import com.zalnenia.client.phone.greendao.gen.GreenPlayRecordDao;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Implements PlayRecordDataSource over the single DaoSession it is given; it keeps no other state,
 * so each call reads the token and prefs afresh.
 */
public class PlayRecordRepository implements PlayRecordDataSource {
    private static final int SCHEMA_VERSION = 1;
    /**
     * IpName values hidden from the list queries. excludeIpNames adds one notEq condition per
     * entry, ANDed together. In SQLite a NULL IpName also fails a notEq comparison, so rows with
     * no IpName drop out of those queries too.
     */
    private static final String[] EXCLUDED_IP_NAMES = {"review", "-videos", "tpr"};

    /**
     * Source of every DAO and of the transactions the write methods open; set once in the
     * constructor and never replaced.
     */
    private final DaoSession daoSession;

    public PlayRecordRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private void logMessage(String message) {
        // Every message gets the "PlayRecordUtils: " prefix before it is handed to FeedBackUtil.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save("PlayRecordUtils: " + message);
    }

    private String getUserToken() {
        // Read on every call rather than cached, so a token change takes effect on the next query;
        // every query scoped to the current user goes through here.
        return TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUtag();
    }

    /**
     * Turns a comma-separated id string into positive ints in input order. Example: "3, x,0,5"
     * yields [3, 5]; " 5" is accepted after trim, "x" is logged, and 0 is dropped without a log
     * entry.
     */
    private List<Integer> parseSeasonIds(String seasonIdString) {
        List<Integer> idList = new ArrayList<>();
        if (TextUtils.isEmpty(seasonIdString)) {
            return idList;
        }

        String[] seasonIdArray = seasonIdString.split(",");

        for (String seasonIdStr : seasonIdArray) {
            try {
                int seasonId = Integer.parseInt(seasonIdStr.trim());
                // Zero and negative ids are skipped silently; only text that fails to parse is
                // logged.
                if (seasonId > 0) {
                    idList.add(seasonId);
                }
            } catch (NumberFormatException e) {
                logMessage("parseSeasonIds: invalid season id format: " + seasonIdStr);
            }
        }

        return idList;
    }

    private List<Integer> loadBlockedIpIds() {
        // Each blocked-id list is stored as JSON in ForbidLookPrefs and parsed on every call;
        // filterExcluded also accepts null for any of the four lists.
        return GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getIpId());
    }

    private List<Integer> loadBlockedSeasonIds() {
        return GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getSid());
    }

    private List<Integer> loadBlockedEpisodeIds() {
        return GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getFilmId());
    }

    private List<Integer> loadBlockedSeriesEpisodeIds() {
        return GsonUtils.fromJsonListDefault(ForbidLookPrefs.getInstance(ZalneNiaApplication.getContext()).getDramaId());
    }

    /**
     * Matches on the record's own token, not the current user's. greenDAO's unique() returns null
     * when no row matches and throws when more than one does, so the replace logic depends on
     * keeping at most one row per key.
     */
    private GreenPlayRecord findExistingPlayRecord(GreenPlayRecordDao dao, GreenPlayRecord record) {
        // Type 12 keeps a single record per token
        if (record.getType() == 12) {
            // Example: under the same token, saving a type-12 record for ipId 5 after one for ipId
            // 8 finds and replaces the ipId 8 row, because neither ip nor season is compared.
            return dao.queryBuilder()
                    .where(
                            GreenPlayRecordDao.Properties.Token.eq(record.getToken()),
                            GreenPlayRecordDao.Properties.Type.eq(12)
                    )
                    .build()
                    .unique();
        }
        // Other types are keyed by token, IpId, SeasonId and Type but not episode, so saving a new
        // episode of the same season replaces the row of the previous one.
        return dao.queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(record.getToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(record.getIpId()),
                        GreenPlayRecordDao.Properties.SeasonId.eq(record.getSeasonId()),
                        GreenPlayRecordDao.Properties.Type.eq(record.getType())
                )
                .build()
                .unique();
    }

    private GreenAudioPlayRecord findExistingAudioRecord(GreenAudioPlayRecordDao dao, GreenAudioPlayRecord record) {
        // Audio rows are keyed by token, IpId and SeasonId; Type is not part of the key.
        return dao.queryBuilder()
                .where(
                        GreenAudioPlayRecordDao.Properties.Token.eq(record.getToken()),
                        GreenAudioPlayRecordDao.Properties.IpId.eq(record.getIpId()),
                        GreenAudioPlayRecordDao.Properties.SeasonId.eq(record.getSeasonId())
                )
                .build()
                .unique();
    }

    private GreenPlayListRecord findExistingPlayListRecord(GreenPlayListRecordDao dao, GreenPlayListRecord record) {
        // Playlist rows are keyed by token and Vid for saving, while removal and lookup by id go
        // through PlayListId instead.
        return dao.queryBuilder()
                .where(
                        GreenPlayListRecordDao.Properties.Token.eq(record.getToken()),
                        GreenPlayListRecordDao.Properties.Vid.eq(record.getVid())
                )
                .build()
                .unique();
    }

    // Dispatches to the DAO-specific replace method
    private <T> void replaceRecordEntry(Object dao, T record, T existing) {
        // The DAO's class picks the branch. The record casts are unchecked, so a record of the
        // wrong entity type throws ClassCastException, and a DAO of any other class makes the call
        // do nothing.
        if (dao instanceof GreenPlayRecordDao) {
            replacePlayRecordEntry((GreenPlayRecordDao) dao, (GreenPlayRecord) record, (GreenPlayRecord) existing);
        } else if (dao instanceof GreenAudioPlayRecordDao) {
            replaceAudioRecordEntry((GreenAudioPlayRecordDao) dao, (GreenAudioPlayRecord) record, (GreenAudioPlayRecord) existing);
        } else if (dao instanceof GreenPlayListRecordDao) {
            replacePlayListRecordEntry((GreenPlayListRecordDao) dao, (GreenPlayListRecord) record, (GreenPlayListRecord) existing);
        }
    }

    /**
     * Runs inside the transaction opened by updatePlayRecord, so the lookup, delete and insert are
     * applied together or rolled back together.
     */
    private void upsertPlayRecord(GreenPlayRecord record) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        GreenPlayRecord existing = findExistingPlayRecord(dao, record);

        if (existing == null) {
            // Clearing the id lets greenDAO assign a new key on insert; inserting with an id that
            // is already in the table would fail on the primary key.
            record.setId(null);
            dao.insert(record);
        } else {
            replaceRecordEntry(dao, record, existing);
        }
    }

    /**
     * Same flow as upsertPlayRecord, with the audio key from findExistingAudioRecord; called from
     * updateAudioPlayRecord.
     */
    private void upsertAudioRecord(GreenAudioPlayRecord record) {
        GreenAudioPlayRecordDao dao = daoSession.getGreenAudioPlayRecordDao();
        GreenAudioPlayRecord existing = findExistingAudioRecord(dao, record);

        if (existing == null) {
            record.setId(null);
            dao.insert(record);
        } else {
            replaceRecordEntry(dao, record, existing);
        }
    }

    /**
     * Same flow with the token and Vid key; called from updatePlayListRecord.
     */
    private void upsertPlayListRecord(GreenPlayListRecord record) {
        GreenPlayListRecordDao dao = daoSession.getGreenPlayListRecordDao();
        GreenPlayListRecord existing = findExistingPlayListRecord(dao, record);

        if (existing == null) {
            record.setId(null);
            dao.insert(record);
        } else {
            replaceRecordEntry(dao, record, existing);
        }
    }

    /**
     * Ends in the same state as upsertAudioRecord but skips the dispatcher; reached from
     * saveRecord with PlayRecordType.AUDIO.
     */
    private void replaceAudioRecord(GreenAudioPlayRecord record) {
        GreenAudioPlayRecordDao dao = daoSession.getGreenAudioPlayRecordDao();
        GreenAudioPlayRecord existing = findExistingAudioRecord(dao, record);
        if (existing != null) {
            dao.deleteByKey(existing.getId());
            record.setId(null);
            dao.insert(record);
        } else {
            record.setId(null);
            dao.insert(record);
        }
    }

    /**
     * Playlist counterpart reached from saveRecord with PlayRecordType.PLAYLIST.
     */
    private void replacePlayListRecord(GreenPlayListRecord record) {
        GreenPlayListRecordDao dao = daoSession.getGreenPlayListRecordDao();
        GreenPlayListRecord existing = findExistingPlayListRecord(dao, record);
        if (existing != null) {
            dao.deleteByKey(existing.getId());
            record.setId(null);
            dao.insert(record);
        } else {
            record.setId(null);
            dao.insert(record);
        }
    }

    /**
     * Video counterpart used by saveRecord for every type other than AUDIO and PLAYLIST.
     */
    private void replacePlayRecord(GreenPlayRecord record) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        GreenPlayRecord existing = findExistingPlayRecord(dao, record);
        if (existing != null) {
            dao.deleteByKey(existing.getId());
            record.setId(null);
            dao.insert(record);
        } else {
            record.setId(null);
            dao.insert(record);
        }
    }

    /**
     * The delete comes before the insert, so the table never holds both rows for one key; with two
     * rows, the next find call's unique() would throw.
     */
    private void replacePlayRecordEntry(GreenPlayRecordDao dao, GreenPlayRecord record, GreenPlayRecord existing) {
        dao.deleteByKey(existing.getId());
        record.setId(null);
        dao.insert(record);
    }

    private void replaceAudioRecordEntry(GreenAudioPlayRecordDao dao, GreenAudioPlayRecord record, GreenAudioPlayRecord existing) {
        dao.deleteByKey(existing.getId());
        record.setId(null);
        dao.insert(record);
    }

    private void replacePlayListRecordEntry(GreenPlayListRecordDao dao, GreenPlayListRecord record, GreenPlayListRecord existing) {
        dao.deleteByKey(existing.getId());
        record.setId(null);
        dao.insert(record);
    }

    /**
     * Removes only the current token's Duration rows, unlike the daily writers below, which clear
     * the whole table. The count is logged only when at least one row was deleted.
     */
    private void deleteAllDurations() {
        DurationDao dao = daoSession.getDurationDao();
        List<Duration> durations = dao
                .queryBuilder()
                .where(DurationDao.Properties.Token.eq(getUserToken()))
                .build()
                .list();
        if (!durations.isEmpty()) {
            dao.deleteInTx(durations);
            logMessage("deletePlayRecordDurationByUtag: 已删除 " + durations.size() + " 条播放时长记录");
        }
    }

    /**
     * Removes every row of the given type for the current token in one batch; an empty match skips
     * the batch call.
     */
    private void deletePlayRecordsByType(int type) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        List<GreenPlayRecord> records = queryRecordsByType(dao, type);
        if (!records.isEmpty()) {
            dao.deleteInTx(records);
        }
    }

    private void deletePlayRecord(int ipId, int seasonId, int type) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        // limit(1) keeps unique() from throwing when several rows share the key; only the first
        // row SQLite returns is deleted.
        GreenPlayRecord record = dao
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(ipId),
                        GreenPlayRecordDao.Properties.SeasonId.eq(seasonId),
                        GreenPlayRecordDao.Properties.Type.eq(type)
                )
                .limit(1)
                .build()
                .unique();
        if (record != null) {
            dao.deleteByKey(record.getId());
        }
    }

    private void deleteAllPlayListRecords() {
        GreenPlayListRecordDao dao = daoSession.getGreenPlayListRecordDao();
        List<GreenPlayListRecord> records = queryAllPlayListRecords(dao);
        if (!records.isEmpty()) {
            dao.deleteInTx(records);
        }
    }

    private void deletePlayListRecord(String playListId) {
        GreenPlayListRecordDao dao = daoSession.getGreenPlayListRecordDao();
        // Matches by PlayListId for the current token; at most one row is removed per call, and
        // the Vid-based save key plays no part.
        GreenPlayListRecord record = dao
                .queryBuilder()
                .where(
                        GreenPlayListRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayListRecordDao.Properties.PlayListId.eq(playListId)
                )
                .limit(1)
                .build()
                .unique();
        if (record != null) {
            dao.deleteByKey(record.getId());
        }
    }

    private void deleteAllAudioRecords() {
        // Token-scoped: audio rows of other tokens are left untouched.
        GreenAudioPlayRecordDao dao = daoSession.getGreenAudioPlayRecordDao();
        List<GreenAudioPlayRecord> records = queryAllAudioRecords(dao);
        if (!records.isEmpty()) {
            dao.deleteInTx(records);
        }
    }

    private void deleteAudioRecord(int ipId, int seasonId) {
        GreenAudioPlayRecordDao dao = daoSession.getGreenAudioPlayRecordDao();
        // A log entry is written only when a matching row existed and was deleted.
        GreenAudioPlayRecord record = findAudioRecord(dao, ipId, seasonId);
        if (record != null) {
            dao.deleteByKey(record.getId());
            logMessage("deleteAudioRecords: 已删除音频记录 - ipId: " + ipId + ", seasonId: " + seasonId);
        }
    }

    /**
     * Uses the current user's token, unlike findExistingAudioRecord, which uses the token carried
     * by the record.
     */
    private GreenAudioPlayRecord findAudioRecord(GreenAudioPlayRecordDao dao, int ipId, int seasonId) {
        return dao
                .queryBuilder()
                .where(
                        GreenAudioPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenAudioPlayRecordDao.Properties.IpId.eq(ipId),
                        GreenAudioPlayRecordDao.Properties.SeasonId.eq(seasonId)
                )
                .limit(1)
                .build()
                .unique();
    }

    private List<GreenAudioPlayRecord> queryAllAudioRecords(GreenAudioPlayRecordDao dao) {
        return dao
                .queryBuilder()
                .where(GreenAudioPlayRecordDao.Properties.Token.eq(getUserToken()))
                .build()
                .list();
    }

    private List<GreenPlayListRecord> queryAllPlayListRecords(GreenPlayListRecordDao dao) {
        return dao
                .queryBuilder()
                .where(GreenPlayListRecordDao.Properties.Token.eq(getUserToken()))
                .build()
                .list();
    }

    /**
     * Only type 0 rows are returned; getRecordsBySeasonIds reaches this through
     * queryVideoRecordsBySeason, once per season id.
     */
    private List<GreenPlayRecord> queryVideoRecords(GreenPlayRecordDao dao, int ipId, int seasonId) {
        return dao
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(ipId),
                        GreenPlayRecordDao.Properties.Type.eq(0),
                        GreenPlayRecordDao.Properties.SeasonId.eq(seasonId)
                )
                .build()
                .list();
    }

    /**
     * Current token plus exact Type; used by deletePlayRecordsByType to collect rows for a batch
     * delete.
     */
    private List<GreenPlayRecord> queryRecordsByType(GreenPlayRecordDao dao, int type) {
        return dao
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.Type.eq(type)
                )
                .build()
                .list();
    }

    private void excludeIpNames(QueryBuilder<GreenPlayRecord> builder) {
        for (String ipName : EXCLUDED_IP_NAMES) {
            builder.where(GreenPlayRecordDao.Properties.IpName.notEq(ipName));
        }
    }

    /**
     * Builds the shared filter for getLimitedPlayRecords: token, language, excluded IpNames and
     * types 0, 10 or 12. The caller adds the ordering.
     */
    private QueryBuilder<GreenPlayRecord> buildPlayRecordQuery(GreenPlayRecordDao dao, int contentModelSelect) {
        WhereCondition tokenCondition = GreenPlayRecordDao.Properties.Token.eq(getUserToken());
        // Mode 2 keeps only Lang 2; any other mode keeps every Lang except 0.
        WhereCondition langCondition = (contentModelSelect == 2)
                ? GreenPlayRecordDao.Properties.Lang.eq(2)
                : GreenPlayRecordDao.Properties.Lang.notEq(0);
        WhereCondition type0 = GreenPlayRecordDao.Properties.Type.eq(0);
        WhereCondition type10 = GreenPlayRecordDao.Properties.Type.eq(10);
        WhereCondition type12 = GreenPlayRecordDao.Properties.Type.eq(12);

        QueryBuilder<GreenPlayRecord> builder = dao
                .queryBuilder()
                .where(tokenCondition, langCondition);
        excludeIpNames(builder);
        // The three type conditions are ORed into one clause and ANDed with the rest, giving token
        // AND lang AND each notEq AND (type 0 OR 10 OR 12).
        builder.where(builder.or(type0, type10, type12));
        return builder;
    }

    private List<GreenPlayRecord> filterExcluded(
            List<GreenPlayRecord> source,
            List<Integer> ipIds,
            List<Integer> seasonIds,
            List<Integer> episodeIds,
            List<Integer> dramaEpisodeIds
    ) {
        // Builds a new list that keeps the order of the source. Example: with blocked season ids
        // [4], a type-0 record for season 4 is dropped, while a type-12 record for season 4 is
        // kept.
        List<GreenPlayRecord> result = new ArrayList<>();
        for (GreenPlayRecord record : source) {
            // Type 12 records are never filtered
            if (record.getType() == 12) {
                result.add(record);
                continue;
            }
            // The episode id is checked against both the episode list and the drama list; IpId and
            // SeasonId are each checked against their own list. A null list never excludes
            // anything.
            boolean excluded = (ipIds != null && ipIds.contains(record.getIpId()))
                    || (seasonIds != null && seasonIds.contains(record.getSeasonId()))
                    || (episodeIds != null && episodeIds.contains(record.getEpisodeId()))
                    || (dramaEpisodeIds != null && dramaEpisodeIds.contains(record.getEpisodeId()));
            if (!excluded) {
                result.add(record);
            }
        }
        return result;
    }

    private void saveRecordByType(PlayRecordType type, Object record) {
        // A null type makes this switch throw NullPointerException, which saveRecord catches and
        // logs like any other failure.
        switch (type) {
            case AUDIO:
                replaceAudioRecord((GreenAudioPlayRecord) record);
                break;
            case PLAYLIST:
                replacePlayListRecord((GreenPlayListRecord) record);
                break;
            default:
                replacePlayRecord((GreenPlayRecord) record);
                break;
        }
    }

    private List<GreenPlayRecord> queryVideoRecordsBySeason(GreenPlayRecordDao dao, int ipId, Integer seasonId) {
        return queryVideoRecords(dao, ipId, seasonId);
    }

    private static boolean isNonEmpty(List<?> list) {
        // Used as the stream filter in getRecordsBySeasonIds; the list passed in must not be null.
        return !list.isEmpty();
    }

    /**
     * Keyed by token and today's date, taken from DateUtils.getServerVerifyTimeMillis and
     * formatted as yyyy-MM-dd. The given count replaces the stored one instead of being added to
     * it.
     */
    private void saveDailyEpisodeCount(int count) {
        GreenEpisodeDao dao = daoSession.getGreenEpisodeDao();
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        String formatDate = DateUtils.longToString(timeMillis, "yyyy-MM-dd");
        String token = getUserToken();
        GreenEpisode cached = dao
                .queryBuilder()
                .where(
                        GreenEpisodeDao.Properties.Token.eq(token),
                        GreenEpisodeDao.Properties.FormatDate.eq(formatDate)
                )
                .limit(1)
                .build()
                .unique();
        // A missing row for today means a new day or a different token. deleteAll wipes every row
        // of every token and date, so after this write the table holds just this entry. Example:
        // yesterday's row with count 4 is removed and today's row starts at the given count.
        if (cached == null) {
            dao.deleteAll();
            dao.insert(new GreenEpisode(null, count, token, String.valueOf(timeMillis), formatDate));
        } else {
            cached.setCount(count);
            dao.update(cached);
        }
    }

    /**
     * Sets today's duration to 0, creating the row if it is missing. This lookup has no limit(1),
     * so it relies on the single row the daily writers keep; two matching rows would make unique()
     * throw.
     */
    private void resetDailyDuration() {
        DurationDao dao = daoSession.getDurationDao();
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        String formatDate = DateUtils.longToString(timeMillis, "yyyy-MM-dd");
        String token = getUserToken();
        Duration cached = dao
                .queryBuilder()
                .where(
                        DurationDao.Properties.Token.eq(token),
                        DurationDao.Properties.FormatDate.eq(formatDate)
                )
                .build()
                .unique();
        if (cached == null) {
            dao.deleteAll();
            dao.insert(new Duration(null, 0L, token, String.valueOf(timeMillis), formatDate));
        } else {
            cached.setDuration(0L);
            dao.update(cached);
        }
    }

    /**
     * Stores the duration as given, replacing today's value: saving 120000 after 90000 leaves
     * 120000, not 210000. A missing row triggers the same whole-table deleteAll as
     * saveDailyEpisodeCount.
     */
    private void saveDurationEntry(DurationDao dao, String formatDate, long duration, long timeMillis) {
        Duration cached = dao
                .queryBuilder()
                .where(
                        DurationDao.Properties.Token.eq(getUserToken()),
                        DurationDao.Properties.FormatDate.eq(formatDate)
                )
                .limit(1)
                .build()
                .unique();
        if (cached == null) {
            dao.deleteAll();
            dao.insert(new Duration(null, duration, getUserToken(), String.valueOf(timeMillis), formatDate));
        } else {
            cached.setDuration(duration);
            dao.update(cached);
        }
    }

    @Override
    public void updatePlayRecord(GreenPlayRecord record) {
        // A null record is logged and ignored.
        if (record == null) {
            logMessage("updatePlayRecord: record is null");
            return;
        }
        // SQLiteFullException and any other exception are logged and swallowed, so callers never
        // see a failed write. The transaction rolls back, which keeps any previous row for the key
        // in place.
        try {
            daoSession.runInTx(() -> upsertPlayRecord(record));
        } catch (SQLiteFullException e) {
            Log.e("PlayRecord", "updatePlayRecord: database or disk is full, skip write.", e);
            logMessage("updatePlayRecord: SQLiteFullException, skip write.");
        } catch (Exception e) {
            Log.e("PlayRecord", "updatePlayRecord: unexpected error.", e);
            logMessage("updatePlayRecord: unexpected error. msg=" + e.getMessage());
        }
    }

    @Override
    public List<GreenPlayRecord> getPlayRecordsByType(int type) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        String token = getUserToken();
        int contentModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect();
        QueryBuilder builder = dao
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(token),
                        GreenPlayRecordDao.Properties.Type.eq(type)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id);

        excludeIpNames(builder);
        if (contentModelSelect == 2) {
            builder.where(GreenPlayRecordDao.Properties.Lang.eq(2));
        }
        return builder.build().list();

    }


    @Override
    public List<GreenPlayRecord> getRecordsBySeasonIds(int ipId, String seasonIdString) {
        if (TextUtils.isEmpty(seasonIdString)) {
            return Collections.emptyList();
        }

        List<Integer> idList = parseSeasonIds(seasonIdString);
        if (idList.isEmpty()) {
            return Collections.emptyList();
        }

        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        // Runs one query per id; empty results are dropped before flattening, and groupingBy
        // collects rows by SeasonId. An id listed twice runs its query twice, so its group holds
        // each row twice.
        Map<Integer, List<GreenPlayRecord>> seasonRecord = idList.stream()
                .map(seasonId -> queryVideoRecordsBySeason(dao, ipId, seasonId))
                .filter(PlayRecordRepository::isNonEmpty)
                .flatMap(List::stream)
                .collect(Collectors.groupingBy(GreenPlayRecord::getSeasonId));

        // Return the records of the first season id, in input order, that has any
        for (Integer seasonId : idList) {
            // Example: for "7,3" with no rows for season 7 and two for season 3, the two season-3
            // rows are returned, in the order SQLite gave them.
            if (seasonRecord.containsKey(seasonId)) {
                return seasonRecord.get(seasonId);
            }
        }

        return Collections.emptyList();
    }

    @Override
    public GreenPlayRecord getLatestPlayRecord(int ipId, int episodeId, int type) {
        return daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(ipId),
                        GreenPlayRecordDao.Properties.EpisodeId.eq(episodeId),
                        GreenPlayRecordDao.Properties.Type.eq(type)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id)
                .limit(1)
                .build()
                .unique();
    }


    @Override
    public List<GreenPlayRecord> getPlayRecordsByTypes(int primaryType, int secondaryType) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        String token = getUserToken();
        int contentModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect();
        List<GreenPlayRecord> resultList = new ArrayList<>();

        QueryBuilder primaryBuilder = dao
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(token),
                        GreenPlayRecordDao.Properties.Type.eq(primaryType)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id);
        excludeIpNames(primaryBuilder);

        if (contentModelSelect == 2) {
            primaryBuilder.where(GreenPlayRecordDao.Properties.Lang.eq(2));
        }

        List primaryList = (List) primaryBuilder.build().list();
        if (primaryList != null) {
            resultList.addAll(primaryList);
        }

        // Equal types would return each row twice, so the second query runs only when the types
        // differ. The result holds primary rows, then secondary rows, each newest first, not one
        // merged order.
        if (primaryType != secondaryType) {
            QueryBuilder secondaryBuilder = dao
                    .queryBuilder()
                    .where(
                            GreenPlayRecordDao.Properties.Token.eq(token),
                            GreenPlayRecordDao.Properties.Type.eq(secondaryType)
                    )
                    .orderDesc(GreenPlayRecordDao.Properties.Id);

            excludeIpNames(secondaryBuilder);
            if (contentModelSelect == 2) {
                secondaryBuilder.where(GreenPlayRecordDao.Properties.Lang.eq(2));
            }

            List secondaryList = (List) secondaryBuilder.build().list();
            if (secondaryList != null) {
                resultList.addAll(secondaryList);
            }
        }

        return resultList;
    }


    @Override
    public List<GreenPlayRecord> getLimitedPlayRecords(int contentModelSelect, int limitCount) {
        if (limitCount <= 0) {
            return null;
        }

        List<Integer> excludedIpIds = loadBlockedIpIds();
        List<Integer> excludedSeasonIds = loadBlockedSeasonIds();
        List<Integer> excludedEpisodeIds = loadBlockedEpisodeIds();
        List<Integer> excludedDramaEpisodeIds = loadBlockedSeriesEpisodeIds();

        QueryBuilder<GreenPlayRecord> builder =
                buildPlayRecordQuery(daoSession.getGreenPlayRecordDao(), contentModelSelect);
        // Sorting by Date descending means the limit keeps the most recent entries. Blocking is
        // done in memory after all rows are loaded, so the limit applies after filtering. Example:
        // 30 rows with 5 blocked and limitCount 20 return the first 20 of the remaining 25.
        builder.orderDesc(GreenPlayRecordDao.Properties.Date);

        List<GreenPlayRecord> records = builder.build().list();
        if (records == null || records.isEmpty()) {
            return null;
        }

        List<GreenPlayRecord> filtered = filterExcluded(records, excludedIpIds, excludedSeasonIds, excludedEpisodeIds, excludedDramaEpisodeIds);
        if (filtered.isEmpty()) {
            return null;
        }

        logMessage("--queryPlayRecordLimitByToken--limitCount: " + limitCount);
        if (filtered.size() > limitCount) {
            // subList is a view backed by filtered, a list built fresh for this call.
            return filtered.subList(0, limitCount);
        }
        return filtered;
    }

    @Override
    public void updatePlayListRecord(GreenPlayListRecord record) {
        if (record == null) {
            logMessage("updatePlayListRecord: record is null");
            return;
        }
        try {
            daoSession.runInTx(() -> upsertPlayListRecord(record));
        } catch (SQLiteFullException e) {
            Log.e("PlayRecord", "updatePlayListRecord: database or disk is full, skip write.", e);
            logMessage("updatePlayListRecord: SQLiteFullException, skip write.");
        } catch (Exception e) {
            Log.e("PlayRecord", "updatePlayListRecord: unexpected error.", e);
            logMessage("updatePlayListRecord: unexpected error. msg=" + e.getMessage());
        }
    }


    @Override
    public void resetPlayRecordDuration() {
        daoSession.runInTx(this::resetDailyDuration);
        logMessage("resetPlayRecordDurationByUtag: 今日播放时长已归零");
    }

    @Override
    public void removeAudioRecord(int ipId, int seasonId) {
        daoSession.runInTx(() -> deleteAudioRecord(ipId, seasonId));
    }


    @Override
    public GreenPlayRecord getLatestRecordByEpisodeId(int episodeId) {
        return daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.EpisodeId.eq(episodeId),
                        GreenPlayRecordDao.Properties.Type.eq(0)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id)
                .limit(1)
                .build()
                .unique();
    }

    @Override
    public void updateAudioPlayRecord(GreenAudioPlayRecord record) {
        if (record == null) {
            logMessage("updateAudioPlayRecord: record is null");
            return;
        }
        try {
            daoSession.runInTx(() -> upsertAudioRecord(record));
        } catch (SQLiteFullException e) {
            Log.e("PlayRecord", "updateAudioPlayRecord: database or disk is full, skip write.", e);
            logMessage("updateAudioPlayRecord: SQLiteFullException, skip write.");
        } catch (Exception e) {
            Log.e("PlayRecord", "updateAudioPlayRecord: unexpected error.", e);
            logMessage("updateAudioPlayRecord: unexpected error. msg=" + e.getMessage());
        }
    }


    @Override
    public int getSeasonIdByIpIdLang(int ipId, int lang) {
        GreenPlayRecord record = daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(ipId),
                        GreenPlayRecordDao.Properties.Lang.eq(lang)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id)
                .limit(1)
                .build()
                .unique();
        return record != null ? record.getSeasonId() : 0;
    }


    @Override
    public int getEpisodeIdBySeasonId(int seasonId) {
        GreenPlayRecord record = daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.SeasonId.eq(seasonId),
                        GreenPlayRecordDao.Properties.Type.eq(0)
                )
                .limit(1)
                .build()
                .unique();
        return record != null ? record.getEpisodeId() : 0;
    }


    @Override
    public void removePlayRecord(int ipId, int seasonId, int type) {
        daoSession.runInTx(() -> deletePlayRecord(ipId, seasonId, type));
    }


    @Override
    public List<GreenAudioPlayRecord> getAudioPlayRecords() {
        GreenAudioPlayRecordDao dao = daoSession.getGreenAudioPlayRecordDao();
        String token = getUserToken();
        int contentModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect();
        QueryBuilder builder = dao
                .queryBuilder()
                .where(GreenAudioPlayRecordDao.Properties.Token.eq(token))
                .orderDesc(GreenAudioPlayRecordDao.Properties.Id);

        if (contentModelSelect == 2) {
            builder.where(GreenAudioPlayRecordDao.Properties.Lang.eq(2));
        }
        return builder.build().list();
    }

    @Override
    public GreenAudioPlayRecord getLatestAudioRecordByIpId(int ipId) {
        GreenAudioPlayRecordDao dao = daoSession.getGreenAudioPlayRecordDao();
        String token = getUserToken();
        int contentModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect();
        QueryBuilder builder = dao
                .queryBuilder()
                .where(
                        GreenAudioPlayRecordDao.Properties.Token.eq(token),
                        GreenAudioPlayRecordDao.Properties.IpId.eq(ipId)
                )
                .orderDesc(GreenAudioPlayRecordDao.Properties.Id);

        if (contentModelSelect == 2) {
            builder.where(GreenAudioPlayRecordDao.Properties.Lang.eq(2));
        }
        return (GreenAudioPlayRecord) builder.limit(1).build().unique();

    }


    @Override
    public int getEpisodeIdByIpName(int seasonId, String ipName) {
        GreenPlayRecord record = daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.SeasonId.eq(seasonId),
                        GreenPlayRecordDao.Properties.Type.eq(0),
                        GreenPlayRecordDao.Properties.IpName.eq(ipName)
                )
                .limit(1)
                .build()
                .unique();
        return record != null ? record.getEpisodeId() : 0;
    }


    @Override
    public void removePlayListRecord(String playListId) {
        daoSession.runInTx(() -> deletePlayListRecord(playListId));
    }


    @Override
    public GreenPlayListRecord getPlayListRecord(String playListId) {
        return daoSession
                .getGreenPlayListRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayListRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayListRecordDao.Properties.PlayListId.eq(playListId)
                )
                .limit(1)
                .build()
                .unique();
    }


    @Override
    public GreenPlayRecord getLatestSeasonRecord(int ipId, int seasonId) {
        GreenPlayRecord record = daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(ipId),
                        GreenPlayRecordDao.Properties.SeasonId.eq(seasonId),
                        GreenPlayRecordDao.Properties.Type.eq(0)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id)
                .limit(1)
                .build()
                .unique();
        return record;
    }

    @Override
    public GreenPlayRecord getPlayRecordByEpisodeAndType(int episodeId, int type) {
        GreenPlayRecord record = daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(GreenPlayRecordDao.Properties.Token.eq(getUserToken()), GreenPlayRecordDao.Properties.EpisodeId.eq(episodeId), GreenPlayRecordDao.Properties.Type.eq(type))
                .limit(1)
                .build()
                .unique();
        return record;
    }


    @Override
    public void clearPlayRecordsByType(int type) {
        daoSession.runInTx(() -> deletePlayRecordsByType(type));
    }


    @Override
    public void clearAllAudioRecords() {
        daoSession.runInTx(this::deleteAllAudioRecords);
        logMessage("deleteAudioRecords: 已删除所有音频播放记录");
    }


    @Override
    public List<GreenPlayListRecord> getPlayListRecords() {
        GreenPlayListRecordDao dao = daoSession.getGreenPlayListRecordDao();
        return dao
                .queryBuilder()
                .where(GreenPlayListRecordDao.Properties.Token.eq(getUserToken()))
                .orderDesc(GreenPlayListRecordDao.Properties.Id)
                .build()
                .list();
    }


    @Override
    public void savePlayRecordDuration(long durationTime) {
        if (durationTime < 0L) {
            logMessage("savePlayRecordDurationByUtag: invalid durationTime: " + durationTime);
            return;
        }
        DurationDao dao = daoSession.getDurationDao();
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        // The date is fixed before the transaction starts, so a call that straddles midnight
        // writes to the date computed here.
        String formatDate = DateUtils.longToString(timeMillis, "yyyy-MM-dd");

        daoSession.runInTx(() -> saveDurationEntry(dao, formatDate, durationTime, timeMillis));
        logMessage("本地累计播放记录时长----->durationTime : " + durationTime);
    }


    @Override
    public void savePlayRecordCount(int count) {
        if (count < 0) {
            logMessage("savePlayRecordCountByUtag: invalid count: " + count);
            return;
        }
        daoSession.runInTx(() -> saveDailyEpisodeCount(count));
        logMessage("本地累计播放集数----->count : " + count);
    }


    @Override
    public void clearPlayRecordDurations() {
        daoSession.runInTx(this::deleteAllDurations);
    }

    @Override
    public int getTodayEpisodeCount() {
        GreenEpisodeDao dao = daoSession.getGreenEpisodeDao();
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        String formatDate = DateUtils.longToString(timeMillis, "yyyy-MM-dd");
        GreenEpisode cached = dao
                .queryBuilder()
                .where(
                        GreenEpisodeDao.Properties.Token.eq(getUserToken()),
                        GreenEpisodeDao.Properties.FormatDate.eq(formatDate)
                )
                .limit(1)
                .build()
                .unique();
        return cached != null ? cached.getCount() : 0;
    }

    @Override
    public void clearAllPlayListRecords() {
        daoSession.runInTx(this::deleteAllPlayListRecords);
    }

    @Override
    public long getDailyDuration(long timeMillis) {
        DurationDao dao = daoSession.getDurationDao();
        String formatDate = DateUtils.longToString(timeMillis, "yyyy-MM-dd");
        Duration cached = dao
                .queryBuilder()
                .where(
                        DurationDao.Properties.Token.eq(getUserToken()),
                        DurationDao.Properties.FormatDate.eq(formatDate)
                )
                .limit(1)
                .build()
                .unique();
        return cached != null ? cached.getDuration() : 0L;
    }


    @Override
    public GreenPlayRecord getLatestSpecialRecord(int episodeId) {
        return daoSession
                .getGreenPlayRecordDao()
                .queryBuilder()
                .where(
                        GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                        GreenPlayRecordDao.Properties.IpId.eq(300000),
                        GreenPlayRecordDao.Properties.EpisodeId.eq(episodeId),
                        GreenPlayRecordDao.Properties.Type.eq(10)
                )
                .orderDesc(GreenPlayRecordDao.Properties.Id)
                .limit(1)
                .build()
                .unique();
    }


    @Override
    public void saveRecord(PlayRecordType type, Object record) {
        if (record == null) {
            logMessage("save: record is null, type: " + type);
            return;
        }
        try {
            daoSession.runInTx(() -> saveRecordByType(type, record));
        } catch (SQLiteFullException e) {
            Log.e("PlayRecord", "save: database or disk is full, skip write. type=" + type, e);
            logMessage("save: SQLiteFullException, skip write. type=" + type);
        } catch (Exception e) {
            Log.e("PlayRecord", "save: unexpected error. type=" + type, e);
            logMessage("save: unexpected error. type=" + type + " msg=" + e.getMessage());
        }
    }

    @Override
    public GreenPlayRecord getLatestRecordByLang(int ipId, int seasonId, int lang) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        WhereCondition tokenCondition = GreenPlayRecordDao.Properties.Token.eq(getUserToken());
        WhereCondition ipIdCondition = GreenPlayRecordDao.Properties.IpId.eq(ipId);
        WhereCondition seasonIdCondition = GreenPlayRecordDao.Properties.SeasonId.eq(seasonId);
        WhereCondition langCondition = GreenPlayRecordDao.Properties.Lang.eq(lang);
        WhereCondition type0 = GreenPlayRecordDao.Properties.Type.eq(0);
        WhereCondition type10 = GreenPlayRecordDao.Properties.Type.eq(10);
        WhereCondition type9 = GreenPlayRecordDao.Properties.Type.eq(9);
        WhereCondition type7 = GreenPlayRecordDao.Properties.Type.eq(7);

        QueryBuilder builder = dao
                .queryBuilder()
                .where(tokenCondition, ipIdCondition, seasonIdCondition, langCondition);
        // The OR condition is built on a second builder of the same DAO and then ANDed onto this
        // one.
        builder.where(dao.queryBuilder().or(type0, type10, type9, type7));

        return (GreenPlayRecord) builder.orderDesc(GreenPlayRecordDao.Properties.Id).limit(1).build().unique();
    }


    @Override
    public GreenPlayRecord getLatestRecordByIpIdAndLang(int ipId, int lang) {
        GreenPlayRecordDao dao = daoSession.getGreenPlayRecordDao();
        boolean hasLangFilter = (lang == 2 || lang == 1);
        QueryBuilder<GreenPlayRecord> builder =
                dao.queryBuilder()
                        .where(
                                GreenPlayRecordDao.Properties.Token.eq(getUserToken()),
                                GreenPlayRecordDao.Properties.IpId.eq(ipId)
                        )
                        .orderDesc(GreenPlayRecordDao.Properties.Id)
                        .limit(1);

        // Calling limit(1) before these where calls makes no difference, because the builder
        // applies every condition when build() runs.
        if (hasLangFilter) {
            builder.where(GreenPlayRecordDao.Properties.Lang.eq(lang));
            builder.where(GreenPlayRecordDao.Properties.Type.eq(0));
        } else {
            builder.where(GreenPlayRecordDao.Properties.Type.eq(0));
        }
        return builder.build().unique();

    }


}
