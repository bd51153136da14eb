/*
 * Maps GreenDownloadMusicEntity objects to the 25 columns of the GREEN_DOWNLOAD_MUSIC_ENTITY
 * SQLite table through the hooks that greenDAO's AbstractDao calls on insert, update, load and key
 * lookup. Each field's ordinal in Properties is shared by createTable's column order, by
 * bindValues' parameter index (ordinal plus one) and by readEntity's cursor column (offset plus
 * ordinal). Primitive int fields map to NOT NULL columns and are always written. String, Integer
 * and Long fields may be null and are left as NULL when absent. After an insert, the row id SQLite
 * assigned is written back into the entity as its key.
 */
package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_DOWNLOAD_MUSIC_ENTITY".
*/
public class GreenDownloadMusicEntityDao extends AbstractDao<GreenDownloadMusicEntity, Long> {

    /**
     * Same table name that createTable and dropTable spell out inline; renaming it means changing
     * all three.
     */
    public static final String TABLENAME = "GREEN_DOWNLOAD_MUSIC_ENTITY";

    /**
     * Properties of entity GreenDownloadMusicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, flagged true as the primary key and stored as _id; it is a Long so an entity
         * not yet inserted can carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * downloadId is a separate String column beside the numeric _id key; nothing in this class
         * makes it unique or uses it for lookups.
         */
        public final static Property DownloadId = new Property(1, String.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property AudioId = new Property(2, int.class, "audioId", false, "AUDIO_ID");
        public final static Property AudioName = new Property(3, String.class, "audioName", false, "AUDIO_NAME");
        /**
         * Fields typed int.class, such as songType here, are primitives whose columns are NOT NULL
         * and which bindValues always binds.
         */
        public final static Property SongType = new Property(4, int.class, "songType", false, "SONG_TYPE");
        public final static Property AudioCoverUrl = new Property(5, String.class, "audioCoverUrl", false, "AUDIO_COVER_URL");
        public final static Property SongName = new Property(6, String.class, "songName", false, "SONG_NAME");
        public final static Property SongDescp = new Property(7, String.class, "songDescp", false, "SONG_DESCP");
        public final static Property AudioDescp = new Property(8, String.class, "audioDescp", false, "AUDIO_DESCP");
        public final static Property Url = new Property(9, String.class, "url", false, "URL");
        public final static Property LyricsUrl = new Property(10, String.class, "lyricsUrl", false, "LYRICS_URL");
        public final static Property LyricsSavePath = new Property(11, String.class, "lyricsSavePath", false, "LYRICS_SAVE_PATH");
        public final static Property Sortby = new Property(12, int.class, "sortby", false, "SORTBY");
        public final static Property Lang = new Property(13, int.class, "lang", false, "LANG");
        public final static Property Paid = new Property(14, int.class, "paid", false, "PAID");
        public final static Property VipTag = new Property(15, String.class, "vipTag", false, "VIP_TAG");
        public final static Property Rights = new Property(16, int.class, "rights", false, "RIGHTS");
        public final static Property AudioType = new Property(17, String.class, "audioType", false, "AUDIO_TYPE");
        public final static Property RoundCoverUrl = new Property(18, String.class, "roundCoverUrl", false, "ROUND_COVER_URL");
        /**
         * Typed Integer rather than int, so unlike the other int-like fields it may be null; its
         * column has no NOT NULL, and both bindValues and readEntity check it for null.
         */
        public final static Property DownloadStatus = new Property(19, Integer.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        /**
         * toolSize and completedSize are Long wrappers and, like downloadStatus, may be null in
         * both the entity and the column.
         */
        public final static Property ToolSize = new Property(20, Long.class, "toolSize", false, "TOOL_SIZE");
        public final static Property CompletedSize = new Property(21, Long.class, "completedSize", false, "COMPLETED_SIZE");
        /**
         * percent is a primitive int, so its column is NOT NULL and it is always bound, even when
         * the nullable size fields beside it are null.
         */
        public final static Property Percent = new Property(22, int.class, "percent", false, "PERCENT");
        public final static Property SaveDirPath = new Property(23, String.class, "saveDirPath", false, "SAVE_DIR_PATH");
        public final static Property FileName = new Property(24, String.class, "fileName", false, "FILE_NAME");
    }


    public GreenDownloadMusicEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor but also passes the session to AbstractDao.
     */
    public GreenDownloadMusicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, _id is a plain SQLite rowid alias: a new row gets one more than
        // the current largest id, so if the highest row is deleted its id can be given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_DOWNLOAD_MUSIC_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DOWNLOAD_ID\" TEXT," + // 1: downloadId
                "\"AUDIO_ID\" INTEGER NOT NULL ," + // 2: audioId
                "\"AUDIO_NAME\" TEXT," + // 3: audioName
                "\"SONG_TYPE\" INTEGER NOT NULL ," + // 4: songType
                "\"AUDIO_COVER_URL\" TEXT," + // 5: audioCoverUrl
                "\"SONG_NAME\" TEXT," + // 6: songName
                "\"SONG_DESCP\" TEXT," + // 7: songDescp
                "\"AUDIO_DESCP\" TEXT," + // 8: audioDescp
                "\"URL\" TEXT," + // 9: url
                "\"LYRICS_URL\" TEXT," + // 10: lyricsUrl
                "\"LYRICS_SAVE_PATH\" TEXT," + // 11: lyricsSavePath
                "\"SORTBY\" INTEGER NOT NULL ," + // 12: sortby
                "\"LANG\" INTEGER NOT NULL ," + // 13: lang
                "\"PAID\" INTEGER NOT NULL ," + // 14: paid
                "\"VIP_TAG\" TEXT," + // 15: vipTag
                "\"RIGHTS\" INTEGER NOT NULL ," + // 16: rights
                "\"AUDIO_TYPE\" TEXT," + // 17: audioType
                "\"ROUND_COVER_URL\" TEXT," + // 18: roundCoverUrl
                "\"DOWNLOAD_STATUS\" INTEGER," + // 19: downloadStatus
                "\"TOOL_SIZE\" INTEGER," + // 20: toolSize
                "\"COMPLETED_SIZE\" INTEGER," + // 21: completedSize
                "\"PERCENT\" INTEGER NOT NULL ," + // 22: percent
                "\"SAVE_DIR_PATH\" TEXT," + // 23: saveDirPath
                "\"FILE_NAME\" TEXT);"); // 24: fileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_DOWNLOAD_MUSIC_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenDownloadMusicEntity entity) {
        // Clearing resets all 25 parameters to NULL, so each field skipped below for being null is
        // stored as NULL rather than a value left from the statement's previous use.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, and SQLite then assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Strings bind only when non-null; downloadId, ordinal 1, goes to parameter 2.
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(2, downloadId);
        }
        // Primitive fields bind unconditionally; audioId, ordinal 2, becomes parameter 3 as a
        // long.
        stmt.bindLong(3, entity.getAudioId());
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(4, audioName);
        }
        stmt.bindLong(5, entity.getSongType());
 
        String audioCoverUrl = entity.getAudioCoverUrl();
        if (audioCoverUrl != null) {
            stmt.bindString(6, audioCoverUrl);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(7, songName);
        }
 
        String songDescp = entity.getSongDescp();
        if (songDescp != null) {
            stmt.bindString(8, songDescp);
        }
 
        String audioDescp = entity.getAudioDescp();
        if (audioDescp != null) {
            stmt.bindString(9, audioDescp);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
 
        String lyricsUrl = entity.getLyricsUrl();
        if (lyricsUrl != null) {
            stmt.bindString(11, lyricsUrl);
        }
 
        String lyricsSavePath = entity.getLyricsSavePath();
        if (lyricsSavePath != null) {
            stmt.bindString(12, lyricsSavePath);
        }
        // sortby, lang and paid are consecutive NOT NULL ints at ordinals 12 to 14, bound to
        // parameters 13 to 15.
        stmt.bindLong(13, entity.getSortby());
        stmt.bindLong(14, entity.getLang());
        stmt.bindLong(15, entity.getPaid());
 
        String vipTag = entity.getVipTag();
        if (vipTag != null) {
            stmt.bindString(16, vipTag);
        }
        stmt.bindLong(17, entity.getRights());
 
        String audioType = entity.getAudioType();
        if (audioType != null) {
            stmt.bindString(18, audioType);
        }
 
        String roundCoverUrl = entity.getRoundCoverUrl();
        if (roundCoverUrl != null) {
            stmt.bindString(19, roundCoverUrl);
        }
 
        // The Integer is unboxed into bindLong only after the null check, because unboxing a null
        // would throw a NullPointerException.
        Integer downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindLong(20, downloadStatus);
        }
 
        // A null size is stored as NULL, not as zero, so readers can tell an unknown size from an
        // empty one.
        Long toolSize = entity.getToolSize();
        if (toolSize != null) {
            stmt.bindLong(21, toolSize);
        }
 
        Long completedSize = entity.getCompletedSize();
        if (completedSize != null) {
            stmt.bindLong(22, completedSize);
        }
        // percent, ordinal 22, binds to parameter 23; the two String columns after it fill
        // parameters 24 and 25.
        stmt.bindLong(23, entity.getPercent());
 
        String saveDirPath = entity.getSaveDirPath();
        if (saveDirPath != null) {
            stmt.bindString(24, saveDirPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            // Parameter 25 is the last of the 25 columns; adding a property means extending this
            // method, the SQLiteStatement overload, createTable, Properties and both readEntity
            // overloads at the same index.
            stmt.bindString(25, fileName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenDownloadMusicEntity entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; its bindings
        // must match that overload index for index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(2, downloadId);
        }
        stmt.bindLong(3, entity.getAudioId());
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(4, audioName);
        }
        stmt.bindLong(5, entity.getSongType());
 
        String audioCoverUrl = entity.getAudioCoverUrl();
        if (audioCoverUrl != null) {
            stmt.bindString(6, audioCoverUrl);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(7, songName);
        }
 
        String songDescp = entity.getSongDescp();
        if (songDescp != null) {
            stmt.bindString(8, songDescp);
        }
 
        String audioDescp = entity.getAudioDescp();
        if (audioDescp != null) {
            stmt.bindString(9, audioDescp);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
 
        String lyricsUrl = entity.getLyricsUrl();
        if (lyricsUrl != null) {
            stmt.bindString(11, lyricsUrl);
        }
 
        String lyricsSavePath = entity.getLyricsSavePath();
        if (lyricsSavePath != null) {
            stmt.bindString(12, lyricsSavePath);
        }
        stmt.bindLong(13, entity.getSortby());
        stmt.bindLong(14, entity.getLang());
        stmt.bindLong(15, entity.getPaid());
 
        String vipTag = entity.getVipTag();
        if (vipTag != null) {
            stmt.bindString(16, vipTag);
        }
        stmt.bindLong(17, entity.getRights());
 
        String audioType = entity.getAudioType();
        if (audioType != null) {
            stmt.bindString(18, audioType);
        }
 
        String roundCoverUrl = entity.getRoundCoverUrl();
        if (roundCoverUrl != null) {
            stmt.bindString(19, roundCoverUrl);
        }
 
        Integer downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindLong(20, downloadStatus);
        }
 
        Long toolSize = entity.getToolSize();
        if (toolSize != null) {
            stmt.bindLong(21, toolSize);
        }
 
        Long completedSize = entity.getCompletedSize();
        if (completedSize != null) {
            stmt.bindLong(22, completedSize);
        }
        stmt.bindLong(23, entity.getPercent());
 
        String saveDirPath = entity.getSaveDirPath();
        if (saveDirPath != null) {
            stmt.bindString(24, saveDirPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(25, fileName);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type may be updated.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is at offset +
        // 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GreenDownloadMusicEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so with offset 5, for example when this entity's columns
        // follow others in a joined row, fileName (ordinal 24) is read from column 29. Nullable
        // columns are checked with isNull first; the int columns are read directly because their
        // columns are NOT NULL.
        GreenDownloadMusicEntity entity = new GreenDownloadMusicEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // downloadId
            cursor.getInt(offset + 2), // audioId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audioName
            cursor.getInt(offset + 4), // songType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // audioCoverUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // songName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // songDescp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // audioDescp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lyricsUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lyricsSavePath
            cursor.getInt(offset + 12), // sortby
            cursor.getInt(offset + 13), // lang
            cursor.getInt(offset + 14), // paid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vipTag
            cursor.getInt(offset + 16), // rights
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // audioType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // roundCoverUrl
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // downloadStatus
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // toolSize
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // completedSize
            cursor.getInt(offset + 22), // percent
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // saveDirPath
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // fileName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenDownloadMusicEntity entity, int offset) {
        // Overwrites every field of an existing entity from the same cursor positions as the
        // constructor-based overload, so the two overloads must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownloadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioId(cursor.getInt(offset + 2));
        entity.setAudioName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSongType(cursor.getInt(offset + 4));
        entity.setAudioCoverUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSongName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSongDescp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAudioDescp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLyricsUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLyricsSavePath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSortby(cursor.getInt(offset + 12));
        entity.setLang(cursor.getInt(offset + 13));
        entity.setPaid(cursor.getInt(offset + 14));
        entity.setVipTag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRights(cursor.getInt(offset + 16));
        entity.setAudioType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRoundCoverUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // A NULL column sets downloadStatus to null; otherwise getInt's result is boxed, so a
        // stored 0 stays 0 and is not confused with null.
        entity.setDownloadStatus(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        // The two sizes follow the same rule through getLong, so a NULL column gives null, never
        // 0.
        entity.setToolSize(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setCompletedSize(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        // Read without a NULL check because the PERCENT column is declared NOT NULL.
        entity.setPercent(cursor.getInt(offset + 22));
        entity.setSaveDirPath(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFileName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenDownloadMusicEntity entity, long rowId) {
        // Writes the row id SQLite chose into the entity, so a later hasKey or update treats it as
        // stored; this matters here because _id has no AUTOINCREMENT and the id is known only
        // after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenDownloadMusicEntity entity) {
        // Gives null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenDownloadMusicEntity entity) {
        // Unlike getKey this dereferences entity, so the argument must be non-null; it is true
        // once an id has been set, whether by the caller or after an insert.
        return entity.getId() != null;
    }

}
