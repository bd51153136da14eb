// Stand-in for NetEase Insight AR (com.netease.insightar.callback.AbsArInsightDataCallback), not served
// by the registry. Fetches an event, then downloads and unzips its resources.
package com.netease.insightar.callback;

public abstract class AbsArInsightDataCallback<T> extends AbsArInsightDownloadAndDecompress
        implements OnArInsightNetworkDataObtainCallback<T> {
}
