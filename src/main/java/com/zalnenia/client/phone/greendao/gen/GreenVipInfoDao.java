package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenVipInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_VIP_INFO".
*/
public class GreenVipInfoDao extends AbstractDao<GreenVipInfo, Long> {

    public static final String TABLENAME = "GREEN_VIP_INFO";

    /**
     * Properties of entity GreenVipInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property Vip = new Property(3, int.class, "vip", false, "VIP");
        public final static Property VipType = new Property(4, int.class, "vipType", false, "VIP_TYPE");
        public final static Property VipEnd = new Property(5, String.class, "vipEnd", false, "VIP_END");
        public final static Property Svip = new Property(6, int.class, "svip", false, "SVIP");
        public final static Property SvipEffect = new Property(7, int.class, "svipEffect", false, "SVIP_EFFECT");
        public final static Property SvipEnd = new Property(8, String.class, "svipEnd", false, "SVIP_END");
        public final static Property SvipTotal = new Property(9, int.class, "svipTotal", false, "SVIP_TOTAL");
        public final static Property SvipType = new Property(10, int.class, "svipType", false, "SVIP_TYPE");
        public final static Property VipEffect = new Property(11, int.class, "vipEffect", false, "VIP_EFFECT");
        public final static Property VipTotal = new Property(12, int.class, "vipTotal", false, "VIP_TOTAL");
        public final static Property RgtDays = new Property(13, int.class, "rgtDays", false, "RGT_DAYS");
    }


    public GreenVipInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GreenVipInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_VIP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOKEN\" TEXT," + // 1: token
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"VIP\" INTEGER NOT NULL ," + // 3: vip
                "\"VIP_TYPE\" INTEGER NOT NULL ," + // 4: vipType
                "\"VIP_END\" TEXT," + // 5: vipEnd
                "\"SVIP\" INTEGER NOT NULL ," + // 6: svip
                "\"SVIP_EFFECT\" INTEGER NOT NULL ," + // 7: svipEffect
                "\"SVIP_END\" TEXT," + // 8: svipEnd
                "\"SVIP_TOTAL\" INTEGER NOT NULL ," + // 9: svipTotal
                "\"SVIP_TYPE\" INTEGER NOT NULL ," + // 10: svipType
                "\"VIP_EFFECT\" INTEGER NOT NULL ," + // 11: vipEffect
                "\"VIP_TOTAL\" INTEGER NOT NULL ," + // 12: vipTotal
                "\"RGT_DAYS\" INTEGER NOT NULL );"); // 13: rgtDays
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_VIP_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenVipInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        stmt.bindLong(4, entity.getVip());
        stmt.bindLong(5, entity.getVipType());
 
        String vipEnd = entity.getVipEnd();
        if (vipEnd != null) {
            stmt.bindString(6, vipEnd);
        }
        stmt.bindLong(7, entity.getSvip());
        stmt.bindLong(8, entity.getSvipEffect());
 
        String svipEnd = entity.getSvipEnd();
        if (svipEnd != null) {
            stmt.bindString(9, svipEnd);
        }
        stmt.bindLong(10, entity.getSvipTotal());
        stmt.bindLong(11, entity.getSvipType());
        stmt.bindLong(12, entity.getVipEffect());
        stmt.bindLong(13, entity.getVipTotal());
        stmt.bindLong(14, entity.getRgtDays());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenVipInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        stmt.bindLong(4, entity.getVip());
        stmt.bindLong(5, entity.getVipType());
 
        String vipEnd = entity.getVipEnd();
        if (vipEnd != null) {
            stmt.bindString(6, vipEnd);
        }
        stmt.bindLong(7, entity.getSvip());
        stmt.bindLong(8, entity.getSvipEffect());
 
        String svipEnd = entity.getSvipEnd();
        if (svipEnd != null) {
            stmt.bindString(9, svipEnd);
        }
        stmt.bindLong(10, entity.getSvipTotal());
        stmt.bindLong(11, entity.getSvipType());
        stmt.bindLong(12, entity.getVipEffect());
        stmt.bindLong(13, entity.getVipTotal());
        stmt.bindLong(14, entity.getRgtDays());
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
    public GreenVipInfo readEntity(Cursor cursor, int offset) {
        GreenVipInfo entity = new GreenVipInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
            cursor.getInt(offset + 3), // vip
            cursor.getInt(offset + 4), // vipType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vipEnd
            cursor.getInt(offset + 6), // svip
            cursor.getInt(offset + 7), // svipEffect
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // svipEnd
            cursor.getInt(offset + 9), // svipTotal
            cursor.getInt(offset + 10), // svipType
            cursor.getInt(offset + 11), // vipEffect
            cursor.getInt(offset + 12), // vipTotal
            cursor.getInt(offset + 13) // rgtDays
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenVipInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVip(cursor.getInt(offset + 3));
        entity.setVipType(cursor.getInt(offset + 4));
        entity.setVipEnd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSvip(cursor.getInt(offset + 6));
        entity.setSvipEffect(cursor.getInt(offset + 7));
        entity.setSvipEnd(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSvipTotal(cursor.getInt(offset + 9));
        entity.setSvipType(cursor.getInt(offset + 10));
        entity.setVipEffect(cursor.getInt(offset + 11));
        entity.setVipTotal(cursor.getInt(offset + 12));
        entity.setRgtDays(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenVipInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenVipInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenVipInfo entity) {
        return entity.getId() != null;
    }

}
