// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.TrackInfo), not served by
// the registry.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private int index;
    private String vodDefinition;

    public TrackInfo(int index, String vodDefinition) {
        this.index = index;
        this.vodDefinition = vodDefinition;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
