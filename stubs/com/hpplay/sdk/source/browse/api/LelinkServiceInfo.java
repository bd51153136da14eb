// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.browse.api.LelinkServiceInfo), not
// served by the registry. A receiver found on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;
    private final String ip;

    public LelinkServiceInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
