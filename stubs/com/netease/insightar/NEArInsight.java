// Stand-in for NetEase Insight AR (com.netease.insightar.NEArInsight), not served by the registry.
// The AR content service cannot be reached here: fetching an event answers a network error and
// so does a download; there is no local data, so clearing it succeeds.
package com.netease.insightar;

import com.netease.insightar.callback.AbsArInsightDataCallback;
import com.netease.insightar.callback.AbsArInsightDownloadAndDecompress;
import com.netease.insightar.callback.OnArInsightClearDataCallback;
import com.netease.insightar.callback.OnArInsightNetworkDataObtainCallback;
import com.netease.insightar.entity.ArInsightEventResult;

public class NEArInsight {
    /** 网络不可用 */
    private static final int ERROR_NETWORK = -1;
    private static final String MESSAGE_NETWORK = "AR service unavailable";

    public static void getSingleNormalEventResource(String eventId, OnArInsightNetworkDataObtainCallback<ArInsightEventResult> callback) {
        callback.onNetworkDataError(ERROR_NETWORK, MESSAGE_NETWORK);
    }

    public static void loadSingleNormalEventResource(String eventId, AbsArInsightDataCallback<ArInsightEventResult> callback) {
        callback.onNetworkDataError(ERROR_NETWORK, MESSAGE_NETWORK);
    }

    public static void downloadAndUnzipNormalEventResource(ArInsightEventResult event, AbsArInsightDownloadAndDecompress callback) {
        callback.onDownloadError(event.getEventId(), ERROR_NETWORK, MESSAGE_NETWORK);
    }

    public static void clearLocalNormalEventData(String eventId, OnArInsightClearDataCallback callback) {
        callback.onResult(true);
    }
}
