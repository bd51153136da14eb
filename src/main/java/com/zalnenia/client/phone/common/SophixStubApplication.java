/*
 * Stub application that prepares the app before the real application class, AppContextHolder as
 * named in SophixEntry, is loaded. During attachBaseContext it installs MultiDex and then
 * configures and initializes the Sophix hot-patch manager, reporting patch-load results through a
 * listener that writes log messages.
 */
package com.zalnenia.client.phone.common;

import android.content.Context;
import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.zalnenia.library.utils.LogUtil;

public class SophixStubApplication extends SophixApplication {

    private final String tag = SophixStubApplication.class.getSimpleName();

    //此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @Keep
    @SophixEntry(AppContextHolder.class)
    static class RealApplicationStub {

    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before Sophix is configured, both inside attachBaseContext, the
        // earliest application hook.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        // The "1.0.0" fallback is kept if looking up the package info throws; the exception is
        // ignored.
        String appVersion = "1.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }

        final SophixManager instance = SophixManager.getInstance();
        // Every setter in this chain must run before initialize(), which starts Sophix with the
        // collected settings.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_PRIVATE_KEY")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only codes 1 and 12 are logged; any other code is ignored silently.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 1: 补丁加载成功
                        if (code == 1) {
                            LogUtil.LogI(tag, "sophix load patch success!");
                        // 12: 补丁已预加载，重启后生效
                        } else if (code == 12) {
                            LogUtil.LogI(tag, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }


}
