package com.zalnenia.client.phone.utils.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActiveLoginMarkPrefsTest {

    /** Sets the server time as an answer's curtime does. */
    private static void serverTime(String time) throws Exception {
        DateUtils.verifyServerTime(String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()));
    }

    /** The login mark shows only inside the ad's window, measured by the server's time; no ad clears it. */
    @Test
    public void markIsEffectiveOnlyInsideItsWindow() throws Exception {
        ActiveLoginMarkPrefs prefs = ActiveLoginMarkPrefs.getInstance(RuntimeEnvironment.getApplication());
        AdvertConfigEntity.ConfigInfo info = new AdvertConfigEntity.ConfigInfo();
        info.setCoverUrl("http://127.0.0.1:8080/img/mark.png");
        info.setBegin("2026-01-01 00:00:00");
        info.setEnd("2026-01-31 23:59:59");
        AdvertConfigEntity.SubscriptAdBean ad = new AdvertConfigEntity.SubscriptAdBean();
        ad.setAdSubLogin(info);
        prefs.updateFromSubscriptAd(ad);
        assertEquals("http://127.0.0.1:8080/img/mark.png", prefs.getActiveLoginMark());

        serverTime("2026-01-01 00:00:00");
        assertTrue(prefs.isLoginMarkEffective());
        serverTime("2026-01-15 12:00:00");
        assertTrue(prefs.isLoginMarkEffective());
        serverTime("2025-12-31 23:59:59");
        assertFalse(prefs.isLoginMarkEffective());
        serverTime("2026-02-01 00:00:00");
        assertFalse(prefs.isLoginMarkEffective());

        prefs.updateFromSubscriptAd(new AdvertConfigEntity.SubscriptAdBean());
        assertEquals("", prefs.getActiveLoginMark());
        serverTime("2026-01-15 12:00:00");
        assertFalse(prefs.isLoginMarkEffective());
    }
}
