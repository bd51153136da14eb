/*
 * Holds four strings, userId, udid, accessToken and settingInfo, behind plain getters and setters,
 * and implements Serializable so instances can go through Java serialization. settingInfo is kept
 * as one opaque string that nothing here parses, and every field is null until set.
 */
package com.zalnenia.library.bean.setting;

import java.io.Serializable;

/**
 * @Description: 接口返回实体类
 */
public class SettingEntity implements Serializable {

    private String userId;
    private String udid;
    private String accessToken;
    private String settingInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public String getSettingInfo() {
        return settingInfo;
    }

    public String getUdid() {
        return udid;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSettingInfo(String settingInfo) {
        this.settingInfo = settingInfo;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
