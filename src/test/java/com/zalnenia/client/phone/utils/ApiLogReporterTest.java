package com.zalnenia.client.phone.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenApiLogEntity;
import com.zalnenia.client.phone.greendao.gen.GreenApiLogEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class ApiLogReporterTest {

    /** A full batch of API logs cached while offline is kept in the database for a later upload. */
    @Test
    public void aBatchCachedOfflineIsStored() {
        GreenApiLogEntityDao logs = ZalneNiaApplication.getInstance().getDaoSession().getGreenApiLogEntityDao();
        logs.deleteAll();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int i = 0; i < 20; i++) {
            GreenApiLogEntity entry = new GreenApiLogEntity();
            entry.setUrl("/api/" + i);
            ApiLogReporter.getInstance().addToCache(entry, false);
        }
        assertEquals(20, logs.count());
    }
}
