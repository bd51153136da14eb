// Stand-in for NetEase Insight AR (the callback of NEArInsight.clearLocalNormalEventData), not served by
// the registry.
package com.netease.insightar.callback;

public interface OnArInsightClearDataCallback {
    void onResult(boolean clearSuccess);
}
