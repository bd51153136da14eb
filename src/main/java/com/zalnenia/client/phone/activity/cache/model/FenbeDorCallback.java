/*
 * Receives a download play-auth result with two ints from the request, or the error once retries
 * end.
 */
package com.zalnenia.client.phone.activity.cache.model;

import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;

public interface FenbeDorCallback {
    void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> entity,int id,int bitrate);

    void getDownloadPlayAuthErrorCallBack(Throwable e);
}
