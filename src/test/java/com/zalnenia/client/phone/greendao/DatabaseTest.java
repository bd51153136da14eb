package com.zalnenia.client.phone.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenMedalEntity;
import com.zalnenia.client.phone.greendao.gen.DaoMaster;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenDownLoadDao;
import com.zalnenia.client.phone.greendao.gen.GreenMedalEntityDao;
import com.zalnenia.client.phone.greendao.manager.MyOpenHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {

    /** Every registered DAO has its table, and a download row comes back field by field. */
    @Test
    public void createsAllTablesAndRoundTripsADownload() {
        StandardDatabase db = new StandardDatabase(SQLiteDatabase.create(null));
        DaoMaster.createAllTables(db, false);
        // no identity scope: each query reads the row back from its columns
        DaoSession session = new DaoMaster(db).newSession(IdentityScopeType.None);
        for (AbstractDao<?, ?> each : session.getAllDaos()) {
            assertEquals(each.getTablename(), 0, each.count());
        }
        GreenDownLoadDao dao = session.getGreenDownLoadDao();
        GreenDownLoad row = new GreenDownLoad();
        row.setVid("v1");
        row.setEpisodeId(7);
        row.setCredits(90L);
        row.setBilingual(true);
        row.setClarity("HD");
        row.setListenImg("img");
        dao.insert(row);

        GreenDownLoad read = dao.queryBuilder().where(GreenDownLoadDao.Properties.EpisodeId.eq(7)).unique();
        assertEquals("v1", read.getVid());
        assertEquals(90L, read.getCredits());
        assertEquals(true, read.getBilingual());
        assertEquals("HD", read.getClarity());
        assertEquals("img", read.getListenImg());

        read.setMProgress(100);
        dao.update(read);
        assertEquals(100, dao.load(read.getId()).getMProgress());
        dao.delete(read);
        assertEquals(0, dao.queryBuilder().where(GreenDownLoadDao.Properties.Vid.eq("v1")).count());
    }

    /** MyOpenHelper's upgrade from version 41 keeps the stored rows and adds the new column. */
    @Test
    public void upgradeFromVersion41KeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        StandardDatabase db = new StandardDatabase(SQLiteDatabase.create(null));
        DaoMaster.createAllTables(db, false);
        GreenDownLoad row = new GreenDownLoad();
        row.setVid("v41");
        row.setEpisodeId(3);
        row.setClarity("SD");
        new DaoMaster(db).newSession().getGreenDownLoadDao().insert(row);
        db.execSQL("INSERT INTO GREEN_USER_INFO (_id, STATUS) VALUES (1, 0)");
        // version 41 had no LISTEN_IMG column
        db.execSQL("ALTER TABLE GREEN_DOWN_LOAD DROP COLUMN LISTEN_IMG");

        // the helper is a process-wide singleton (DaoManager holds it); its upgrade acts on the given database
        MyOpenHelper.getInstance(context, "ZalneNia.db", null).onUpgrade(db, 41, DaoMaster.SCHEMA_VERSION);

        DaoSession session = new DaoMaster(db).newSession(IdentityScopeType.None);
        GreenDownLoad kept = session.getGreenDownLoadDao().queryBuilder()
                .where(GreenDownLoadDao.Properties.Vid.eq("v41")).unique();
        assertEquals(3, kept.getEpisodeId());
        assertEquals("SD", kept.getClarity());
        assertNull(kept.getListenImg());
        assertEquals(1, session.getGreenUserInfoDao().count());
    }

    /** An upgrade whose new schema adds a NOT NULL number column keeps the stored rows, the new column at 0 */
    @Test
    public void upgradeAddingANumberColumnKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        StandardDatabase db = new StandardDatabase(SQLiteDatabase.create(null));
        DaoMaster.createAllTables(db, false);
        db.execSQL("INSERT INTO GREEN_MEDAL_ENTITY (_id, TOKEN, NAME, ID_X, REACH_NUM, REACH_STATUS, TYPE) VALUES (1, 't1', 'Reader', 12, 3, 1, 2)");
        // the stored version 41 had no LISTEN_IMG column, nor (as if it came newly) REACH_NUM
        db.execSQL("ALTER TABLE GREEN_DOWN_LOAD DROP COLUMN LISTEN_IMG");
        db.execSQL("ALTER TABLE GREEN_MEDAL_ENTITY DROP COLUMN REACH_NUM");

        MyOpenHelper.getInstance(context, "ZalneNia.db", null).onUpgrade(db, 41, DaoMaster.SCHEMA_VERSION);

        GreenMedalEntity kept = new DaoMaster(db).newSession(IdentityScopeType.None).getGreenMedalEntityDao()
                .queryBuilder().where(GreenMedalEntityDao.Properties.IdX.eq(12)).unique();
        assertEquals("Reader", kept.getName());
        assertEquals(1, kept.getReachStatus());
        assertEquals(0, kept.getReachNum());
    }
}
