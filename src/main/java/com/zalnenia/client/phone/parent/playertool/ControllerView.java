/*
 * Defines the contract between the player's control overlay and the code driving it. The driver
 * pushes title, language text, progress, play state and button visibility through the setters. The
 * view reports taps and seek-bar events back through the ControllerCallback given to
 * registerController, until unRegisterController is called.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.view.View;
import android.widget.SeekBar;

import com.zalnenia.library.bean.user.LogOssEntity;

public interface ControllerView {
	void setLangText(String langTexts);//顶部英文显示/中文显示
	void switchLimit(boolean open);
	void show();
	/**
	 * 隐藏
	 */
	void hide();
	
	void setTitle(String title);
	//隐藏更多按钮
    void hideMoreButton() ;	
	//隐藏TV按钮
    void hideTvButton() ;
    //展示TV按钮
    void showTvButton();
    //隐藏购买按钮
    void hideBuyVipButton() ;
    //展示购买按钮
    void showBuyVipButton();
    
    
    /**
     * 显示/隐藏播放
     * @param playing
     */
    void setPlaying(boolean playing);
    //播放进度
    void setProgress(int curr,int total);
    //播放进度文本
    void setProgressText(String currText,String totalText);
    /**
     * 注册控制器回调
     * @param callback
     */
    void registerController(ControllerCallback callback);
    /**
     * 注销控制器回调
     */
    void unRegisterController();

	void setWhiteText(String text);

	void hideListenButton();

	void showListenButton();

    /**
     * 控制器回调接口
     *
     */
    public interface ControllerCallback{
        void onSwitchPlayMode();
        void onSwitchLang(View view);
        /**
         * These three match the SeekBar change-listener callbacks, so a view can forward them
         * unchanged.
         */
        void onStopTrackingTouch(SeekBar seekBar);
        void onStartTrackingTouch(SeekBar seekBar);
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
        void onSwitchDrama();//切换剧集
        void onShare();//分享
        void onSpeed();//切换速率
        void onDlna();//投屏
        void onClarity();//清晰度
        void onLimitManage();//视频限制管理
        void onBuyVip();//购买
        void onBack();//返回
        void onChangeScreen();//切换横竖屏
        void onMore();//更多
		void onPlayPause();
		void onSwitchSubtitle();//显示字幕/隐藏字幕
        void onUserClick();//用户点击事件
		void onOnlyListenr();//只听
		void onFeedbackIssue(LogOssEntity logOssEntity);

    }




}
