package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenApiLogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_API_LOG_ENTITY".
*/
public class GreenApiLogEntityDao extends AbstractDao<GreenApiLogEntity, Long> {

    public static final String TABLENAME = "GREEN_API_LOG_ENTITY";

    /**
     * Properties of entity GreenApiLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Method = new Property(4, String.class, "method", false, "METHOD");
        public final static Property Http_result = new Property(5, String.class, "http_result", false, "HTTP_RESULT");
        public final static Property Http_status = new Property(6, String.class, "http_status", false, "HTTP_STATUS");
        public final static Property Http_error = new Property(7, String.class, "http_error", false, "HTTP_ERROR");
        public final static Property Start_time = new Property(8, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(9, String.class, "end_time", false, "END_TIME");
        public final static Property Extra = new Property(10, String.class, "extra", false, "EXTRA");
        public final static Property IsSend = new Property(11, int.class, "isSend", false, "IS_SEND");
        public final static Property Xfrom = new Property(12, String.class, "xfrom", false, "XFROM");
        public final static Property App_ver = new Property(13, String.class, "app_ver", false, "APP_VER");
        public final static Property Device_id = new Property(14, String.class, "device_id", false, "DEVICE_ID");
        public final static Property UTag = new Property(15, String.class, "uTag", false, "U_TAG");
    }


    public GreenApiLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GreenApiLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_API_LOG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"UUID\" TEXT," + // 2: uuid
                "\"URL\" TEXT," + // 3: url
                "\"METHOD\" TEXT," + // 4: method
                "\"HTTP_RESULT\" TEXT," + // 5: http_result
                "\"HTTP_STATUS\" TEXT," + // 6: http_status
                "\"HTTP_ERROR\" TEXT," + // 7: http_error
                "\"START_TIME\" TEXT," + // 8: start_time
                "\"END_TIME\" TEXT," + // 9: end_time
                "\"EXTRA\" TEXT," + // 10: extra
                "\"IS_SEND\" INTEGER NOT NULL ," + // 11: isSend
                "\"XFROM\" TEXT," + // 12: xfrom
                "\"APP_VER\" TEXT," + // 13: app_ver
                "\"DEVICE_ID\" TEXT," + // 14: device_id
                "\"U_TAG\" TEXT);"); // 15: uTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_API_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenApiLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(5, method);
        }
 
        String http_result = entity.getHttp_result();
        if (http_result != null) {
            stmt.bindString(6, http_result);
        }
 
        String http_status = entity.getHttp_status();
        if (http_status != null) {
            stmt.bindString(7, http_status);
        }
 
        String http_error = entity.getHttp_error();
        if (http_error != null) {
            stmt.bindString(8, http_error);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(9, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(10, end_time);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
        stmt.bindLong(12, entity.getIsSend());
 
        String xfrom = entity.getXfrom();
        if (xfrom != null) {
            stmt.bindString(13, xfrom);
        }
 
        String app_ver = entity.getApp_ver();
        if (app_ver != null) {
            stmt.bindString(14, app_ver);
        }
 
        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(15, device_id);
        }
 
        String uTag = entity.getUTag();
        if (uTag != null) {
            stmt.bindString(16, uTag);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenApiLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(5, method);
        }
 
        String http_result = entity.getHttp_result();
        if (http_result != null) {
            stmt.bindString(6, http_result);
        }
 
        String http_status = entity.getHttp_status();
        if (http_status != null) {
            stmt.bindString(7, http_status);
        }
 
        String http_error = entity.getHttp_error();
        if (http_error != null) {
            stmt.bindString(8, http_error);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(9, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(10, end_time);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
        stmt.bindLong(12, entity.getIsSend());
 
        String xfrom = entity.getXfrom();
        if (xfrom != null) {
            stmt.bindString(13, xfrom);
        }
 
        String app_ver = entity.getApp_ver();
        if (app_ver != null) {
            stmt.bindString(14, app_ver);
        }
 
        String device_id = entity.getDevice_id();
        if (device_id != null) {
            stmt.bindString(15, device_id);
        }
 
        String uTag = entity.getUTag();
        if (uTag != null) {
            stmt.bindString(16, uTag);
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
    public GreenApiLogEntity readEntity(Cursor cursor, int offset) {
        GreenApiLogEntity entity = new GreenApiLogEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // method
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // http_result
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // http_status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // http_error
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // start_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // end_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extra
            cursor.getInt(offset + 11), // isSend
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // xfrom
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // app_ver
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // device_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // uTag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenApiLogEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMethod(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHttp_result(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHttp_status(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHttp_error(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStart_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEnd_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsSend(cursor.getInt(offset + 11));
        entity.setXfrom(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setApp_ver(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDevice_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUTag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenApiLogEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenApiLogEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenApiLogEntity entity) {
        return entity.getId() != null;
    }

}
