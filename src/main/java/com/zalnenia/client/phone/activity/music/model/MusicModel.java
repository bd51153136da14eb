/*
 * Data operations for the music screens, each reporting its outcome asynchronously through the
 * MusicCallback it is given instead of returning a value.
 */
package com.zalnenia.client.phone.activity.music.model;

import com.zalnenia.client.phone.activity.music.presenter.MusicCallback;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface MusicModel {
    void loadQuickSongs(MusicCallback callback);
    void saveSetting5(String phonenumber, SettingEntity settingEntity,MusicCallback callback);
}
