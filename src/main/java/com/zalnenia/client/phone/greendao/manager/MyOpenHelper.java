/*
 * Keeps one process-wide greenDAO open helper and brings an older stored schema up to the current
 * one. onUpgrade overrides DevOpenHelper's version without calling super, so existing tables are
 * kept rather than dropped. Version-gated steps run in ascending order. Each step that matches
 * adds its changes, so an old database receives every later change in turn. After those steps,
 * MigrationHelper.migrate is always called with the listed DAO classes.
 */
package com.zalnenia.client.phone.greendao.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalnenia.client.phone.greendao.gen.DaoMaster;
import com.zalnenia.client.phone.greendao.gen.DurationDao;
import com.zalnenia.client.phone.greendao.gen.EachAccumulatedDao;
import com.zalnenia.client.phone.greendao.gen.GreenApiLogEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenAudioPlayRecordDao;
import com.zalnenia.client.phone.greendao.gen.GreenChildEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenChildInfoDao;
import com.zalnenia.client.phone.greendao.gen.GreenCustomHobbyDao;
import com.zalnenia.client.phone.greendao.gen.GreenCustomIpDao;
import com.zalnenia.client.phone.greendao.gen.GreenDownLoadDao;
import com.zalnenia.client.phone.greendao.gen.GreenDownLoadSeasonDao;
import com.zalnenia.client.phone.greendao.gen.GreenDownloadMusicEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenEpisodeDao;
import com.zalnenia.client.phone.greendao.gen.GreenGetStarEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenLaunchLogEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenMedalEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenNewPlayLogEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenPlayListRecordDao;
import com.zalnenia.client.phone.greendao.gen.GreenPlayLogEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenPlayRecordDao;
import com.zalnenia.client.phone.greendao.gen.GreenSettingEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenStartPlayEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenUserInfoDao;
import com.zalnenia.client.phone.greendao.gen.GreenVipInfoDao;
import com.zalnenia.client.phone.greendao.gen.SearchKeywordEntityDao;
import com.zalnenia.library.utils.LogUtil;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.DevOpenHelper {


    private static MyOpenHelper myOpenHelper;
    /**
     * Private, so instances are only made through getInstance.
     */
    private MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name,factory);
    }


    /**
     * The first call's context, name and factory decide the helper; later calls return that same
     * instance and ignore their arguments. For example, a later call with another file name still
     * gets the helper for ZalneNia.db if DaoManager created it first.
     */
    public static MyOpenHelper getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        if (myOpenHelper == null) {
            synchronized (MyOpenHelper.class) {
                if (myOpenHelper == null) {
                    myOpenHelper = new MyOpenHelper(context, name, factory);
                }
            }
        }

        return myOpenHelper;
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // Logs both versions so the chosen upgrade path can be traced.
        LogUtil.LogI("MyOpenHelper", "oldVersion: "+oldVersion+", newVersion: "+newVersion);
        //每次做数据库更改的时候新增或修改个if
        if(oldVersion <= 30){
            // Passing true as ifNotExists leaves an existing table untouched and creates it only
            // when absent, before the ALTER adds the column.
            GreenDownLoadDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s integer default 0", "GREEN_DOWN_LOAD","PLAY_AUTH_STYPE"));
        }

        if(oldVersion <= 31){
            GreenDownLoadDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar default FD", "GREEN_DOWN_LOAD","CLARITY"));
        }

        if(oldVersion <= 32){
            // One ALTER per column, because each SQLite ALTER TABLE ADD statement adds a single
            // column.
            GreenVipInfoDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO","SVIP"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO","SVIP_EFFECT"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_VIP_INFO","SVIP_END"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO","SVIP_TOTAL"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO","SVIP_TYPE"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO","VIP_EFFECT"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO","VIP_TOTAL"));
        }

        if(oldVersion <= 33){
            GreenPlayRecordDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s integer default 0", "GREEN_PLAY_RECORD","BREAK_TIME"));
        }

        if(oldVersion<=34){
            GreenDownLoadDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s integer default 0", "GREEN_DOWN_LOAD","PURE"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_DOWN_LOAD","PURE_DESC"));
        }

        if(oldVersion<=35){
            GreenDownLoadDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s integer default 0", "GREEN_DOWN_LOAD","IS_WHITE_LIST"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_DOWN_LOAD","AR_ROUTE"));
        }

        if(oldVersion<=36){
            GreenVipInfoDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s INTEGER default 0", "GREEN_VIP_INFO", "RGT_DAYS"));
        }

        if(oldVersion<=37){
            GreenPlayRecordDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_PLAY_RECORD", "IP_SUB_NAME"));
        }

        if(oldVersion<=38){
            // Unlike the other steps, no columns are added here; the three tables are created
            // whole, with ifNotExists false.
            GreenPlayListRecordDao.createTable(db, false);
            GreenAudioPlayRecordDao.createTable(db, false);
            EachAccumulatedDao.createTable(db, false);
        }

        if(oldVersion<=39){
            GreenChildEntityDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_CHILD_ENTITY", "LISTEN_DESCP"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_CHILD_ENTITY", "READ_DESCP"));
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_CHILD_ENTITY", "SPOKEN_DESCP"));
        }
        // A threshold of 41 covers databases at 40 as well as 41 and below.
        if(oldVersion<=41){
            GreenDownLoadDao.createTable(db, true);
            db.execSQL(String.format("ALTER TABLE %s ADD %s varchar", "GREEN_DOWN_LOAD", "LISTEN_IMG"));
        }

        // Runs after all gated steps for any oldVersion, so the tables passed in have already had
        // their columns added. It receives 24 DAO classes, including the three tables created at
        // step 38.
        MigrationHelper.migrate(db, DurationDao.class, GreenChildInfoDao.class, GreenDownLoadDao.class,
                GreenDownLoadSeasonDao.class,GreenPlayRecordDao.class, GreenSettingEntityDao.class, GreenCustomIpDao.class,
                GreenCustomHobbyDao.class, GreenLaunchLogEntityDao.class, GreenPlayLogEntityDao.class, GreenDownloadMusicEntityDao.class,
                GreenVipInfoDao.class, SearchKeywordEntityDao.class, GreenStartPlayEntityDao.class,
                GreenApiLogEntityDao.class, GreenGetStarEntityDao.class, GreenMedalEntityDao.class,GreenNewPlayLogEntityDao.class,
                GreenUserInfoDao.class, GreenChildEntityDao.class, GreenEpisodeDao.class,
                GreenAudioPlayRecordDao.class, GreenPlayListRecordDao.class, EachAccumulatedDao.class);
    }

}
