package telbenix;

import com.zalnenia.library.bean.telbenix.IPCustomEntity;

import java.util.List;

/**
 * 创建播放清单的监听
 */
public interface TelbeNixListener {

    /**
     * 视频列表下载完成
     */
    void onVideoListLoaded(List<IPCustomEntity.VdsBean> videos);

    /**
     * 点击保存上传播放清单
     */
    void onTelbeNixSaved(boolean isSelected, String vdsId, String babyId, String indexVideo);

    /**
     * 下载进度变化
     */
    void onProgress2(int max,int progress);
}
