package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenCustomHobby;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_CUSTOM_HOBBY".
*/
public class GreenCustomHobbyDao extends AbstractDao<GreenCustomHobby, Long> {

    public static final String TABLENAME = "GREEN_CUSTOM_HOBBY";

    /**
     * Properties of entity GreenCustomHobby.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppMapping = new Property(1, String.class, "appMapping", false, "APP_MAPPING");
        public final static Property AppMappingChecked = new Property(2, String.class, "appMappingChecked", false, "APP_MAPPING_CHECKED");
        public final static Property InitiationNo = new Property(3, int.class, "initiationNo", false, "INITIATION_NO");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property OttMapping = new Property(5, String.class, "ottMapping", false, "OTT_MAPPING");
        public final static Property Token = new Property(6, String.class, "token", false, "TOKEN");
    }


    public GreenCustomHobbyDao(DaoConfig config) {
        super(config);
    }
    
    public GreenCustomHobbyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_CUSTOM_HOBBY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_MAPPING\" TEXT," + // 1: appMapping
                "\"APP_MAPPING_CHECKED\" TEXT," + // 2: appMappingChecked
                "\"INITIATION_NO\" INTEGER NOT NULL ," + // 3: initiationNo
                "\"NAME\" TEXT," + // 4: name
                "\"OTT_MAPPING\" TEXT," + // 5: ottMapping
                "\"TOKEN\" TEXT);"); // 6: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_CUSTOM_HOBBY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenCustomHobby entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String appMapping = entity.getAppMapping();
        if (appMapping != null) {
            stmt.bindString(2, appMapping);
        }
 
        String appMappingChecked = entity.getAppMappingChecked();
        if (appMappingChecked != null) {
            stmt.bindString(3, appMappingChecked);
        }
        stmt.bindLong(4, entity.getInitiationNo());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String ottMapping = entity.getOttMapping();
        if (ottMapping != null) {
            stmt.bindString(6, ottMapping);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenCustomHobby entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String appMapping = entity.getAppMapping();
        if (appMapping != null) {
            stmt.bindString(2, appMapping);
        }
 
        String appMappingChecked = entity.getAppMappingChecked();
        if (appMappingChecked != null) {
            stmt.bindString(3, appMappingChecked);
        }
        stmt.bindLong(4, entity.getInitiationNo());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String ottMapping = entity.getOttMapping();
        if (ottMapping != null) {
            stmt.bindString(6, ottMapping);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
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
    public GreenCustomHobby readEntity(Cursor cursor, int offset) {
        GreenCustomHobby entity = new GreenCustomHobby(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appMapping
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appMappingChecked
            cursor.getInt(offset + 3), // initiationNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ottMapping
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // token
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenCustomHobby entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppMapping(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppMappingChecked(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInitiationNo(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOttMapping(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenCustomHobby entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenCustomHobby entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenCustomHobby entity) {
        return entity.getId() != null;
    }

}
