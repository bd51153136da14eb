package app.listener;

import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;

/**
 * 下载前获取播放凭证的结果回调
 */
public interface DownloadPlayAuthCallback {
    /**
     * 获取成功
     */
    void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> httpResult, int episodeId, int type);

    /**
     * 获取失败
     */
    void getDownloadPlayAuthErrorCallBack(Throwable e);
}
