/*
 * Callbacks a display layer raises when the user acts on one of its screens: retry, login or
 * renewal from preview, charging, break-time replay, forbidden-play reselect and unlock, back,
 * listen mode, no-network refresh, DLNA casting controls, customer service, toast dismissal and
 * error feedback carrying a LogOssEntity.
 */
package com.zalnenia.client.phone.parent.playertool.listener;

import com.zalnenia.library.bean.user.LogOssEntity;

/**
 * 显示层的接口
 */
public interface OnDisplayListener {
    //重试
    void onClickRetry();
    //预览模式跳转到登录
    void onClickPreviewToLogin();
    //预览模式跳转到续费
    void onClickPreviewToRenew();
    //重新登录
    void onClickReLogin();
    //跳转登录
    void onClickChargeLogin();
    //续费
    void onClickCharge();
    //时间限制播放完继续播放
    void onClickBreaktimeToReplay();
    //点击重新选择观看时间
    void onClickForbidReselectTime();
    //禁播提示解锁成功后点击
    void onClickForbidTipUnlockSuccess();
    //返回
    void onClickBack();
    //点击听模式
    void onClickListen();
    //点击刷新
    void onClickNoNetToRefresh();
    //点击DLNA更多
    void onClickDLNAMore();
    //点击DLNA重试
    void onClickDLNATryAgain();
    //点击DLNA显示设备
    void onClickDLNAShowDevice();
    //点击DLNA退出
    void onClickDLNAExit();
    //点击联系客服
    void onClickContactService();
    //切换到设备列表数据视图
    void onClickShowDeviceListData();
    //Toast样式预览消失
    void onToastStylePreviewDismiss();

    void onClickTest();
    //错误反馈
    void onFeedBackIssue(LogOssEntity logOssEntity);

    void onClickDLNABack();

    /**
     * The only method with a default body, which is empty, so implementers without a replay action
     * need not override it.
     */
    default void onClickPlayEndToReplay() {
    }
}
