// Stand-in for NetEase Insight AR (com.netease.insightar.callback.AbsArInsightDownloadAndDecompress), not
// served by the registry. Download and unzip progress of an event's resources.
package com.netease.insightar.callback;

public abstract class AbsArInsightDownloadAndDecompress {
    public abstract void onDownloadStart(String eventId);

    public abstract void onDownloadProgress(String eventId, int progress);

    public abstract void onDownloadPause(String eventId);

    public abstract void onDownloadResume(String eventId);

    public abstract void onDownloadSucc(String eventId);

    public abstract void onDownloadError(String eventId, int errorCode, String error);

    public abstract void unZipStart(String eventId);

    public abstract void unZipEnd(String eventId, String eventArDataPath);
}
