package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenMedalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_MEDAL_ENTITY".
*/
public class GreenMedalEntityDao extends AbstractDao<GreenMedalEntity, Long> {

    public static final String TABLENAME = "GREEN_MEDAL_ENTITY";

    /**
     * Properties of entity GreenMedalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Created = new Property(2, String.class, "created", false, "CREATED");
        public final static Property Descp = new Property(3, String.class, "descp", false, "DESCP");
        public final static Property IdX = new Property(4, int.class, "idX", false, "ID_X");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property ReachDate = new Property(6, String.class, "reachDate", false, "REACH_DATE");
        public final static Property ReachNo = new Property(7, String.class, "reachNo", false, "REACH_NO");
        public final static Property ReachNum = new Property(8, int.class, "reachNum", false, "REACH_NUM");
        public final static Property ReachStatus = new Property(9, int.class, "reachStatus", false, "REACH_STATUS");
        public final static Property ReachTime = new Property(10, String.class, "reachTime", false, "REACH_TIME");
        public final static Property ReachYes = new Property(11, String.class, "reachYes", false, "REACH_YES");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
    }


    public GreenMedalEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GreenMedalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_MEDAL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOKEN\" TEXT," + // 1: token
                "\"CREATED\" TEXT," + // 2: created
                "\"DESCP\" TEXT," + // 3: descp
                "\"ID_X\" INTEGER NOT NULL ," + // 4: idX
                "\"NAME\" TEXT," + // 5: name
                "\"REACH_DATE\" TEXT," + // 6: reachDate
                "\"REACH_NO\" TEXT," + // 7: reachNo
                "\"REACH_NUM\" INTEGER NOT NULL ," + // 8: reachNum
                "\"REACH_STATUS\" INTEGER NOT NULL ," + // 9: reachStatus
                "\"REACH_TIME\" TEXT," + // 10: reachTime
                "\"REACH_YES\" TEXT," + // 11: reachYes
                "\"TYPE\" INTEGER NOT NULL );"); // 12: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_MEDAL_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenMedalEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(3, created);
        }
 
        String descp = entity.getDescp();
        if (descp != null) {
            stmt.bindString(4, descp);
        }
        stmt.bindLong(5, entity.getIdX());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String reachDate = entity.getReachDate();
        if (reachDate != null) {
            stmt.bindString(7, reachDate);
        }
 
        String reachNo = entity.getReachNo();
        if (reachNo != null) {
            stmt.bindString(8, reachNo);
        }
        stmt.bindLong(9, entity.getReachNum());
        stmt.bindLong(10, entity.getReachStatus());
 
        String reachTime = entity.getReachTime();
        if (reachTime != null) {
            stmt.bindString(11, reachTime);
        }
 
        String reachYes = entity.getReachYes();
        if (reachYes != null) {
            stmt.bindString(12, reachYes);
        }
        stmt.bindLong(13, entity.getType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenMedalEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(3, created);
        }
 
        String descp = entity.getDescp();
        if (descp != null) {
            stmt.bindString(4, descp);
        }
        stmt.bindLong(5, entity.getIdX());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String reachDate = entity.getReachDate();
        if (reachDate != null) {
            stmt.bindString(7, reachDate);
        }
 
        String reachNo = entity.getReachNo();
        if (reachNo != null) {
            stmt.bindString(8, reachNo);
        }
        stmt.bindLong(9, entity.getReachNum());
        stmt.bindLong(10, entity.getReachStatus());
 
        String reachTime = entity.getReachTime();
        if (reachTime != null) {
            stmt.bindString(11, reachTime);
        }
 
        String reachYes = entity.getReachYes();
        if (reachYes != null) {
            stmt.bindString(12, reachYes);
        }
        stmt.bindLong(13, entity.getType());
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
    public GreenMedalEntity readEntity(Cursor cursor, int offset) {
        GreenMedalEntity entity = new GreenMedalEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // created
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // descp
            cursor.getInt(offset + 4), // idX
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // reachDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reachNo
            cursor.getInt(offset + 8), // reachNum
            cursor.getInt(offset + 9), // reachStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // reachTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // reachYes
            cursor.getInt(offset + 12) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenMedalEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreated(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdX(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReachDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReachNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReachNum(cursor.getInt(offset + 8));
        entity.setReachStatus(cursor.getInt(offset + 9));
        entity.setReachTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReachYes(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenMedalEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenMedalEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenMedalEntity entity) {
        return entity.getId() != null;
    }

}
