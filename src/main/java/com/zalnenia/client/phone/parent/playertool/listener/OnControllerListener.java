package com.zalnenia.client.phone.parent.playertool.listener;

import com.zalnenia.library.bean.user.LogOssEntity;

/**
 * 播放器控件中的接口
 */
public interface OnControllerListener {
    //播放暂停点击
    void onPlayAndPauseClick();

    //TV点击
    void onTvClick();

    //播放模式
    void onListenClick();

    //更多点击
    void onMoreClick();

    //控制条隐藏、显示改变
    void onDrawerChange(boolean visible);

    //顶部，返回点击
    void onBackClick();

    //中间，锁屏
    void onLockClick(boolean lock);

    //控件长按向左
    void onLongPressLeft();

    //控件长按向右
    void onLongPressRight();

    //控件长按结束
    void onLongPressEnd();

    //播放进度发生改变
    void onSeekChange(int mill);

    //小屏时点击
    void onFullScreenClick();

    //点击限制区域
    void onLimitClick();

    //点击购买VIP
    void onBuyVipClick();

    //需要重新加载视频源
    void onNeedReloadVideoSource();

    /**
     * Hands a filled LogOssEntity to the implementor. OnDisplayListener spells its method
     * onFeedBackIssue, so a class implementing both must implement each one.
     */
    void onFeedbackIssue(LogOssEntity logOssEntity);

}
