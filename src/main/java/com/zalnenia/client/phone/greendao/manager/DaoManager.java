/*
 * Keeps one process-wide database helper, DaoMaster and DaoSession in static fields, each built
 * lazily on first use. init must run first with a Context, because building the master passes
 * mContext to MyOpenHelper; the master wraps the helper's writable database and the session is
 * made from that master.
 */
package com.zalnenia.client.phone.greendao.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalnenia.client.phone.greendao.gen.DaoMaster;
import com.zalnenia.client.phone.greendao.gen.DaoSession;

public class DaoManager {

    public static final boolean ENCRYPTED = false;
    private static final String DB_NAME = "ZalneNia.db";

    private static MyOpenHelper helper;
    private static Context mContext;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;
    private static DaoManager mDaoManager;


    private DaoManager(){

    }

    public  static DaoMaster getDaoMaster(){
        if (null == mDaoMaster) {
            // The second null test inside the lock stops two threads that both saw null from each
            // building a master.
            synchronized (DaoManager.class) {
                if(null == mDaoMaster) {
                    // The helper is stored here, so getWritableDatabase finds it non-null once
                    // init has run.
                    helper = MyOpenHelper.getInstance(mContext, DB_NAME, null);
                    mDaoMaster = new DaoMaster(helper.getWritableDb());
                }
            }
        }
        return mDaoMaster;
    }


    public static DaoSession getDaoSession(){
        if (mDaoSession == null){
            synchronized (DaoManager.class){
                // Going through getDaoMaster means asking for a session first also builds the
                // master, which needs mContext already set.
                mDaoSession = getDaoMaster().newSession();
            }
        }
        return mDaoSession;
    }

    public static DaoManager getInstance(Context context) {
        //减少判断
        return mDaoManager == null ? createInstance() : mDaoManager;
    }

    public static void init(Context context) {
        // Stored before getDaoMaster runs, since helper creation reads mContext.
        mContext = context;
        getDaoMaster();
        getDaoSession();
    }

    private static DaoManager createInstance() {
        synchronized (DaoManager.class) {
            if (mDaoManager == null) {
                mDaoManager = new DaoManager();
            }
        }
        return mDaoManager;
    }

    /**
     * 获取一个可读的数据库
     */
    public SQLiteDatabase getReadableDatabase() {
        if (helper == null) {
            getInstance(mContext);
        }
        return helper.getReadableDatabase();
    }

    /**
     * 获取一个可写的数据库
     */
    public SQLiteDatabase getWritableDatabase(Context context) {
        if (helper == null) {
            // When no helper exists yet, init with the given context builds the helper, master and
            // session before the writable database is returned.
            init(context);
        }
        return helper.getWritableDatabase();
    }

}
