package com.zalnenia.client.phone.parent.playertool.listener;

import com.zalnenia.playerkit.bean.PlayInfoEntity;

/**
 * 播放过程，与播放器 交互触发的事件
 */
public interface OnPlayerStateListener {
    //点击了，TV
    void onPlayerClickTv();

    //点击了，听模式
    void onPlayerClickListen();

    //点击了，更多
    void onPlayerClickMore();

    //点击了，切换屏（大小屏）
    void onPlayerChangeScreen(boolean isFull);

    //点击了，DLNA投屏
    void onPlayerShowDeviceList();

    //点击了，播放设置
    void onPlayerClickSetting(boolean show);

    //点击了，锁
    void onPlayerClickLock(boolean isLock);

    //点击了，返回
    void onPlayerClickBack();

    //当前视频播放结束
    void onPlayerCompletion();

    //点击了，重试
    void onPlayerClickRetry();

    //点击了，立即登录
    void onPlayerToLogin();

    //点击了，立即续费
    void onPlayerToRenew();

    //媒资切换（请求指定集视频信息）
    void onPlayerGetSpecificEpisode();

    //点击DLNA中的《重试》
    void onPlayerClickDLNATryAgain();

    //点击DLNA中的《退出》
    void onPlayerClickDLNAExit();

    //点击DLNA中的《设备》
    void onPlayerClickDLNAShowDevice();

    //播放结束后点击重播
    default void onPlayerClickReplay(){}

    //auth 成功时
    default void onAuthSuccess(PlayInfoEntity playInfoEntity){}

    //完成提示
    default void onCompleteTip(){}

    //播放器准备完成并跳转进度后
    default void onPlayerPreparedAndSeekTo() {
    }
}
