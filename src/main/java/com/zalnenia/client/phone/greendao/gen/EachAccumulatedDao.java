package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.reward.EachAccumulated;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EACH_ACCUMULATED".
*/
public class EachAccumulatedDao extends AbstractDao<EachAccumulated, Long> {

    public static final String TABLENAME = "EACH_ACCUMULATED";

    /**
     * Properties of entity EachAccumulated.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChildId = new Property(1, String.class, "childId", false, "CHILD_ID");
        public final static Property AccumulatedTime = new Property(2, long.class, "accumulatedTime", false, "ACCUMULATED_TIME");
        public final static Property AccumulatedEpisodes = new Property(3, long.class, "accumulatedEpisodes", false, "ACCUMULATED_EPISODES");
    }


    public EachAccumulatedDao(DaoConfig config) {
        super(config);
    }
    
    public EachAccumulatedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EACH_ACCUMULATED\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHILD_ID\" TEXT," + // 1: childId
                "\"ACCUMULATED_TIME\" INTEGER NOT NULL ," + // 2: accumulatedTime
                "\"ACCUMULATED_EPISODES\" INTEGER NOT NULL );"); // 3: accumulatedEpisodes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EACH_ACCUMULATED\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EachAccumulated entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(2, childId);
        }
        stmt.bindLong(3, entity.getAccumulatedTime());
        stmt.bindLong(4, entity.getAccumulatedEpisodes());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EachAccumulated entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(2, childId);
        }
        stmt.bindLong(3, entity.getAccumulatedTime());
        stmt.bindLong(4, entity.getAccumulatedEpisodes());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EachAccumulated readEntity(Cursor cursor, int offset) {
        EachAccumulated entity = new EachAccumulated(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // childId
            cursor.getLong(offset + 2), // accumulatedTime
            cursor.getLong(offset + 3) // accumulatedEpisodes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EachAccumulated entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChildId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccumulatedTime(cursor.getLong(offset + 2));
        entity.setAccumulatedEpisodes(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EachAccumulated entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EachAccumulated entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EachAccumulated entity) {
        return entity.getId() != null;
    }

}
