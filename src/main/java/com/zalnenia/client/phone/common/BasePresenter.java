/*
 * A presenter base that hands subclasses the UserPrefsManager and SettingsStore singletons and one
 * CompositeDisposable for their Rx subscriptions; clearDisposables disposes every held
 * subscription while leaving the container usable for new ones. updateIpType derives a label from
 * the first configured domain, and saveKeyValueLog writes "key: value" lines to FeedBackUtil.
 */
package com.zalnenia.client.phone.common;

import com.zalnenia.client.phone.utils.SettingsStore;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter {
    protected UserPrefsManager appConfig;
    protected CompositeDisposable disposables;
    protected SettingsStore settings;
    /**
     * Null until updateIpType runs.
     */
    public String ipType;


    public BasePresenter() {
        appConfig = UserPrefsManager.getInstance();
        settings = SettingsStore.getInstance();
        disposables = new CompositeDisposable();
    }

    public void clearDisposables() {
        disposables.clear();
    }

    public void updateIpType() {
        // "fast" is checked before "prod", so a domain containing both gives "1-fast"; a domain
        // containing neither gives "1-IP".
        if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1().contains("fast")) {
            ipType = "1-fast";
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1().contains("prod")) {
            ipType = "1-DNSIP";
        } else {
            ipType = "1-IP";
        }
    }

    public void saveKeyValueLog(String key, String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(key + ": " + value);
    }
}
