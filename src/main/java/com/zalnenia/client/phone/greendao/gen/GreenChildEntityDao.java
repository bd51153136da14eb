package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenChildEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_CHILD_ENTITY".
*/
public class GreenChildEntityDao extends AbstractDao<GreenChildEntity, Long> {

    public static final String TABLENAME = "GREEN_CHILD_ENTITY";

    /**
     * Properties of entity GreenChildEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Birthday = new Property(1, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property ChdId = new Property(5, String.class, "chdId", false, "CHD_ID");
        public final static Property NowMonths = new Property(6, int.class, "nowMonths", false, "NOW_MONTHS");
        public final static Property State = new Property(7, int.class, "state", false, "STATE");
        public final static Property AvatarUrl = new Property(8, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property ListenDescp = new Property(9, String.class, "listenDescp", false, "LISTEN_DESCP");
        public final static Property ReadDescp = new Property(10, String.class, "readDescp", false, "READ_DESCP");
        public final static Property SpokenDescp = new Property(11, String.class, "spokenDescp", false, "SPOKEN_DESCP");
        public final static Property ChdAgeDays = new Property(12, int.class, "chdAgeDays", false, "CHD_AGE_DAYS");
    }


    public GreenChildEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GreenChildEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_CHILD_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BIRTHDAY\" TEXT," + // 1: birthday
                "\"GENDER\" INTEGER NOT NULL ," + // 2: gender
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"TOKEN\" TEXT," + // 4: token
                "\"CHD_ID\" TEXT," + // 5: chdId
                "\"NOW_MONTHS\" INTEGER NOT NULL ," + // 6: nowMonths
                "\"STATE\" INTEGER NOT NULL ," + // 7: state
                "\"AVATAR_URL\" TEXT," + // 8: avatarUrl
                "\"LISTEN_DESCP\" TEXT," + // 9: listenDescp
                "\"READ_DESCP\" TEXT," + // 10: readDescp
                "\"SPOKEN_DESCP\" TEXT," + // 11: spokenDescp
                "\"CHD_AGE_DAYS\" INTEGER NOT NULL );"); // 12: chdAgeDays
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_CHILD_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenChildEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(2, birthday);
        }
        stmt.bindLong(3, entity.getGender());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String chdId = entity.getChdId();
        if (chdId != null) {
            stmt.bindString(6, chdId);
        }
        stmt.bindLong(7, entity.getNowMonths());
        stmt.bindLong(8, entity.getState());
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(9, avatarUrl);
        }
 
        String listenDescp = entity.getListenDescp();
        if (listenDescp != null) {
            stmt.bindString(10, listenDescp);
        }
 
        String readDescp = entity.getReadDescp();
        if (readDescp != null) {
            stmt.bindString(11, readDescp);
        }
 
        String spokenDescp = entity.getSpokenDescp();
        if (spokenDescp != null) {
            stmt.bindString(12, spokenDescp);
        }
        stmt.bindLong(13, entity.getChdAgeDays());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenChildEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(2, birthday);
        }
        stmt.bindLong(3, entity.getGender());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String chdId = entity.getChdId();
        if (chdId != null) {
            stmt.bindString(6, chdId);
        }
        stmt.bindLong(7, entity.getNowMonths());
        stmt.bindLong(8, entity.getState());
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(9, avatarUrl);
        }
 
        String listenDescp = entity.getListenDescp();
        if (listenDescp != null) {
            stmt.bindString(10, listenDescp);
        }
 
        String readDescp = entity.getReadDescp();
        if (readDescp != null) {
            stmt.bindString(11, readDescp);
        }
 
        String spokenDescp = entity.getSpokenDescp();
        if (spokenDescp != null) {
            stmt.bindString(12, spokenDescp);
        }
        stmt.bindLong(13, entity.getChdAgeDays());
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
    public GreenChildEntity readEntity(Cursor cursor, int offset) {
        GreenChildEntity entity = new GreenChildEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // birthday
            cursor.getInt(offset + 2), // gender
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // token
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chdId
            cursor.getInt(offset + 6), // nowMonths
            cursor.getInt(offset + 7), // state
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatarUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // listenDescp
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // readDescp
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // spokenDescp
            cursor.getInt(offset + 12) // chdAgeDays
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenChildEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBirthday(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGender(cursor.getInt(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChdId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNowMonths(cursor.getInt(offset + 6));
        entity.setState(cursor.getInt(offset + 7));
        entity.setAvatarUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setListenDescp(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReadDescp(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpokenDescp(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChdAgeDays(cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenChildEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenChildEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenChildEntity entity) {
        return entity.getId() != null;
    }

}
