// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.api.LelinkPlayerInfo), not served by
// the registry. What startPlayMedia casts.
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {
    private String url;
    private int type;
    private String header;
    private int startPosition;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
