/*
 * Maps GreenDownLoadSeason objects to rows of the GREEN_DOWN_LOAD_SEASON SQLite table through the
 * hooks that greenDAO's AbstractDao calls when it inserts, updates, loads and keys entities.
 * Properties fixes each field's ordinal and column name, and createTable lays the columns out in
 * that same order. bindValues writes the field with ordinal i to statement parameter i+1, and
 * readEntity reads it from cursor column offset+i. On insert the entity is bound first, then
 * updateKeyAfterInsert copies the new row id back into it. These four orderings must stay aligned,
 * or values land in the wrong columns.
 */
package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenDownLoadSeason;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_DOWN_LOAD_SEASON".
*/
public class GreenDownLoadSeasonDao extends AbstractDao<GreenDownLoadSeason, Long> {

    public static final String TABLENAME = "GREEN_DOWN_LOAD_SEASON";

    /**
     * Properties of entity GreenDownLoadSeason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the flag true mark id as the primary key, stored in the _id column; it is
         * a Long so an entity not yet inserted can carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties declared as primitive int map to NOT NULL columns and are always bound, never
         * skipped for null.
         */
        public final static Property IpId = new Property(1, int.class, "ipId", false, "IP_ID");
        public final static Property IpName = new Property(2, String.class, "ipName", false, "IP_NAME");
        public final static Property SeasonId = new Property(3, int.class, "seasonId", false, "SEASON_ID");
        public final static Property SeasonName = new Property(4, String.class, "seasonName", false, "SEASON_NAME");
        public final static Property SeasonCoverUrl = new Property(5, String.class, "seasonCoverUrl", false, "SEASON_COVER_URL");
        public final static Property MProgress = new Property(6, int.class, "mProgress", false, "M_PROGRESS");
        public final static Property MStatus = new Property(7, int.class, "mStatus", false, "M_STATUS");
        public final static Property MSavePath = new Property(8, String.class, "mSavePath", false, "M_SAVE_PATH");
    }


    public GreenDownLoadSeasonDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor but also passes the session to AbstractDao.
     */
    public GreenDownLoadSeasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row; new ids always exceed
        // the largest id ever used in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_DOWN_LOAD_SEASON\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IP_ID\" INTEGER NOT NULL ," + // 1: ipId
                "\"IP_NAME\" TEXT," + // 2: ipName
                "\"SEASON_ID\" INTEGER NOT NULL ," + // 3: seasonId
                "\"SEASON_NAME\" TEXT," + // 4: seasonName
                "\"SEASON_COVER_URL\" TEXT," + // 5: seasonCoverUrl
                "\"M_PROGRESS\" INTEGER NOT NULL ," + // 6: mProgress
                "\"M_STATUS\" INTEGER NOT NULL ," + // 7: mStatus
                "\"M_SAVE_PATH\" TEXT);"); // 8: mSavePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_DOWN_LOAD_SEASON\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenDownLoadSeason entity) {
        // Clearing resets every parameter to NULL first, so a field skipped below because it is
        // null is stored as NULL, not as a value left from an earlier use of the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, and SQLite then assigns a fresh row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is ordinal plus one: ipId has ordinal 1 and binds to parameter 2, its
        // int widened to long.
        stmt.bindLong(2, entity.getIpId());
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(3, ipName);
        }
        stmt.bindLong(4, entity.getSeasonId());
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(5, seasonName);
        }
 
        String seasonCoverUrl = entity.getSeasonCoverUrl();
        if (seasonCoverUrl != null) {
            stmt.bindString(6, seasonCoverUrl);
        }
        stmt.bindLong(7, entity.getMProgress());
        stmt.bindLong(8, entity.getMStatus());
 
        String mSavePath = entity.getMSavePath();
        if (mSavePath != null) {
            stmt.bindString(9, mSavePath);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenDownLoadSeason entity) {
        // Same bindings as the DatabaseStatement overload, applied to Android's SQLiteStatement;
        // the two must keep identical indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIpId());
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(3, ipName);
        }
        stmt.bindLong(4, entity.getSeasonId());
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(5, seasonName);
        }
 
        String seasonCoverUrl = entity.getSeasonCoverUrl();
        if (seasonCoverUrl != null) {
            stmt.bindString(6, seasonCoverUrl);
        }
        stmt.bindLong(7, entity.getMProgress());
        stmt.bindLong(8, entity.getMStatus());
 
        String mSavePath = entity.getMSavePath();
        if (mSavePath != null) {
            stmt.bindString(9, mSavePath);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type may be updated.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GreenDownLoadSeason readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; nullable columns are checked with isNull
        // first, while the int columns are read directly because the table declares them NOT NULL.
        GreenDownLoadSeason entity = new GreenDownLoadSeason(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ipId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ipName
            cursor.getInt(offset + 3), // seasonId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // seasonName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // seasonCoverUrl
            cursor.getInt(offset + 6), // mProgress
            cursor.getInt(offset + 7), // mStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // mSavePath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenDownLoadSeason entity, int offset) {
        // Overwrites every field of an existing entity from the same cursor positions as the
        // constructor-based overload, so the two overloads must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIpId(cursor.getInt(offset + 1));
        entity.setIpName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeasonId(cursor.getInt(offset + 3));
        entity.setSeasonName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeasonCoverUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMProgress(cursor.getInt(offset + 6));
        entity.setMStatus(cursor.getInt(offset + 7));
        entity.setMSavePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenDownLoadSeason entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so a later hasKey or update treats it
        // as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenDownLoadSeason entity) {
        // Gives null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenDownLoadSeason entity) {
        // Unlike getKey this dereferences entity, so the argument must be non-null; it is true
        // once an id has been set.
        return entity.getId() != null;
    }

}
