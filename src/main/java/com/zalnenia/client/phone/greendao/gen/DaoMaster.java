/*
 * Entry point of a greenDAO schema at version 42. It registers a DAO class for each entity table,
 * creates or drops all those tables in one pass, and hands out DaoSession objects that share its
 * database and DAO configuration. OpenHelper creates every table when the database file is first
 * made. DevOpenHelper handles any version change by dropping every table and recreating it, so
 * stored rows are lost on upgrade. newDevSession wires a helper, a writable database and a new
 * DaoMaster together in one call.
 */
package com.zalnenia.client.phone.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the base class and to both open helpers. Raising it sends an existing database
     * through onUpgrade on its next open, which in DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 42;

    /**
     * Wraps a raw Android SQLiteDatabase in a StandardDatabase and delegates to the Database
     * constructor, so both entry points register the same DAOs.
     */
    @SuppressWarnings("deprecation")
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config to daoConfigMap, which newSession hands to every
        // DaoSession. The 24 classes here appear in the same order in createAllTables and
        // dropAllTables.
        registerDaoClass(DurationDao.class);
        registerDaoClass(GreenApiLogEntityDao.class);
        registerDaoClass(GreenAudioPlayRecordDao.class);
        registerDaoClass(GreenChildEntityDao.class);
        registerDaoClass(GreenChildInfoDao.class);
        registerDaoClass(GreenCustomHobbyDao.class);
        registerDaoClass(GreenCustomIpDao.class);
        registerDaoClass(GreenDownLoadDao.class);
        registerDaoClass(GreenDownLoadSeasonDao.class);
        registerDaoClass(GreenDownloadMusicEntityDao.class);
        registerDaoClass(GreenEpisodeDao.class);
        registerDaoClass(GreenGetStarEntityDao.class);
        registerDaoClass(GreenLaunchLogEntityDao.class);
        registerDaoClass(GreenMedalEntityDao.class);
        registerDaoClass(GreenNewPlayLogEntityDao.class);
        registerDaoClass(GreenPlayListRecordDao.class);
        registerDaoClass(GreenPlayLogEntityDao.class);
        registerDaoClass(GreenPlayRecordDao.class);
        registerDaoClass(GreenSettingEntityDao.class);
        registerDaoClass(GreenStartPlayEntityDao.class);
        registerDaoClass(GreenUserInfoDao.class);
        registerDaoClass(GreenVipInfoDao.class);
        registerDaoClass(SearchKeywordEntityDao.class);
        registerDaoClass(EachAccumulatedDao.class);
    }

    /**
     * With ifNotExists true, each create skips tables that are already present. onCreate passes
     * false because a fresh file has none, so an existing table there would make the plain CREATE
     * TABLE fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DurationDao.createTable(db, ifNotExists);
        GreenApiLogEntityDao.createTable(db, ifNotExists);
        GreenAudioPlayRecordDao.createTable(db, ifNotExists);
        GreenChildEntityDao.createTable(db, ifNotExists);
        GreenChildInfoDao.createTable(db, ifNotExists);
        GreenCustomHobbyDao.createTable(db, ifNotExists);
        GreenCustomIpDao.createTable(db, ifNotExists);
        GreenDownLoadDao.createTable(db, ifNotExists);
        GreenDownLoadSeasonDao.createTable(db, ifNotExists);
        GreenDownloadMusicEntityDao.createTable(db, ifNotExists);
        GreenEpisodeDao.createTable(db, ifNotExists);
        GreenGetStarEntityDao.createTable(db, ifNotExists);
        GreenLaunchLogEntityDao.createTable(db, ifNotExists);
        GreenMedalEntityDao.createTable(db, ifNotExists);
        GreenNewPlayLogEntityDao.createTable(db, ifNotExists);
        GreenPlayListRecordDao.createTable(db, ifNotExists);
        GreenPlayLogEntityDao.createTable(db, ifNotExists);
        GreenPlayRecordDao.createTable(db, ifNotExists);
        GreenSettingEntityDao.createTable(db, ifNotExists);
        GreenStartPlayEntityDao.createTable(db, ifNotExists);
        GreenUserInfoDao.createTable(db, ifNotExists);
        GreenVipInfoDao.createTable(db, ifNotExists);
        SearchKeywordEntityDao.createTable(db, ifNotExists);
        EachAccumulatedDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, tables that were never created are skipped instead of raising an error.
     * This matters when the old schema lacked some of them.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        DurationDao.dropTable(db, ifExists);
        GreenApiLogEntityDao.dropTable(db, ifExists);
        GreenAudioPlayRecordDao.dropTable(db, ifExists);
        GreenChildEntityDao.dropTable(db, ifExists);
        GreenChildInfoDao.dropTable(db, ifExists);
        GreenCustomHobbyDao.dropTable(db, ifExists);
        GreenCustomIpDao.dropTable(db, ifExists);
        GreenDownLoadDao.dropTable(db, ifExists);
        GreenDownLoadSeasonDao.dropTable(db, ifExists);
        GreenDownloadMusicEntityDao.dropTable(db, ifExists);
        GreenEpisodeDao.dropTable(db, ifExists);
        GreenGetStarEntityDao.dropTable(db, ifExists);
        GreenLaunchLogEntityDao.dropTable(db, ifExists);
        GreenMedalEntityDao.dropTable(db, ifExists);
        GreenNewPlayLogEntityDao.dropTable(db, ifExists);
        GreenPlayListRecordDao.dropTable(db, ifExists);
        GreenPlayLogEntityDao.dropTable(db, ifExists);
        GreenPlayRecordDao.dropTable(db, ifExists);
        GreenSettingEntityDao.dropTable(db, ifExists);
        GreenStartPlayEntityDao.dropTable(db, ifExists);
        GreenUserInfoDao.dropTable(db, ifExists);
        GreenVipInfoDao.dropTable(db, ifExists);
        SearchKeywordEntityDao.dropTable(db, ifExists);
        EachAccumulatedDao.dropTable(db, ifExists);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, so within one session the same key loads as the same
        // cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Same wiring as newSession(), but the caller picks the identity scope, for example
        // IdentityScopeType.None for no caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Abstract, implementing only creation and leaving upgrade handling to subclasses such as
     * DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors pin the helper to SCHEMA_VERSION, so the version stored in the
            // file is compared against 42 on open.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Logs the schema version being built before creating the tables.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate only runs on a file with no tables yet.
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Ignores how far apart oldVersion and newVersion are and takes the same path for every
         * change.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true so tables absent from the old schema do not abort the
            // upgrade. onCreate then rebuilds all 24 tables, so opening a version-41 file ends
            // with every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens a writable database through DevOpenHelper, which creates or upgrades the file first.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper, master and session, so no objects are shared between
        // calls, only the file named by name.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
