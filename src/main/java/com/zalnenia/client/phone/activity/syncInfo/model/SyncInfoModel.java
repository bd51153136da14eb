/*
 * Declares the account and sync requests: login and third-party binding with a token and program
 * id, user info loads, a settings save and a combined user-and-config sync. Each answers through a
 * SyncInfoListener.
 */
package com.zalnenia.client.phone.activity.syncInfo.model;

import com.zalnenia.library.bean.setting.SettingEntity;

import app.listener.sync.SyncInfoListener;

public interface SyncInfoModel {

    void loginByWeChat(String token, String smallProgramId, SyncInfoListener listener);

    void syncUserInfo(String userId, SyncInfoListener listener);

    void bindThirdPartyHttp(String token, String smallProgramId, SyncInfoListener listener);

    void bindThirdParty(String token, String smallProgramId, SyncInfoListener listener);

    void loadUserInfo(String token, SyncInfoListener listener);

    void saveSetting(String userId, SettingEntity settingEntity, SyncInfoListener listener);

    void syncUserInfoAndConfig(String userId, SyncInfoListener listener);
}
