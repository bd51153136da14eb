// Stand-in for the Huawei HMS push agent (com.huawei.android.hms.agent.common.handler.ConnectHandler),
// not served by the registry.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
