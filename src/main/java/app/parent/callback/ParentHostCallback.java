package app.parent.callback;

import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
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

    /**
     * 完善宝宝信息，step 为第几步
     */
    void openBabyInfoStep(int step, int currentPhaseNo);

    /**
     * 分享关卡完成图片
     */
    void shareLevelComplete(SHARE_MEDIA shareMedia, Bitmap bitmap, ReportShareEntity shareParam);

    /**
     * 广告跳转
     */
    void openAdLink(String linkType, String linkId, String linkUrl);

    /**
     * 底部 banner 是否显示
     */
    void setBannerVisible(boolean isHasBanner);

    /**
     * 去登录
     */
    void openLoginPage();

    /**
     * 当前是否为成长计划页
     */
    boolean isGrowthPlanTab();

    /**
     * 地图数据已显示
     */
    void onMapDataRendered();

    /**
     * 会员失效，去开通
     */
    void openVipPage(int code);
}
