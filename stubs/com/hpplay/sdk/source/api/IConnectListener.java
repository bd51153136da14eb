// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.api.IConnectListener), not served by
// the registry.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int extra);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
