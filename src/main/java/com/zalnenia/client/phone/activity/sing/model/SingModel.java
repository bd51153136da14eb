/*
 * Contract for the sing feature's server calls. Each method takes its request input, plus a
 * SingCallback for the methods that return data, and a LifecycleOwner.
 */
package com.zalnenia.client.phone.activity.sing.model;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.setting.SettingEntity;

import app.sing.SingCallback;

public interface SingModel {
    void saveSetting(SettingEntity settingEntity, LifecycleOwner observer);
    void getSingEpisodeList(int packageId, SingCallback callback, LifecycleOwner owner);
    void saveAnonSetting(SettingEntity settingEntity, LifecycleOwner observer);
    void getMySingList(SingCallback callback, LifecycleOwner owner);
    void deleteAccompany(String id, SingCallback callback, LifecycleOwner observer);
    void getSingPkgList(SingCallback callback, LifecycleOwner observer);
    void getSingEpisode(int episodeId, SingCallback callback, LifecycleOwner owner);
}
