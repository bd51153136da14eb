/*
 * Contract for a download play-auth request answered through a FenbeDorCallback.
 */
package com.zalnenia.client.phone.activity.cache.model;

public interface VideoDownloadModel {

    void requestFenbeDor(int playId, int id, int type, String categoryId, int memberId, int bitrate, int methodName, FenbeDorCallback callback);
}
