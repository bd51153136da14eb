/*
 * Stores GreenDownLoad objects as rows of one SQLite table of 34 columns, keyed by a nullable Long
 * id held in the "_id" column. createTable and dropTable manage the schema, bindValues copies an
 * entity's fields into a prepared statement, and the two readEntity methods and readKey copy a
 * cursor row back into an entity. All of them rely on one shared column order: a field's Property
 * ordinal is its position in the CREATE TABLE list, its statement parameter is that ordinal plus
 * one, and its cursor column is the read offset plus that ordinal. Adding, removing or moving a
 * column therefore means changing Properties, createTable, both bindValues overloads and both
 * readEntity methods together. Text columns may hold NULL, while every numeric and boolean column
 * is NOT NULL and is bound on every write. After an insert, updateKeyAfterInsert writes the new
 * row id back into the entity.
 */
package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenDownLoad;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_DOWN_LOAD".

*/
public class GreenDownLoadDao extends AbstractDao<GreenDownLoad, Long> {

    /**
     * Same table name as the quoted literal in createTable and dropTable, so a rename must change
     * all three places.
     */
    public static final String TABLENAME = "GREEN_DOWN_LOAD";

    /**
     * Properties of entity GreenDownLoad.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; the fourth argument true marks this as the
         * primary key, and it maps to "_id", not to an upper-cased field name as the other columns
         * do.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each int property maps to an INTEGER NOT NULL column and is read back with getInt at
         * offset + 1 for this one.
         */
        public final static Property IpId = new Property(1, int.class, "ipId", false, "IP_ID");
        public final static Property SeasonId = new Property(2, int.class, "seasonId", false, "SEASON_ID");
        public final static Property Vid = new Property(3, String.class, "vid", false, "VID");
        public final static Property SeasonName = new Property(4, String.class, "seasonName", false, "SEASON_NAME");
        public final static Property SeasonCoverUrl = new Property(5, String.class, "seasonCoverUrl", false, "SEASON_COVER_URL");
        public final static Property EpisodeId = new Property(6, int.class, "episodeId", false, "EPISODE_ID");
        public final static Property EpisodeCoverUrl = new Property(7, String.class, "episodeCoverUrl", false, "EPISODE_COVER_URL");
        public final static Property EpisodeTitle = new Property(8, String.class, "episodeTitle", false, "EPISODE_TITLE");
        public final static Property MProgress = new Property(9, int.class, "mProgress", false, "M_PROGRESS");
        public final static Property MStatus = new Property(10, int.class, "mStatus", false, "M_STATUS");
        public final static Property MSavePath = new Property(11, String.class, "mSavePath", false, "M_SAVE_PATH");
        public final static Property Sortby = new Property(12, int.class, "sortby", false, "SORTBY");
        /**
         * Titles and Credits are long fields, so they are read with getLong rather than getInt and
         * keep values beyond the int range.
         */
        public final static Property Titles = new Property(13, long.class, "titles", false, "TITLES");
        public final static Property Credits = new Property(14, long.class, "credits", false, "CREDITS");
        public final static Property IpName = new Property(15, String.class, "ipName", false, "IP_NAME");
        public final static Property IpSubName = new Property(16, String.class, "ipSubName", false, "IP_SUB_NAME");
        public final static Property SeasonSortby = new Property(17, int.class, "seasonSortby", false, "SEASON_SORTBY");
        public final static Property PlayAuth = new Property(18, String.class, "playAuth", false, "PLAY_AUTH");
        public final static Property VideoType = new Property(19, int.class, "videoType", false, "VIDEO_TYPE");
        /**
         * A boolean property: written as 1 or 0 and read back as true for any nonzero value.
         */
        public final static Property Bilingual = new Property(20, boolean.class, "bilingual", false, "BILINGUAL");
        public final static Property Lang = new Property(21, int.class, "lang", false, "LANG");
        public final static Property Paid = new Property(22, int.class, "paid", false, "PAID");
        public final static Property VipTag = new Property(23, String.class, "vipTag", false, "VIP_TAG");
        public final static Property SubtitleUrl = new Property(24, String.class, "subtitleUrl", false, "SUBTITLE_URL");
        public final static Property IsNew = new Property(25, int.class, "isNew", false, "IS_NEW");
        public final static Property PlayAuthType = new Property(26, int.class, "playAuthType", false, "PLAY_AUTH_TYPE");
        public final static Property PlayAuthSType = new Property(27, int.class, "playAuthSType", false, "PLAY_AUTH_STYPE");
        public final static Property Clarity = new Property(28, String.class, "clarity", false, "CLARITY");
        public final static Property Pure = new Property(29, int.class, "pure", false, "PURE");
        public final static Property PureDesc = new Property(30, String.class, "pureDesc", false, "PURE_DESC");
        public final static Property IsWhiteList = new Property(31, int.class, "isWhiteList", false, "IS_WHITE_LIST");
        public final static Property ArRoute = new Property(32, String.class, "arRoute", false, "AR_ROUTE");
        public final static Property ListenImg = new Property(33, String.class, "listenImg", false, "LISTEN_IMG");
    };


    /**
     * Builds the DAO from the table configuration alone, with no session.
     */
    public GreenDownLoadDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also keeps the DaoSession that owns this DAO.
     */
    public GreenDownLoadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. In SQLite an "INTEGER PRIMARY
        // KEY" column is an alias for the rowid, so inserting a row with a NULL "_id" makes SQLite
        // pick a new id. Columns for primitive fields are NOT NULL, and text columns may hold
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_DOWN_LOAD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IP_ID\" INTEGER NOT NULL ," + // 1: ipId
                "\"SEASON_ID\" INTEGER NOT NULL ," + // 2: seasonId
                "\"VID\" TEXT," + // 3: vid
                "\"SEASON_NAME\" TEXT," + // 4: seasonName
                "\"SEASON_COVER_URL\" TEXT," + // 5: seasonCoverUrl
                "\"EPISODE_ID\" INTEGER NOT NULL ," + // 6: episodeId
                "\"EPISODE_COVER_URL\" TEXT," + // 7: episodeCoverUrl
                "\"EPISODE_TITLE\" TEXT," + // 8: episodeTitle
                "\"M_PROGRESS\" INTEGER NOT NULL ," + // 9: mProgress
                "\"M_STATUS\" INTEGER NOT NULL ," + // 10: mStatus
                "\"M_SAVE_PATH\" TEXT," + // 11: mSavePath
                "\"SORTBY\" INTEGER NOT NULL ," + // 12: sortby
                "\"TITLES\" INTEGER NOT NULL ," + // 13: titles
                "\"CREDITS\" INTEGER NOT NULL ," + // 14: credits
                "\"IP_NAME\" TEXT," + // 15: ipName
                "\"IP_SUB_NAME\" TEXT," + // 16: ipSubName
                "\"SEASON_SORTBY\" INTEGER NOT NULL ," + // 17: seasonSortby
                "\"PLAY_AUTH\" TEXT," + // 18: playAuth
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 19: videoType
                "\"BILINGUAL\" INTEGER NOT NULL ," + // 20: bilingual
                "\"LANG\" INTEGER NOT NULL ," + // 21: lang
                "\"PAID\" INTEGER NOT NULL ," + // 22: paid
                "\"VIP_TAG\" TEXT," + // 23: vipTag
                "\"SUBTITLE_URL\" TEXT," + // 24: subtitleUrl
                "\"IS_NEW\" INTEGER NOT NULL ," + // 25: isNew
                "\"PLAY_AUTH_TYPE\" INTEGER NOT NULL ," + // 26: playAuthType
                "\"PLAY_AUTH_STYPE\" INTEGER NOT NULL ," + // 27: playAuthSType
                "\"CLARITY\" TEXT," + // 28: clarity
                "\"PURE\" INTEGER NOT NULL ," + // 29: pure
                "\"PURE_DESC\" TEXT," + // 30: pureDesc
                "\"IS_WHITE_LIST\" INTEGER NOT NULL ," + // 31: isWhiteList
                "\"AR_ROUTE\" TEXT," + // 32: arRoute
                "\"LISTEN_IMG\" TEXT);"); // 33: listenImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail. With true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_DOWN_LOAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenDownLoad entity) {
        // The statement is reused across entities, and a null field skips its bind. Without this
        // clear, a skipped parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is NULL and SQLite assigns a fresh rowid on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters are 1-based, so each index is the Property ordinal plus one. For example,
        // ipId has ordinal 1 and binds at 2, and seasonId has ordinal 2 and binds at 3.
        stmt.bindLong(2, entity.getIpId());
        stmt.bindLong(3, entity.getSeasonId());
 
        // Null strings are not bound, which stores SQL NULL. readEntity turns that NULL back into
        // a null String.
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(4, vid);
        }
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(5, seasonName);
        }
 
        String seasonCoverUrl = entity.getSeasonCoverUrl();
        if (seasonCoverUrl != null) {
            stmt.bindString(6, seasonCoverUrl);
        }
        stmt.bindLong(7, entity.getEpisodeId());
 
        String episodeCoverUrl = entity.getEpisodeCoverUrl();
        if (episodeCoverUrl != null) {
            stmt.bindString(8, episodeCoverUrl);
        }
 
        String episodeTitle = entity.getEpisodeTitle();
        if (episodeTitle != null) {
            stmt.bindString(9, episodeTitle);
        }
        stmt.bindLong(10, entity.getMProgress());
        stmt.bindLong(11, entity.getMStatus());
 
        String mSavePath = entity.getMSavePath();
        if (mSavePath != null) {
            stmt.bindString(12, mSavePath);
        }
        stmt.bindLong(13, entity.getSortby());
        // The long fields titles and credits bind directly, with no narrowing.
        stmt.bindLong(14, entity.getTitles());
        stmt.bindLong(15, entity.getCredits());
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(16, ipName);
        }
 
        String ipSubName = entity.getIpSubName();
        if (ipSubName != null) {
            stmt.bindString(17, ipSubName);
        }
        stmt.bindLong(18, entity.getSeasonSortby());
 
        String playAuth = entity.getPlayAuth();
        if (playAuth != null) {
            stmt.bindString(19, playAuth);
        }
        stmt.bindLong(20, entity.getVideoType());
        // True is stored as 1 and false as 0. Reading uses getShort != 0, so the round trip
        // returns the same boolean.
        stmt.bindLong(21, entity.getBilingual() ? 1L: 0L);
        stmt.bindLong(22, entity.getLang());
        stmt.bindLong(23, entity.getPaid());
 
        String vipTag = entity.getVipTag();
        if (vipTag != null) {
            stmt.bindString(24, vipTag);
        }
 
        String subtitleUrl = entity.getSubtitleUrl();
        if (subtitleUrl != null) {
            stmt.bindString(25, subtitleUrl);
        }
        stmt.bindLong(26, entity.getIsNew());
        stmt.bindLong(27, entity.getPlayAuthType());
        stmt.bindLong(28, entity.getPlayAuthSType());
 
        String clarity = entity.getClarity();
        if (clarity != null) {
            stmt.bindString(29, clarity);
        }
        stmt.bindLong(30, entity.getPure());
 
        String pureDesc = entity.getPureDesc();
        if (pureDesc != null) {
            stmt.bindString(31, pureDesc);
        }
        stmt.bindLong(32, entity.getIsWhiteList());
 
        String arRoute = entity.getArRoute();
        if (arRoute != null) {
            stmt.bindString(33, arRoute);
        }
 
        String listenImg = entity.getListenImg();
        if (listenImg != null) {
            // Highest parameter, 34, which is ordinal 33 + 1. The statement must have exactly as
            // many placeholders as the table has columns.
            stmt.bindString(34, listenImg);
        }
    }

    /**
     * Field for field the same as the DatabaseStatement overload above, only against the platform
     * SQLiteStatement type. Any column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenDownLoad entity) {
        // Cleared for the same reason as above: unbound null fields must become NULL, not the last
        // row's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIpId());
        stmt.bindLong(3, entity.getSeasonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(4, vid);
        }
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(5, seasonName);
        }
 
        String seasonCoverUrl = entity.getSeasonCoverUrl();
        if (seasonCoverUrl != null) {
            stmt.bindString(6, seasonCoverUrl);
        }
        stmt.bindLong(7, entity.getEpisodeId());
 
        String episodeCoverUrl = entity.getEpisodeCoverUrl();
        if (episodeCoverUrl != null) {
            stmt.bindString(8, episodeCoverUrl);
        }
 
        String episodeTitle = entity.getEpisodeTitle();
        if (episodeTitle != null) {
            stmt.bindString(9, episodeTitle);
        }
        stmt.bindLong(10, entity.getMProgress());
        stmt.bindLong(11, entity.getMStatus());
 
        String mSavePath = entity.getMSavePath();
        if (mSavePath != null) {
            stmt.bindString(12, mSavePath);
        }
        stmt.bindLong(13, entity.getSortby());
        stmt.bindLong(14, entity.getTitles());
        stmt.bindLong(15, entity.getCredits());
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(16, ipName);
        }
 
        String ipSubName = entity.getIpSubName();
        if (ipSubName != null) {
            stmt.bindString(17, ipSubName);
        }
        stmt.bindLong(18, entity.getSeasonSortby());
 
        String playAuth = entity.getPlayAuth();
        if (playAuth != null) {
            stmt.bindString(19, playAuth);
        }
        stmt.bindLong(20, entity.getVideoType());
        stmt.bindLong(21, entity.getBilingual() ? 1L: 0L);
        stmt.bindLong(22, entity.getLang());
        stmt.bindLong(23, entity.getPaid());
 
        String vipTag = entity.getVipTag();
        if (vipTag != null) {
            stmt.bindString(24, vipTag);
        }
 
        String subtitleUrl = entity.getSubtitleUrl();
        if (subtitleUrl != null) {
            stmt.bindString(25, subtitleUrl);
        }
        stmt.bindLong(26, entity.getIsNew());
        stmt.bindLong(27, entity.getPlayAuthType());
        stmt.bindLong(28, entity.getPlayAuthSType());
 
        String clarity = entity.getClarity();
        if (clarity != null) {
            stmt.bindString(29, clarity);
        }
        stmt.bindLong(30, entity.getPure());
 
        String pureDesc = entity.getPureDesc();
        if (pureDesc != null) {
            stmt.bindString(31, pureDesc);
        }
        stmt.bindLong(32, entity.getIsWhiteList());
 
        String arRoute = entity.getArRoute();
        if (arRoute != null) {
            stmt.bindString(33, arRoute);
        }
 
        String listenImg = entity.getListenImg();
        if (listenImg != null) {
            stmt.bindString(34, listenImg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this table's first column. It is 0 for a plain query
        // and larger when other columns come first. A NULL "_id" yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GreenDownLoad readEntity(Cursor cursor, int offset) {
        // The argument order must match the order of GreenDownLoad's full constructor, and each
        // value comes from column offset + ordinal. For example, with offset 5, vid (ordinal 3) is
        // read from column 8. Text columns are checked with isNull first so SQL NULL becomes null.
        // NOT NULL numeric columns are read directly.
        GreenDownLoad entity = new GreenDownLoad( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ipId
            cursor.getInt(offset + 2), // seasonId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // seasonName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // seasonCoverUrl
            cursor.getInt(offset + 6), // episodeId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // episodeCoverUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // episodeTitle
            cursor.getInt(offset + 9), // mProgress
            cursor.getInt(offset + 10), // mStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mSavePath
            cursor.getInt(offset + 12), // sortby
            cursor.getLong(offset + 13), // titles
            cursor.getLong(offset + 14), // credits
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ipName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ipSubName
            cursor.getInt(offset + 17), // seasonSortby
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // playAuth
            cursor.getInt(offset + 19), // videoType
            cursor.getShort(offset + 20) != 0, // bilingual
            cursor.getInt(offset + 21), // lang
            cursor.getInt(offset + 22), // paid
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vipTag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // subtitleUrl
            cursor.getInt(offset + 25), // isNew
            cursor.getInt(offset + 26), // playAuthType
            cursor.getInt(offset + 27), // playAuthSType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // clarity
            cursor.getInt(offset + 29), // pure
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // pureDesc
            cursor.getInt(offset + 31), // isWhiteList
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // arRoute
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33) // listenImg
        );
        // Returns a new object each call. The other overload fills an existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenDownLoad entity, int offset) {
        // Overwrites every field of the given entity in place, including its id, using the same
        // offset + ordinal positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIpId(cursor.getInt(offset + 1));
        entity.setSeasonId(cursor.getInt(offset + 2));
        entity.setVid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeasonName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeasonCoverUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEpisodeId(cursor.getInt(offset + 6));
        entity.setEpisodeCoverUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEpisodeTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMProgress(cursor.getInt(offset + 9));
        entity.setMStatus(cursor.getInt(offset + 10));
        entity.setMSavePath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSortby(cursor.getInt(offset + 12));
        // getLong keeps the full 64-bit value written by bindLong.
        entity.setTitles(cursor.getLong(offset + 13));
        entity.setCredits(cursor.getLong(offset + 14));
        entity.setIpName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIpSubName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSeasonSortby(cursor.getInt(offset + 17));
        entity.setPlayAuth(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVideoType(cursor.getInt(offset + 19));
        // Any nonzero stored value reads as true. For example, a stored 1 gives true and 0 gives
        // false.
        entity.setBilingual(cursor.getShort(offset + 20) != 0);
        entity.setLang(cursor.getInt(offset + 21));
        entity.setPaid(cursor.getInt(offset + 22));
        entity.setVipTag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSubtitleUrl(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsNew(cursor.getInt(offset + 25));
        entity.setPlayAuthType(cursor.getInt(offset + 26));
        entity.setPlayAuthSType(cursor.getInt(offset + 27));
        entity.setClarity(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPure(cursor.getInt(offset + 29));
        entity.setPureDesc(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsWhiteList(cursor.getInt(offset + 31));
        entity.setArRoute(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // Last column, at offset + 33. It matches parameter 34 in bindValues and the last entry in
        // createTable.
        entity.setListenImg(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenDownLoad entity, long rowId) {
        // rowId is the id SQLite gave the newly inserted row. Storing it in the entity links the
        // object to its row, so later updates or deletes by key reach that row. It is also
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenDownLoad entity) {
        // A null entity yields a null key instead of an exception. A non-null entity yields its
        // id, which is itself null until the entity has been inserted or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GreenDownLoad entity) {
        // True only once an id is set, for example after an insert has run updateKeyAfterInsert.
        // An entity built with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this table can be updated in place.
        return true;
    }
    
}
