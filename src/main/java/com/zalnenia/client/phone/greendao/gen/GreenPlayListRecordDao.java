/*
 * Maps GreenPlayListRecord objects to rows of the SQLite table GREEN_PLAY_LIST_RECORD through
 * greenDAO's AbstractDao, with a nullable Long id as the key. The static createTable and dropTable
 * methods manage the schema, and Properties gives each of the 24 columns an ordinal and a column
 * name. On writes, bindValues copies entity fields into statement parameters at ordinal + 1. On
 * reads, readEntity copies cursor columns at offset + ordinal back into an entity. The column
 * order in CREATE TABLE, the Properties ordinals, the bind indexes and the read offsets must all
 * line up, so adding or reordering a column means editing every one of them together.
 */
package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenPlayListRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument, Long, is the key type, and it maps to the "_id" column. A null key
 * means the row has not been inserted yet.
 */
public class GreenPlayListRecordDao extends AbstractDao<GreenPlayListRecord, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a quoted literal, so a rename has
     * to change those strings as well.
     */
    public static final String TABLENAME = "GREEN_PLAY_LIST_RECORD";

    /**
     * Properties of entity GreenPlayListRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and the true flag marks it as such. Each Property's
         * ordinal is the column's position in the table and in the cursor, and its bind index is
         * the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlayListId = new Property(1, String.class, "playListId", false, "PLAY_LIST_ID");
        /**
         * Columns of primitive type (int, long, boolean) are declared NOT NULL in createTable,
         * because the entity cannot hold null for them.
         */
        public final static Property IpId = new Property(2, int.class, "ipId", false, "IP_ID");
        public final static Property SeasonId = new Property(3, int.class, "seasonId", false, "SEASON_ID");
        public final static Property Vid = new Property(4, String.class, "vid", false, "VID");
        public final static Property SeasonName = new Property(5, String.class, "seasonName", false, "SEASON_NAME");
        public final static Property CoverUrl = new Property(6, String.class, "coverUrl", false, "COVER_URL");
        public final static Property EpisodeId = new Property(7, int.class, "episodeId", false, "EPISODE_ID");
        public final static Property Duration = new Property(8, long.class, "duration", false, "DURATION");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        /**
         * The boolean is stored as INTEGER 1 or 0. It is written in bindValues and turned back
         * into a boolean with getShort != 0 when read.
         */
        public final static Property HasSend = new Property(10, boolean.class, "hasSend", false, "HAS_SEND");
        public final static Property Date = new Property(11, String.class, "date", false, "DATE");
        public final static Property FormatDate = new Property(12, String.class, "formatDate", false, "FORMAT_DATE");
        public final static Property Lang = new Property(13, int.class, "lang", false, "LANG");
        public final static Property PlayStart = new Property(14, long.class, "playStart", false, "PLAY_START");
        public final static Property PlayId = new Property(15, String.class, "playId", false, "PLAY_ID");
        public final static Property HeadImg = new Property(16, String.class, "headImg", false, "HEAD_IMG");
        public final static Property IpName = new Property(17, String.class, "ipName", false, "IP_NAME");
        public final static Property IpSubName = new Property(18, String.class, "ipSubName", false, "IP_SUB_NAME");
        public final static Property Entrance = new Property(19, int.class, "entrance", false, "ENTRANCE");
        public final static Property ChildId = new Property(20, String.class, "childId", false, "CHILD_ID");
        public final static Property BreakTime = new Property(21, long.class, "breakTime", false, "BREAK_TIME");
        public final static Property Biz = new Property(22, String.class, "biz", false, "BIZ");
        public final static Property BgColor = new Property(23, String.class, "bgColor", false, "BG_COLOR");
    }


    public GreenPlayListRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant passes daoSession to AbstractDao, which keeps it alongside the config.
     */
    public GreenPlayListRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A column declared "INTEGER PRIMARY KEY" in SQLite is an alias for the rowid, so an
        // insert with a NULL _id gets a fresh row id. The trailing numbers are the Properties
        // ordinals, which must match this column order.
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_PLAY_LIST_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PLAY_LIST_ID\" TEXT," + // 1: playListId
                "\"IP_ID\" INTEGER NOT NULL ," + // 2: ipId
                "\"SEASON_ID\" INTEGER NOT NULL ," + // 3: seasonId
                "\"VID\" TEXT," + // 4: vid
                "\"SEASON_NAME\" TEXT," + // 5: seasonName
                "\"COVER_URL\" TEXT," + // 6: coverUrl
                "\"EPISODE_ID\" INTEGER NOT NULL ," + // 7: episodeId
                "\"DURATION\" INTEGER NOT NULL ," + // 8: duration
                "\"TOKEN\" TEXT," + // 9: token
                "\"HAS_SEND\" INTEGER NOT NULL ," + // 10: hasSend
                "\"DATE\" TEXT," + // 11: date
                "\"FORMAT_DATE\" TEXT," + // 12: formatDate
                "\"LANG\" INTEGER NOT NULL ," + // 13: lang
                "\"PLAY_START\" INTEGER NOT NULL ," + // 14: playStart
                "\"PLAY_ID\" TEXT," + // 15: playId
                "\"HEAD_IMG\" TEXT," + // 16: headImg
                "\"IP_NAME\" TEXT," + // 17: ipName
                "\"IP_SUB_NAME\" TEXT," + // 18: ipSubName
                "\"ENTRANCE\" INTEGER NOT NULL ," + // 19: entrance
                "\"CHILD_ID\" TEXT," + // 20: childId
                "\"BREAK_TIME\" INTEGER NOT NULL ," + // 21: breakTime
                "\"BIZ\" TEXT," + // 22: biz
                "\"BG_COLOR\" TEXT);"); // 23: bgColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is missing does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_PLAY_LIST_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenPlayListRecord entity) {
        // A statement is reused between entities, and its bindings persist until cleared. Clearing
        // first makes sure that a null field, which is skipped below, binds as SQL NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound and so goes in as NULL, which on insert lets SQLite assign the
        // next rowid as the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null String field is skipped and stored as NULL. An empty string is bound as it is, so
        // it stays distinct from NULL.
        String playListId = entity.getPlayListId();
        if (playListId != null) {
            stmt.bindString(2, playListId);
        }
        // Primitive getters cannot return null, so these values are bound without a check.
        // Parameter 3 is ordinal 2, matching the Properties layout.
        stmt.bindLong(3, entity.getIpId());
        stmt.bindLong(4, entity.getSeasonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(5, vid);
        }
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(6, seasonName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(7, coverUrl);
        }
        stmt.bindLong(8, entity.getEpisodeId());
        stmt.bindLong(9, entity.getDuration());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
        // The boolean maps to 1L for true and 0L for false, to fit the INTEGER NOT NULL column
        // HAS_SEND.
        stmt.bindLong(11, entity.getHasSend() ? 1L: 0L);
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(12, date);
        }
 
        String formatDate = entity.getFormatDate();
        if (formatDate != null) {
            stmt.bindString(13, formatDate);
        }
        stmt.bindLong(14, entity.getLang());
        stmt.bindLong(15, entity.getPlayStart());
 
        String playId = entity.getPlayId();
        if (playId != null) {
            stmt.bindString(16, playId);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(17, headImg);
        }
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(18, ipName);
        }
 
        String ipSubName = entity.getIpSubName();
        if (ipSubName != null) {
            stmt.bindString(19, ipSubName);
        }
        stmt.bindLong(20, entity.getEntrance());
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(21, childId);
        }
        stmt.bindLong(22, entity.getBreakTime());
 
        String biz = entity.getBiz();
        if (biz != null) {
            stmt.bindString(23, biz);
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            // Index 24 is the last parameter, for ordinal 23 (BG_COLOR). The table has 24 columns,
            // so valid indexes run from 1 to 24.
            stmt.bindString(24, bgColor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenPlayListRecord entity) {
        // This is a second copy of the binding logic for the platform SQLiteStatement, used
        // instead of the DatabaseStatement wrapper. Any change to one method has to be repeated
        // here with the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String playListId = entity.getPlayListId();
        if (playListId != null) {
            stmt.bindString(2, playListId);
        }
        stmt.bindLong(3, entity.getIpId());
        stmt.bindLong(4, entity.getSeasonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(5, vid);
        }
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(6, seasonName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(7, coverUrl);
        }
        stmt.bindLong(8, entity.getEpisodeId());
        stmt.bindLong(9, entity.getDuration());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
        // This gives the same 1L/0L encoding as the DatabaseStatement version, so rows read back
        // the same whichever path wrote them.
        stmt.bindLong(11, entity.getHasSend() ? 1L: 0L);
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(12, date);
        }
 
        String formatDate = entity.getFormatDate();
        if (formatDate != null) {
            stmt.bindString(13, formatDate);
        }
        stmt.bindLong(14, entity.getLang());
        stmt.bindLong(15, entity.getPlayStart());
 
        String playId = entity.getPlayId();
        if (playId != null) {
            stmt.bindString(16, playId);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(17, headImg);
        }
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(18, ipName);
        }
 
        String ipSubName = entity.getIpSubName();
        if (ipSubName != null) {
            stmt.bindString(19, ipSubName);
        }
        stmt.bindLong(20, entity.getEntrance());
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(21, childId);
        }
        stmt.bindLong(22, entity.getBreakTime());
 
        String biz = entity.getBiz();
        if (biz != null) {
            stmt.bindString(23, biz);
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(24, bgColor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns start. It is 0 for a plain
        // query and larger when other columns come first, for example offset 5 puts _id at column
        // 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GreenPlayListRecord readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order. For example, with offset 0, vid is read
        // from column 4, and with offset 10 it is read from column 14.
        GreenPlayListRecord entity = new GreenPlayListRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // playListId
            cursor.getInt(offset + 2), // ipId
            cursor.getInt(offset + 3), // seasonId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // seasonName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverUrl
            cursor.getInt(offset + 7), // episodeId
            cursor.getLong(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // token
            cursor.getShort(offset + 10) != 0, // hasSend
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // date
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // formatDate
            cursor.getInt(offset + 13), // lang
            cursor.getLong(offset + 14), // playStart
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // playId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // headImg
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ipName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ipSubName
            cursor.getInt(offset + 19), // entrance
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // childId
            cursor.getLong(offset + 21), // breakTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // biz
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // bgColor
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenPlayListRecord entity, int offset) {
        // This overload refills an existing entity in place instead of creating one. It reads the
        // same columns at the same offsets as the constructor-based overload above, and the two
        // must be kept in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlayListId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIpId(cursor.getInt(offset + 2));
        entity.setSeasonId(cursor.getInt(offset + 3));
        entity.setVid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeasonName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEpisodeId(cursor.getInt(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // This decodes the boolean in the same way as the other readEntity, with nonzero meaning
        // true.
        entity.setHasSend(cursor.getShort(offset + 10) != 0);
        entity.setDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFormatDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLang(cursor.getInt(offset + 13));
        entity.setPlayStart(cursor.getLong(offset + 14));
        entity.setPlayId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHeadImg(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIpName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIpSubName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEntrance(cursor.getInt(offset + 19));
        entity.setChildId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBreakTime(cursor.getLong(offset + 21));
        entity.setBiz(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBgColor(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenPlayListRecord entity, long rowId) {
        // After an insert, the rowid that SQLite returned is written back into the entity, so it
        // now carries its key. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenPlayListRecord entity) {
        // A null entity yields a null key instead of an exception. Otherwise this returns the id,
        // which is null if the entity was never inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenPlayListRecord entity) {
        // The answer is true once an id has been set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place, using
        // the bind methods above.
        return true;
    }
    
}
