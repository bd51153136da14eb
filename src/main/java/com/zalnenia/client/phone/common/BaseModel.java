package com.zalnenia.client.phone.common;

import com.zalnenia.client.phone.utils.UserPrefsManager;

/**
 * Model 基类：持有用户配置
 */
public class BaseModel {
    protected UserPrefsManager appConfig;

    public BaseModel() {
        appConfig = UserPrefsManager.getInstance();
    }
}
