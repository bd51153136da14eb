// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.PlayerConfig), not served
// by the registry.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
}
