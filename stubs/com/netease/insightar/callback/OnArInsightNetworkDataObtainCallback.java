// Stand-in for NetEase Insight AR (com.netease.insightar.callback.OnArInsightNetworkDataObtainCallback),
// not served by the registry.
package com.netease.insightar.callback;

public interface OnArInsightNetworkDataObtainCallback<T> {
    void onNetworkDataSucc(T result);

    void onNetworkDataError(int errorCode, String errorMessage);
}
