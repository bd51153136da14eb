// Stand-in for the Huawei HMS push agent (com.huawei.android.hms.agent.common.handler
// .CheckUpdateHandler), not served by the registry.
package com.huawei.android.hms.agent.common.handler;

public interface CheckUpdateHandler {
    void onResult(int rst);
}
