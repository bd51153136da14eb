package com.zalnenia.client.phone.common;

import com.zalnenia.client.phone.utils.UserPrefsManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Model 基类：持有用户配置与请求订阅
 */
public class BaseModel {
    protected UserPrefsManager appConfig;
    protected CompositeDisposable disposables;

    public BaseModel() {
        appConfig = UserPrefsManager.getInstance();
        disposables = new CompositeDisposable();
    }

    public void clearDisposables() {
        disposables.clear();
    }
}
