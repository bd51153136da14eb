/*
 * Contract for user-profile operations: caching the profile under a token, syncing and fetching it
 * from the server, reading remaining time and saving settings. Results are reported through a
 * UserInfoCallback.
 */
package com.zalnenia.client.phone.activity.userinfo.model;

import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;

import userinfo.UserInfoCallback;

public interface UserInfoModel {

    void saveUserInfoCache(String tokenId, GlobalUserInfo info, UserInfoCallback callback);

    void loadUserInfoCache(String tokenId, UserInfoCallback callback);

    void syncUserInfo(String tokenId, UserInfoCallback callback);

    void fetchUserInfo(String tokenId, UserInfoCallback callback);

    void fetchRestTime(String tokenId, UserInfoCallback callback);

    void saveAnonymousSetting(SettingEntity entity, UserInfoCallback callback);

    void saveSetting(String id, SettingEntity entity, UserInfoCallback callback);
}
