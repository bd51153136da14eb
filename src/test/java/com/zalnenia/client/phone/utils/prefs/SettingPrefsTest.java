package com.zalnenia.client.phone.utils.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingPrefsTest {

    /** The server address is tagged by its host; the player kit picks its route by the tag. */
    @Test
    public void domainIsTaggedByItsHost() {
        SettingPrefs prefs = SettingPrefs.getInstance(RuntimeEnvironment.getApplication());
        // nothing stored: the default, the local server
        assertEquals("-LocalIP", prefs.getDomain1Entity().getType());
        prefs.setDomain1("https://fastapi.mediahost.example/");
        assertEquals("-fast", prefs.getDomain1Entity().getType());
        assertEquals("-cdn", SettingPrefs.buildUrlEntity("https://cdnapi.mediahost.example/").getType());
        assertEquals("-DNSIP", SettingPrefs.buildUrlEntity("https://api.mediahost.example/").getType());
        assertEquals("-unknow", SettingPrefs.buildUrlEntity("https://other.example/").getType());
    }

    @Test
    public void subtitleOrPlayLimitTipStaysUntilBothAreSeen() {
        SettingPrefs prefs = SettingPrefs.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isSubtitleOrPlayLimitTip());
        prefs.setSubtitleLanguage(false);
        assertTrue(prefs.isSubtitleOrPlayLimitTip());
        prefs.setPlayLimitManagerTip(false);
        assertFalse(prefs.isSubtitleOrPlayLimitTip());
    }
}
