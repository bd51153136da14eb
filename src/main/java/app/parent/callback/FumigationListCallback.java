package app.parent.callback;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

/**
 * 听单列表页中各列表 Fragment 通知宿主 Activity 的回调。宿主必须实现它。
 */
public interface FumigationListCallback {
    /**
     * 是否正在播放 XT 来源
     */
    boolean isXTPlaying();

    /**
     * 重新加载推荐列表
     */
    void reloadRecommendList();

    /**
     * 播放列表
     */
    void renderAudioList(List<AppListenVO> list, int currentIndex, int audioId, int type, boolean isFreshData);

    /**
     * 显示或隐藏悬浮播放条
     */
    void notifyShowOrHideFloatMusicView(boolean show);

    /**
     * 收藏状态同步到其他 tab
     */
    void notifyCollectStateToOthers(boolean show, List<Integer> list, int tabPosition);

    /**
     * 取消收藏
     */
    void notifyCollectStateCanceled(List<Integer> list);

    /**
     * 显示或隐藏播放波纹
     */
    void showOrHideWave(int show);

    /**
     * 当前播放的 id，没有时为 0
     */
    int getCurrentPlayingId();

    /**
     * 会员过期
     */
    void onMemberExpired();

    /**
     * 去登录
     */
    void checkGoLogin();

    /**
     * 播放/暂停
     */
    void togglePlayState();

    /**
     * 听单需要刷新
     */
    void notifyListenListNeedFresh();

    /**
     * 打开条目
     */
    void openListenItem(AppListenVO vo);
}
