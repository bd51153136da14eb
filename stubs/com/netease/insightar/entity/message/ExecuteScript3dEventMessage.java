// Stand-in for NetEase Insight AR (com.netease.insightar.entity.message.ExecuteScript3dEventMessage), not
// served by the registry. The scene hands a script result (JSON) to the app.
package com.netease.insightar.entity.message;

public class ExecuteScript3dEventMessage implements IAr3dEventMessage {
    private int type;
    private String scriptDesc;

    @Override
    public int type() {
        return type;
    }

    public String getScriptDesc() {
        return scriptDesc;
    }
}
