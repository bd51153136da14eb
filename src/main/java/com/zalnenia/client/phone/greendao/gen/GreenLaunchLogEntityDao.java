package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenLaunchLogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_LAUNCH_LOG_ENTITY".
*/
public class GreenLaunchLogEntityDao extends AbstractDao<GreenLaunchLogEntity, Long> {

    public static final String TABLENAME = "GREEN_LAUNCH_LOG_ENTITY";

    /**
     * Properties of entity GreenLaunchLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Terminal_category = new Property(1, String.class, "terminal_category", false, "TERMINAL_CATEGORY");
        public final static Property Device_info = new Property(2, String.class, "device_info", false, "DEVICE_INFO");
        public final static Property Device_type = new Property(3, String.class, "device_type", false, "DEVICE_TYPE");
        public final static Property Os_version = new Property(4, String.class, "os_version", false, "OS_VERSION");
        public final static Property Channel_id = new Property(5, String.class, "channel_id", false, "CHANNEL_ID");
        public final static Property User_id = new Property(6, String.class, "user_id", false, "USER_ID");
        public final static Property User_phone = new Property(7, String.class, "user_phone", false, "USER_PHONE");
        public final static Property User_status = new Property(8, String.class, "user_status", false, "USER_STATUS");
        public final static Property App_version = new Property(9, String.class, "app_version", false, "APP_VERSION");
        public final static Property Start_time = new Property(10, String.class, "start_time", false, "START_TIME");
        public final static Property Start_kind = new Property(11, String.class, "start_kind", false, "START_KIND");
        public final static Property Push_id = new Property(12, String.class, "push_id", false, "PUSH_ID");
        public final static Property Network_environment = new Property(13, String.class, "network_environment", false, "NETWORK_ENVIRONMENT");
        public final static Property Isp = new Property(14, String.class, "isp", false, "ISP");
        public final static Property Total_memory = new Property(15, String.class, "total_memory", false, "TOTAL_MEMORY");
        public final static Property Free_memory = new Property(16, String.class, "free_memory", false, "FREE_MEMORY");
        public final static Property Environment = new Property(17, String.class, "environment", false, "ENVIRONMENT");
        public final static Property Imei = new Property(18, String.class, "imei", false, "IMEI");
    }


    public GreenLaunchLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GreenLaunchLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_LAUNCH_LOG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TERMINAL_CATEGORY\" TEXT," + // 1: terminal_category
                "\"DEVICE_INFO\" TEXT," + // 2: device_info
                "\"DEVICE_TYPE\" TEXT," + // 3: device_type
                "\"OS_VERSION\" TEXT," + // 4: os_version
                "\"CHANNEL_ID\" TEXT," + // 5: channel_id
                "\"USER_ID\" TEXT," + // 6: user_id
                "\"USER_PHONE\" TEXT," + // 7: user_phone
                "\"USER_STATUS\" TEXT," + // 8: user_status
                "\"APP_VERSION\" TEXT," + // 9: app_version
                "\"START_TIME\" TEXT," + // 10: start_time
                "\"START_KIND\" TEXT," + // 11: start_kind
                "\"PUSH_ID\" TEXT," + // 12: push_id
                "\"NETWORK_ENVIRONMENT\" TEXT," + // 13: network_environment
                "\"ISP\" TEXT," + // 14: isp
                "\"TOTAL_MEMORY\" TEXT," + // 15: total_memory
                "\"FREE_MEMORY\" TEXT," + // 16: free_memory
                "\"ENVIRONMENT\" TEXT," + // 17: environment
                "\"IMEI\" TEXT);"); // 18: imei
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_LAUNCH_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenLaunchLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String terminal_category = entity.getTerminal_category();
        if (terminal_category != null) {
            stmt.bindString(2, terminal_category);
        }
 
        String device_info = entity.getDevice_info();
        if (device_info != null) {
            stmt.bindString(3, device_info);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(4, device_type);
        }
 
        String os_version = entity.getOs_version();
        if (os_version != null) {
            stmt.bindString(5, os_version);
        }
 
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(6, channel_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(7, user_id);
        }
 
        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(8, user_phone);
        }
 
        String user_status = entity.getUser_status();
        if (user_status != null) {
            stmt.bindString(9, user_status);
        }
 
        String app_version = entity.getApp_version();
        if (app_version != null) {
            stmt.bindString(10, app_version);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(11, start_time);
        }
 
        String start_kind = entity.getStart_kind();
        if (start_kind != null) {
            stmt.bindString(12, start_kind);
        }
 
        String push_id = entity.getPush_id();
        if (push_id != null) {
            stmt.bindString(13, push_id);
        }
 
        String network_environment = entity.getNetwork_environment();
        if (network_environment != null) {
            stmt.bindString(14, network_environment);
        }
 
        String isp = entity.getIsp();
        if (isp != null) {
            stmt.bindString(15, isp);
        }
 
        String total_memory = entity.getTotal_memory();
        if (total_memory != null) {
            stmt.bindString(16, total_memory);
        }
 
        String free_memory = entity.getFree_memory();
        if (free_memory != null) {
            stmt.bindString(17, free_memory);
        }
 
        String environment = entity.getEnvironment();
        if (environment != null) {
            stmt.bindString(18, environment);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(19, imei);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenLaunchLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String terminal_category = entity.getTerminal_category();
        if (terminal_category != null) {
            stmt.bindString(2, terminal_category);
        }
 
        String device_info = entity.getDevice_info();
        if (device_info != null) {
            stmt.bindString(3, device_info);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(4, device_type);
        }
 
        String os_version = entity.getOs_version();
        if (os_version != null) {
            stmt.bindString(5, os_version);
        }
 
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(6, channel_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(7, user_id);
        }
 
        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(8, user_phone);
        }
 
        String user_status = entity.getUser_status();
        if (user_status != null) {
            stmt.bindString(9, user_status);
        }
 
        String app_version = entity.getApp_version();
        if (app_version != null) {
            stmt.bindString(10, app_version);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(11, start_time);
        }
 
        String start_kind = entity.getStart_kind();
        if (start_kind != null) {
            stmt.bindString(12, start_kind);
        }
 
        String push_id = entity.getPush_id();
        if (push_id != null) {
            stmt.bindString(13, push_id);
        }
 
        String network_environment = entity.getNetwork_environment();
        if (network_environment != null) {
            stmt.bindString(14, network_environment);
        }
 
        String isp = entity.getIsp();
        if (isp != null) {
            stmt.bindString(15, isp);
        }
 
        String total_memory = entity.getTotal_memory();
        if (total_memory != null) {
            stmt.bindString(16, total_memory);
        }
 
        String free_memory = entity.getFree_memory();
        if (free_memory != null) {
            stmt.bindString(17, free_memory);
        }
 
        String environment = entity.getEnvironment();
        if (environment != null) {
            stmt.bindString(18, environment);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(19, imei);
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
    public GreenLaunchLogEntity readEntity(Cursor cursor, int offset) {
        GreenLaunchLogEntity entity = new GreenLaunchLogEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // terminal_category
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // device_info
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // device_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // os_version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // channel_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // user_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_phone
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // user_status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // app_version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // start_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // start_kind
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // push_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // network_environment
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isp
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // total_memory
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // free_memory
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // environment
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // imei
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenLaunchLogEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTerminal_category(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevice_info(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevice_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOs_version(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannel_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUser_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_phone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUser_status(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApp_version(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStart_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStart_kind(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPush_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNetwork_environment(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsp(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTotal_memory(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFree_memory(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEnvironment(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImei(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenLaunchLogEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenLaunchLogEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenLaunchLogEntity entity) {
        return entity.getId() != null;
    }

}
