// Stand-in for NetEase Insight AR (com.netease.insightar.callback.OnArInsightResultListener), not served
// by the registry.
package com.netease.insightar.callback;

import com.netease.insightar.entity.ArInsightAlgResult;
import com.netease.insightar.entity.ArInsightRenderResult;
import com.netease.insightar.entity.message.IAr3dEventMessage;

public interface OnArInsightResultListener {
    void onArEngineResult(ArInsightAlgResult result);

    void onArRenderResult(ArInsightRenderResult result);

    void on3dEventMessage(IAr3dEventMessage message);
}
