// Stand-in for NetEase Insight AR (com.netease.insightar.callback.OnArInsightVerificationListener), not
// served by the registry.
package com.netease.insightar.callback;

public interface OnArInsightVerificationListener {
    void onVerificationResult(boolean success);
}
