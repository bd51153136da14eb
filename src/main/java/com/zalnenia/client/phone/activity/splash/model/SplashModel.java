/*
 * Starts the splash ad-config and system-config requests, each reporting to a SplashCallback.
 */
package com.zalnenia.client.phone.activity.splash.model;

import androidx.lifecycle.LifecycleOwner;

public interface SplashModel {
    void loadAdConfig(LifecycleOwner lifecycleOwner, SplashCallback callback);

    void loadSysConfig(boolean isBakupip,SplashCallback callback);
}
