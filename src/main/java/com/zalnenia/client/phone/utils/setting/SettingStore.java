/*
 * Contract for deleting, reading and saving a SettingEntity keyed by a user token.
 */
package com.zalnenia.client.phone.utils.setting;

import com.zalnenia.library.bean.setting.SettingEntity;

public interface SettingStore {

    void deleteByToken(String userToken);

    SettingEntity getByToken(String userToken);

    void saveByToken(SettingEntity setting, String userToken);
}
