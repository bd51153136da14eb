/*
 * Contract for settings operations: cache clearing, fetching, refreshing, checking, saving and
 * uploading settings. Each operation takes a SettingCallback and returns its result through that
 * callback rather than a return value.
 */
package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.activity.setting.presenter.SettingCallback;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface SettingModel {
    void clearCache(SettingCallback callback);

    void fetchUserSettings(SettingCallback callback);

    void refreshSettings(SettingCallback callback);

    void checkSettingState(String title,String type, SettingCallback callback);

    void saveAnonSetting(SettingEntity entity, SettingCallback callback);

    void submitSettingInfo(String tag,String type, String deviceId, SettingCallback callback);

    void fetchSettingList(SettingCallback callback);
    void uploadSetting(String id,SettingEntity settingEntity, SettingCallback callback);
    void fetchSettingValue(String type, SettingCallback callback);

}
