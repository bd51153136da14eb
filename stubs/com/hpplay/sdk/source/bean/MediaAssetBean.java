// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.bean.MediaAssetBean), not served by
// the registry. Describes the media being cast.
package com.hpplay.sdk.source.bean;

public class MediaAssetBean {
    private String name;
    private long duration;

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
