package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_AUDIO_PLAY_RECORD".
*/
public class GreenAudioPlayRecordDao extends AbstractDao<GreenAudioPlayRecord, Long> {

    public static final String TABLENAME = "GREEN_AUDIO_PLAY_RECORD";

    /**
     * Properties of entity GreenAudioPlayRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IpId = new Property(1, int.class, "ipId", false, "IP_ID");
        public final static Property SeasonId = new Property(2, int.class, "seasonId", false, "SEASON_ID");
        public final static Property Vid = new Property(3, String.class, "vid", false, "VID");
        public final static Property SeasonName = new Property(4, String.class, "seasonName", false, "SEASON_NAME");
        public final static Property CoverUrl = new Property(5, String.class, "coverUrl", false, "COVER_URL");
        public final static Property EpisodeId = new Property(6, int.class, "episodeId", false, "EPISODE_ID");
        public final static Property Duration = new Property(7, long.class, "duration", false, "DURATION");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property HasSend = new Property(9, boolean.class, "hasSend", false, "HAS_SEND");
        public final static Property Date = new Property(10, String.class, "date", false, "DATE");
        public final static Property FormatDate = new Property(11, String.class, "formatDate", false, "FORMAT_DATE");
        public final static Property Lang = new Property(12, int.class, "lang", false, "LANG");
        public final static Property PlayStart = new Property(13, long.class, "playStart", false, "PLAY_START");
        public final static Property PlayId = new Property(14, String.class, "playId", false, "PLAY_ID");
        public final static Property HeadImg = new Property(15, String.class, "headImg", false, "HEAD_IMG");
        public final static Property IpName = new Property(16, String.class, "ipName", false, "IP_NAME");
        public final static Property IpSubName = new Property(17, String.class, "ipSubName", false, "IP_SUB_NAME");
        public final static Property PlayMode = new Property(18, String.class, "playMode", false, "PLAY_MODE");
        public final static Property ChildId = new Property(19, String.class, "childId", false, "CHILD_ID");
        public final static Property BreakTime = new Property(20, long.class, "breakTime", false, "BREAK_TIME");
        public final static Property Entrance = new Property(21, int.class, "entrance", false, "ENTRANCE");
    }


    public GreenAudioPlayRecordDao(DaoConfig config) {
        super(config);
    }
    
    public GreenAudioPlayRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_AUDIO_PLAY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IP_ID\" INTEGER NOT NULL ," + // 1: ipId
                "\"SEASON_ID\" INTEGER NOT NULL ," + // 2: seasonId
                "\"VID\" TEXT," + // 3: vid
                "\"SEASON_NAME\" TEXT," + // 4: seasonName
                "\"COVER_URL\" TEXT," + // 5: coverUrl
                "\"EPISODE_ID\" INTEGER NOT NULL ," + // 6: episodeId
                "\"DURATION\" INTEGER NOT NULL ," + // 7: duration
                "\"TOKEN\" TEXT," + // 8: token
                "\"HAS_SEND\" INTEGER NOT NULL ," + // 9: hasSend
                "\"DATE\" TEXT," + // 10: date
                "\"FORMAT_DATE\" TEXT," + // 11: formatDate
                "\"LANG\" INTEGER NOT NULL ," + // 12: lang
                "\"PLAY_START\" INTEGER NOT NULL ," + // 13: playStart
                "\"PLAY_ID\" TEXT," + // 14: playId
                "\"HEAD_IMG\" TEXT," + // 15: headImg
                "\"IP_NAME\" TEXT," + // 16: ipName
                "\"IP_SUB_NAME\" TEXT," + // 17: ipSubName
                "\"PLAY_MODE\" TEXT," + // 18: playMode
                "\"CHILD_ID\" TEXT," + // 19: childId
                "\"BREAK_TIME\" INTEGER NOT NULL ," + // 20: breakTime
                "\"ENTRANCE\" INTEGER NOT NULL );"); // 21: entrance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_AUDIO_PLAY_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenAudioPlayRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIpId());
        stmt.bindLong(3, entity.getSeasonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(4, vid);
        }
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(5, seasonName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(6, coverUrl);
        }
        stmt.bindLong(7, entity.getEpisodeId());
        stmt.bindLong(8, entity.getDuration());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
        stmt.bindLong(10, entity.getHasSend() ? 1L: 0L);
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(11, date);
        }
 
        String formatDate = entity.getFormatDate();
        if (formatDate != null) {
            stmt.bindString(12, formatDate);
        }
        stmt.bindLong(13, entity.getLang());
        stmt.bindLong(14, entity.getPlayStart());
 
        String playId = entity.getPlayId();
        if (playId != null) {
            stmt.bindString(15, playId);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(16, headImg);
        }
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(17, ipName);
        }
 
        String ipSubName = entity.getIpSubName();
        if (ipSubName != null) {
            stmt.bindString(18, ipSubName);
        }
 
        String playMode = entity.getPlayMode();
        if (playMode != null) {
            stmt.bindString(19, playMode);
        }
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(20, childId);
        }
        stmt.bindLong(21, entity.getBreakTime());
        stmt.bindLong(22, entity.getEntrance());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenAudioPlayRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIpId());
        stmt.bindLong(3, entity.getSeasonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(4, vid);
        }
 
        String seasonName = entity.getSeasonName();
        if (seasonName != null) {
            stmt.bindString(5, seasonName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(6, coverUrl);
        }
        stmt.bindLong(7, entity.getEpisodeId());
        stmt.bindLong(8, entity.getDuration());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
        stmt.bindLong(10, entity.getHasSend() ? 1L: 0L);
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(11, date);
        }
 
        String formatDate = entity.getFormatDate();
        if (formatDate != null) {
            stmt.bindString(12, formatDate);
        }
        stmt.bindLong(13, entity.getLang());
        stmt.bindLong(14, entity.getPlayStart());
 
        String playId = entity.getPlayId();
        if (playId != null) {
            stmt.bindString(15, playId);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(16, headImg);
        }
 
        String ipName = entity.getIpName();
        if (ipName != null) {
            stmt.bindString(17, ipName);
        }
 
        String ipSubName = entity.getIpSubName();
        if (ipSubName != null) {
            stmt.bindString(18, ipSubName);
        }
 
        String playMode = entity.getPlayMode();
        if (playMode != null) {
            stmt.bindString(19, playMode);
        }
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(20, childId);
        }
        stmt.bindLong(21, entity.getBreakTime());
        stmt.bindLong(22, entity.getEntrance());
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
    public GreenAudioPlayRecord readEntity(Cursor cursor, int offset) {
        GreenAudioPlayRecord entity = new GreenAudioPlayRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ipId
            cursor.getInt(offset + 2), // seasonId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // seasonName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coverUrl
            cursor.getInt(offset + 6), // episodeId
            cursor.getLong(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
            cursor.getShort(offset + 9) != 0, // hasSend
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // date
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // formatDate
            cursor.getInt(offset + 12), // lang
            cursor.getLong(offset + 13), // playStart
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // playId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // headImg
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ipName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ipSubName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // playMode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // childId
            cursor.getLong(offset + 20), // breakTime
            cursor.getInt(offset + 21) // entrance
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenAudioPlayRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIpId(cursor.getInt(offset + 1));
        entity.setSeasonId(cursor.getInt(offset + 2));
        entity.setVid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeasonName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEpisodeId(cursor.getInt(offset + 6));
        entity.setDuration(cursor.getLong(offset + 7));
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHasSend(cursor.getShort(offset + 9) != 0);
        entity.setDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFormatDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLang(cursor.getInt(offset + 12));
        entity.setPlayStart(cursor.getLong(offset + 13));
        entity.setPlayId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeadImg(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIpName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIpSubName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPlayMode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChildId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBreakTime(cursor.getLong(offset + 20));
        entity.setEntrance(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenAudioPlayRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenAudioPlayRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenAudioPlayRecord entity) {
        return entity.getId() != null;
    }

}
