package com.zalnenia.client.phone.utils.alidownload;

import com.zalnenia.client.phone.activity.cache.model.FenbeDorCallback;
import com.zalnenia.client.phone.activity.cache.model.VideoDownloadModelImpl;

/**
 * 视频下载授权请求
 */
public class FenbeDorHelper {

    public static void getDownloadPlayAuth(int ipId, int episodeId, int playAuthType, String clarity, int playAuthSType, int lang, int isNew, FenbeDorCallback callback) {
        new VideoDownloadModelImpl().requestFenbeDor(ipId, episodeId, playAuthType, clarity, playAuthSType, lang, isNew, callback);
    }
}
