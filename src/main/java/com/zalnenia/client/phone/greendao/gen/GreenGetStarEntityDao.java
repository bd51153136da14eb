package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenGetStarEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_GET_STAR_ENTITY".
*/
public class GreenGetStarEntityDao extends AbstractDao<GreenGetStarEntity, Long> {

    public static final String TABLENAME = "GREEN_GET_STAR_ENTITY";

    /**
     * Properties of entity GreenGetStarEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginId = new Property(1, String.class, "originId", false, "ORIGIN_ID");
        public final static Property ClassBegin = new Property(2, String.class, "classBegin", false, "CLASS_BEGIN");
        public final static Property ClassEnd = new Property(3, String.class, "classEnd", false, "CLASS_END");
        public final static Property OriginScene = new Property(4, String.class, "originScene", false, "ORIGIN_SCENE");
        public final static Property UTag = new Property(5, String.class, "uTag", false, "U_TAG");
    }


    public GreenGetStarEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GreenGetStarEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_GET_STAR_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORIGIN_ID\" TEXT," + // 1: originId
                "\"CLASS_BEGIN\" TEXT," + // 2: classBegin
                "\"CLASS_END\" TEXT," + // 3: classEnd
                "\"ORIGIN_SCENE\" TEXT," + // 4: originScene
                "\"U_TAG\" TEXT);"); // 5: uTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_GET_STAR_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenGetStarEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(2, originId);
        }
 
        String classBegin = entity.getClassBegin();
        if (classBegin != null) {
            stmt.bindString(3, classBegin);
        }
 
        String classEnd = entity.getClassEnd();
        if (classEnd != null) {
            stmt.bindString(4, classEnd);
        }
 
        String originScene = entity.getOriginScene();
        if (originScene != null) {
            stmt.bindString(5, originScene);
        }
 
        String uTag = entity.getUTag();
        if (uTag != null) {
            stmt.bindString(6, uTag);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenGetStarEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(2, originId);
        }
 
        String classBegin = entity.getClassBegin();
        if (classBegin != null) {
            stmt.bindString(3, classBegin);
        }
 
        String classEnd = entity.getClassEnd();
        if (classEnd != null) {
            stmt.bindString(4, classEnd);
        }
 
        String originScene = entity.getOriginScene();
        if (originScene != null) {
            stmt.bindString(5, originScene);
        }
 
        String uTag = entity.getUTag();
        if (uTag != null) {
            stmt.bindString(6, uTag);
        }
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
    public GreenGetStarEntity readEntity(Cursor cursor, int offset) {
        GreenGetStarEntity entity = new GreenGetStarEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classBegin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // classEnd
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // originScene
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // uTag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenGetStarEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOriginId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassBegin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassEnd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOriginScene(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenGetStarEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenGetStarEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenGetStarEntity entity) {
        return entity.getId() != null;
    }

}
