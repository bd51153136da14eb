package app.parent.callback;

import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

/**
 * 成长计划页通知宿主 Activity 的回调。宿主必须实现它。
 */
public interface ParentHostCallback {
    /**
     * 领取 SVip 成功
     */
    void notifyReceiveSVip(ReceiveSvipEntity entity);

    /**
     * 移除悬浮播放条
     */
    void removeMusicFloat();

    /**
     * 广告配置
     */
    AdConfigEntity getAdConfig();

    /**
     * 悬浮播放条是否显示
     */
    boolean isMusicFloatShown();

    /**
     * 定制计划点击
     */
    void onCustomPlanClick();

    /**
     * 播放听单，position 为开始的位置
     */
    void playListenList(List<AppListenVO> list, int position);
}
