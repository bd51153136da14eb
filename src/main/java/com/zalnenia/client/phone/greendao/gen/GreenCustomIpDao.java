package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenCustomIp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_CUSTOM_IP".
*/
public class GreenCustomIpDao extends AbstractDao<GreenCustomIp, Long> {

    public static final String TABLENAME = "GREEN_CUSTOM_IP";

    /**
     * Properties of entity GreenCustomIp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IpId = new Property(1, int.class, "ipId", false, "IP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property MainImg = new Property(3, String.class, "mainImg", false, "MAIN_IMG");
        public final static Property GrayHeadImg = new Property(4, String.class, "grayHeadImg", false, "GRAY_HEAD_IMG");
        public final static Property HeadImg = new Property(5, String.class, "headImg", false, "HEAD_IMG");
        public final static Property Token = new Property(6, String.class, "token", false, "TOKEN");
        public final static Property NewType = new Property(7, int.class, "newType", false, "NEW_TYPE");
    }


    public GreenCustomIpDao(DaoConfig config) {
        super(config);
    }
    
    public GreenCustomIpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_CUSTOM_IP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IP_ID\" INTEGER NOT NULL ," + // 1: ipId
                "\"NAME\" TEXT," + // 2: name
                "\"MAIN_IMG\" TEXT," + // 3: mainImg
                "\"GRAY_HEAD_IMG\" TEXT," + // 4: grayHeadImg
                "\"HEAD_IMG\" TEXT," + // 5: headImg
                "\"TOKEN\" TEXT," + // 6: token
                "\"NEW_TYPE\" INTEGER NOT NULL );"); // 7: newType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_CUSTOM_IP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenCustomIp entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIpId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String mainImg = entity.getMainImg();
        if (mainImg != null) {
            stmt.bindString(4, mainImg);
        }
 
        String grayHeadImg = entity.getGrayHeadImg();
        if (grayHeadImg != null) {
            stmt.bindString(5, grayHeadImg);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(6, headImg);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
        stmt.bindLong(8, entity.getNewType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenCustomIp entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIpId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String mainImg = entity.getMainImg();
        if (mainImg != null) {
            stmt.bindString(4, mainImg);
        }
 
        String grayHeadImg = entity.getGrayHeadImg();
        if (grayHeadImg != null) {
            stmt.bindString(5, grayHeadImg);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(6, headImg);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
        stmt.bindLong(8, entity.getNewType());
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
    public GreenCustomIp readEntity(Cursor cursor, int offset) {
        GreenCustomIp entity = new GreenCustomIp(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ipId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mainImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // grayHeadImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headImg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // token
            cursor.getInt(offset + 7) // newType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenCustomIp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIpId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMainImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGrayHeadImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNewType(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenCustomIp entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenCustomIp entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenCustomIp entity) {
        return entity.getId() != null;
    }

}
