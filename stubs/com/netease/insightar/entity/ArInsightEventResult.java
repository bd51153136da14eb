// Stand-in for NetEase Insight AR (com.netease.insightar.entity.ArInsightEventResult), not served by the
// registry. One AR event and where its resources are.
package com.netease.insightar.entity;

public class ArInsightEventResult {
    private String eventId;
    private long eventSize;
    private String localResourcePath;

    public String getEventId() {
        return eventId;
    }

    public long getEventSize() {
        return eventSize;
    }

    public String getLocalResourcePath() {
        return localResourcePath;
    }
}
