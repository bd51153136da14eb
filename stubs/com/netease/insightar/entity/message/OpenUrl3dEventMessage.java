// Stand-in for NetEase Insight AR (com.netease.insightar.entity.message.OpenUrl3dEventMessage), not served
// by the registry.
package com.netease.insightar.entity.message;

public class OpenUrl3dEventMessage implements IAr3dEventMessage {
    private int type;
    private String url;

    @Override
    public int type() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
