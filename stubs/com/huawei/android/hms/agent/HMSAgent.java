// Stand-in for the Huawei HMS push agent (com.huawei.android.hms.agent.HMSAgent), not served by the
// registry. There are no Huawei mobile services here: both calls answer HMSAGENT_NO_INIT.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;

public class HMSAgent {
    /**
     * HMS 不可用（未初始化）
     */
    private static final int HMSAGENT_NO_INIT = -1000;

    public static void connect(Activity activity, ConnectHandler callback) {
        if (callback != null) {
            callback.onConnect(HMSAGENT_NO_INIT);
        }
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler callback) {
        if (callback != null) {
            callback.onResult(HMSAGENT_NO_INIT);
        }
    }
}
