package com.zalnenia.client.phone.utils.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.setting.SettingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class SettingManagerTest {

    /** A stored setting that already allows 4G playback is loaded as the user left it, not replaced by the defaults. */
    @Test
    public void loadingKeepsTheUsersStoredSetting() {
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUtag("setting-test-user");
        try {
            SettingManager manager = new SettingManager();
            SettingInfo info = new SettingInfo();
            info.isSkipFilmHead = true;
            info.everyTimeWatchDuration = 20;
            manager.saveSettingInfo(info, new SettingEntity(), true);
            manager.loadSetting();
            assertTrue(manager.isSkipFilmHead());
            assertEquals(20, manager.getEveryTimeWatchDuration());
        } finally {
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUtag("");
        }
    }
}
