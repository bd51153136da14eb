/*
 * Plays a growth-plan word review clip full screen once onCreate has confirmed SVIP status: it
 * lays out the views, copies the routed drama into the inherited player fields, turns the drama's
 * time string into a start offset and starts online playback. Later control arrives as EventBus
 * EventPlayMessage events, which onPlayEvent routes by sender view name and operate code to the
 * word, casting, lock, error and listen-mode handlers. Subtitles whose time matches the drama get
 * seek points and word lists, and onPreparedCheck uses those points to jump near the reviewed
 * line. isGrowthPaused keeps onStop from reporting progress again after onComplete.
 */
package com.zalnenia.client.phone.parent.growth.review;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayWordView;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForMovie;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.GrowthPlayBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能: 成长计划单词复习播放器页面
 */
@Route(path = "/activity/tree_word_review_play")
public class WordReviewPlayerActivity extends BaseGrowthPlayerActivity {
    /**
     * Set from the "entity" Intent extra. bindDramaInfo, initData and highlightSubtitleWords read
     * it without a null check, so it must be set before the SVIP callback in onCreate runs.
     */
    @Autowired(name = "entity")
    WordCardDetailEntity.DramaListBean drama;
    /**
     * Set from the "wordsEntity" extra and attached to each subtitle whose time string is a prefix
     * of the drama time.
     */
    @Autowired(name = "wordsEntity")
    PlayerWordsEntityV2 wordsEntity;

    /**
     * Record id of the drama, also handed to setGrowthCode.
     */
    private String entityId;

    GrowthPlayBinding binding;

    /**
     * Start offset in milliseconds, computed in initData from the drama time. It stays 0 when the
     * drama has no time, and onPreparedCheck seeks 1500 ms before it.
     */
    private long seekTimeMs;

    /**
     * 退出播放器
     */
    private void exitPlayer() {
        // Play state is cleared on both exit paths. A logged-in user only finishes this page;
        // otherwise a home screen is opened.
        clearPlayState();
        if (isLogin()) {
            this.finish();
        } else {
            // Without a login the activity is not just finished. The user is routed to a home
            // screen chosen by ZalneNiaApplication.appMode.
            if (ZalneNiaApplication.appMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    /**
     * 关闭单词讲解并继续播放
     *
     * @param seekPoint 跳转位置
     */
    private void hideTreeWordAndSeek(int seekPoint) {
        // Called with the index of a GrowthPlayWordView event. A seekPoint of zero or less resumes
        // from the paused position; a positive one seeks first and then resumes.
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + seekPoint);
        if (seekPoint > 0) {
            binding.videoPlayerView.seekToPlay(seekPoint);
        }
        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    /**
     * Copies the drama's ids, names and cover into inherited player fields that the logs, the
     * collection query, the subtitle error report and casting read, then builds episodeList from
     * the drama. initData calls it first.
     */
    private void bindDramaInfo() {
        ipId = drama.getIpId();
        ipName = drama.getIpName();
        seasonId = drama.getSeasonId();
        playSource = drama.getSeasonName();

        dmId = drama.getDramaId();
        entityId = drama.getId();
        setGrowthCode(entityId);
        dramaName = drama.getName();
        listenSource = drama.getCoverUrl();

        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + dramaName);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));

        //初始化episodeList
        episodeList = EpisodeConverter.fromWordCardDrama(drama);

        saveLocalLog("进入Tree word 播放器------->ipId: " + ipId + " , seasonId: " + seasonId + " , dmId: " + dmId);
    }

    /**
     * 显示单词讲解
     */
    private void showGetWordView() {
        // The early return keeps a second trigger from pausing again and reloading the list into
        // the word view.
        if (binding.playWordView.getVisibility() == View.VISIBLE) {
            return;
        }
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.setShowWord(true);

        binding.playWordView.setVisibility(View.VISIBLE);
        binding.playWordView.isShowNumber(false);
        // The words come from the list held by getWordView, and the view opens at position 0 with
        // its number indicator hidden.
        binding.playWordView.setData(binding.getWordView.getList(), 0);
        binding.playWordView.showClose();
    }

    /**
     * 投屏倒计时开始
     */
    private void startCastCountdown() {
        // Only logs. The countdown value itself arrives through LeCastController operate 8 in
        // onPlayEvent.
        saveLocalLog("----> 投屏倒计时开始");
    }

    /**
     * 处理Tv点击事件
     */
    private void handleTvAction() {
        saveLocalLog("tvAction");
        // The word tip is hidden first on every call, even when no cast popup follows.
        if (binding.getWordView.getVisibility() == View.VISIBLE) {
            binding.getWordView.hideNoAnimation();
        }
        //非弹窗显示状态
        if (!binding.videoPlayerView.getChargeViewState()
                && !binding.videoPlayerView.getNetViewState()
                && !binding.videoPlayerView.getForbidViewState()) {
            // The cast popup opens only when none of the charge, no-network or forbid views is up
            // and getMenuState returns true.
            if (binding.videoPlayerView.getMenuState()) {
                showDlnaPopup(binding.rootContainer, false, true, false, 0);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Must run first, because the log below and queryCollection read the dmId and seasonId it
        // sets.
        bindDramaInfo();

        saveLocalLog("进入成长计划复习播放器------->dmId: " + dmId);

        // Example: "00:01:02,500" gives 0*3600 + 1*60 + 2 = 62 s, then 62000 + 500 - 1000 = 61500
        // ms. substring reads fixed positions, so a time string shorter than 12 characters throws.
        if (!TextUtil.isEmpty(drama.getTimes())) {
            // 时间格式 HH:mm:ss,SSS，换算成毫秒并提前1秒
            seekTimeMs = Integer.parseInt(drama.getTimes().substring(0, 2)) * 60 * 60 + Integer.parseInt(
                    drama.getTimes().substring(3, 5)) * 60 + Integer.parseInt(drama.getTimes().substring(6, 8));
            seekTimeMs = seekTimeMs * 1000 + Integer.parseInt(drama.getTimes().substring(9, 12)) - 1000;
        }
        saveLocalLog("进入成长计划复习播放器------->seekTo: " + seekTimeMs);
        // Queries the season's collection state, passing 5 and 1 unchanged and this activity as
        // the last argument.
        collectViewModel.queryCollection(5, 1, seasonId, this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //返回
        RelativeLayout.LayoutParams backButtonParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        // Sizes are pixel values on a reference layout, scaled by resolutionUtil: width-based ones
        // with px2dp2pxWidth and vertical ones with px2dp2pxHeight. The listen title uses the
        // height scale for both of its sides.
        backButtonParams.width = backButtonParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        backButtonParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        backButtonParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);

        RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) binding.getWordView.getLayoutParams();
        tipParams.bottomMargin = resolutionUtil.px2dp2pxHeight(288.0f);

        //锁屏
        LinearLayout.LayoutParams lockParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        lockParams.leftMargin = resolutionUtil.px2dp2pxWidth(180.0f);

        //听力测试
        LinearLayout.LayoutParams listenTitleParams = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        listenTitleParams.height = resolutionUtil.px2dp2pxHeight(155.52f);
        listenTitleParams.width = resolutionUtil.px2dp2pxHeight(262.08002f);
        // The listen title starts hidden; the lock and listen handlers later set it to GONE again
        // when they hide the lock view.
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        binding.videoPlayerView.setArrowInvisible();
        // The controller bar is hidden for as long as a long press lasts and is shown again in
        // mode 1 when the press ends.
        binding.videoPlayerView.setOnLongPressListener(new TreeVideoPlayerView.OnLongPressListener() {
            @Override
            public void onLongPressStart() {
                binding.videoPlayerView.dismissPlayControllerView();
            }

            @Override
            public void onLongPressEnd() {
                binding.videoPlayerView.showPlayControllerView(1);
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button calls finish directly, without the clearPlayState call
                // and home routing that exitPlayer runs for the back key.
                finish();
            }
        });
    }

    /**
     * 播放完成
     */
    private void onComplete() {
        //听力测试
        if (isJustListen) {
            // 播放完成,恢复默认状态
            resetPlayerState();
        } else {
            // Outside listen-only mode, completion reports progress and closes the page.
            // isGrowthPaused is set first so that onStop does not report a second time as the
            // activity finishes. In listen-only mode the page stays open and only the player state
            // is reset.
            isGrowthPaused = true;
            reportPlayProgress();
            finish();
        }
    }

    /**
     * Runs when the player view posts operate 14, and does nothing if the player has no subtitles.
     * Otherwise it marks each subtitle whose time string is a prefix of the drama time, records
     * its midpoint as a seek point and attaches wordsEntity. It then wraps highlight words in
     * markup with the #FFCD31 colour and hands the edited list back to the player.
     */
    public void highlightSubtitleWords() {
        List<HighlightWordEntity> highLightList = drama.getWordHighLightList();
        List<SubtitleEntity> subtitleEntities = binding.videoPlayerView.getSubtitle();
        if (subtitleEntities != null && !subtitleEntities.isEmpty()) {
            List<Integer> points = new ArrayList<>();
            if (!TextUtil.isEmpty(drama.getTimes())) {
                for (int i = 0; i < subtitleEntities.size(); i++) {
                    if (drama.getTimes().startsWith(subtitleEntities.get(i).getTimeStr())) {
                        // Example: a begin time of 61000 and an end time of 63000 give a point of
                        // 62000. The sum is cast to int before it is halved.
                        int point = (int) (subtitleEntities.get(i).getBeginTime() + subtitleEntities.get(i).getEndTime()) / 2;
                        points.add(point);
                        subtitleEntities.get(i).setHighLightWordNum();
                        subtitleEntities.get(i).addWordsEntityList(wordsEntity);
                    }
                }
            }
            // The points are set even when the list is empty, for example when the drama has no
            // time. onPreparedCheck seeks only when this list is non-empty.
            binding.videoPlayerView.setPoints(points);
            if (highLightList != null && !highLightList.isEmpty()) {
                for (int m = 0; m < highLightList.size(); m++) {
                    if (!TextUtil.isEmpty(highLightList.get(m).getTimes())) {
                        for (SubtitleEntity subtitleEntity : subtitleEntities) {
                            // A highlight entry applies to each subtitle whose time string its own
                            // time starts with, and entries without a time are skipped.
                            if (highLightList.get(m).getTimes().startsWith(subtitleEntity.getTimeStr())) {
                                String word = highLightList.get(m).getWords();
                                if (!TextUtil.isEmpty(word)) {
                                    // Words joined by "|" are handled one at a time, so "cat|dog"
                                    // checks "cat" and then "dog". String.replace wraps every
                                    // occurrence in the English line, not only the first.
                                    if (word.contains("|")) {
                                        String[] wordsArr = word.split("\\|");
                                        for (String value : wordsArr) {
                                            if (subtitleEntity.getEnSubtitle().contains(value)) {
                                                subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(value,
                                                        "<##" + " **=\"#FFCD31\">" + value + "</##>"));
                                            }
                                        }
                                    } else {
                                        if (subtitleEntity.getEnSubtitle().contains(word)) {
                                            subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(word,
                                                    "<##" + " **=\"#FFCD31\">" + word + "</##>"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The subtitle objects were edited in place, and the list is set back on the player so
            // that it shows the markup.
            binding.videoPlayerView.setSubtitle(subtitleEntities);
        }
    }

    @Override
    protected void onUnlockDialogDismiss() {
        super.onUnlockDialogDismiss();
        // After the base dismiss handling, only listen-only mode also unlocks the listen view.
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    @Override
    protected void onForbidTipToggled(boolean isShown) {
        // The back button shows only while the forbid tip is up. Operates 18 and 19 from the
        // player view toggle it.
        binding.backButton.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setVideoPlayerView and before any handler, since every
        // view access goes through it.
        binding = GrowthPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setVideoPlayerView(binding.videoPlayerView);
        // Layout, data and playback all wait for the SVIP answer. A value of 1 runs initView,
        // initData and playOnlineVideo in that order; any other value shows the expired view and
        // leaves the page uninitialised. isSvip is static on BaseActivity, so the result is
        // visible outside this page.
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                BaseActivity.isSvip = (integer == 1);
                saveLocalLog("----->getUserSvip: " + BaseActivity.isSvip);
                if (BaseActivity.isSvip) {
                    binding.studyStepLottieView.setVisibility(View.GONE);
                    initView();
                    initData();
                    playOnlineVideo("1");
                } else {
                    showGrowthExpired(playerTag, false, null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown posts the completion event, removes handler callbacks and counts the play. It
        // reports progress only when the page is not in the background, then releases the player
        // view, its subtitle download and the shared MediaPlayerUtil instance before the base
        // teardown runs.
        saveLocalLog("离开播放器onDestroy");
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        addNativePlayCount();
        if (!isInBackground) {
            reportPlayProgress();
        }
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: under child lock it does nothing, and otherwise exitPlayer
        // chooses between finishing and routing home.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) {
                return true;
            } else {
                exitPlayer();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // A one-shot gate: the flag is cleared before handling, so repeated login events are
        // ignored until isCanReceive is set to true again.
        if (!isCanReceive) {
            return;
        }

        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        //登录回调
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        // Messages are routed by the sender's class name and then by operate code. A code means
        // something only for its view: operate 1 is exit for the top bar but the prepared signal
        // for the player view.
        if (message.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                //退出
                exitPlayer();
            } else if (message.getOperate() == 2) {
                //功能设置
                showMenuPopup(binding.rootContainer, binding.videoPlayerView.getMenuState(), binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(), binding.videoPlayerView.getSubtitleFailDesc());
            } else if (message.getOperate() == 3) {
                //投屏
                handleTvAction();
            }
        } else if (message.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            // Operate 5 acts only under child lock, where it toggles the lock view; otherwise it
            // is ignored.
            if (message.getOperate() == 5) {
                //左下控制
                if (isChildLock) {
                    //锁屏情况下展示锁屏按钮
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        //显示解锁一级弹窗
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }
            } else if (message.getOperate() == 1) {
                //准备完成打点
                onPreparedCheck();
            } else if (message.getOperate() == 3) {
                //播放完成
                onComplete();
            } else if (message.getOperate() == 14) {
                // 显示高亮字符
                highlightSubtitleWords();
            } else if (message.getOperate() == 15) {
                if (!isJustListen) {
                    // The message index selects a subtitle and must be valid for the player's
                    // current list. The flag set here lets each line's word popup open only once,
                    // and listen-only mode never opens it.
                    if (!binding.videoPlayerView.getSubtitle().get(message.getIndex()).isShowLightWord()) {
                        binding.videoPlayerView.getSubtitle().get(message.getIndex()).setShowLightWord(true);
                        binding.getWordView.show(binding.videoPlayerView.getSubtitle().get(message.getIndex()).getWordsEntityListV2(),
                                binding.videoPlayerView.getSubtitle().get(message.getIndex()).getHighLightWordNum());
                    }
                }
            } else if (message.getOperate() == 17) {
                if (binding.getWordView.getVisibility() == View.VISIBLE) {
                    binding.getWordView.hideNoAnimation();
                }
            } else if (message.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (message.getOperate() == 19) {
                onForbidTipToggled(false);
            }
        } else if (message.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                //退出投屏
                clearPlayState();
            } else if (message.getOperate() == 2) {
                //投屏倒计时开始
                startCastCountdown();
            } else if (message.getOperate() == 4) {
                //倒计时投屏播放
                castPlayback(0, false);
            } else if (message.getOperate() == 5) {
                handleTvAction();
            } else if (message.getOperate() == 8) {
                //投屏选择设置
                showDlnaSetPopup(binding.rootContainer, 0);
            } else if (message.getOperate() == 9) {
                //退出投屏结束页
                exitPlayer();
            }
        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                //重试
                retryErrorAction();
            } else if (message.getOperate() == 1) {
                // Feedback is sent with the current playback position.
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 3) {
                //检查网络
                netCheckAction();
            } else if (message.getOperate() == 6) {
                //登录处理
                toLoginAction();
            }
        } else if (message.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                //锁屏禁播
                lockChildMode();
            } else if (message.getOperate() == 1) {
                //解锁
                if (binding.videoPlayerView.getPlayerListenViewState()) {
                    showArithmeticCheck(1);
                } else {
                    showUnlockCheck();
                }
            } else if (message.getOperate() == 3) {
                //解锁播放
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                // Operate 3 unlocks the listen view and clears the child lock, then tells the
                // player the new state.
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(isChildLock);
            }
        }

        // This second chain is separate from the one above, so every message is also checked
        // against these views.
        if(message.getView().equals(PlayerNoNetView.CLASS_NAME)){
            if (message.getOperate() == 1) {
                //重新播放
                playOnlineVideo("1");
            }
        } else
        if(message.getView().equals(LeCastController.eventTag)){
            if (message.getOperate() == 2) {
                //限制观看
                binding.videoPlayerView.showChargeView(201001);
            }else if (message.getOperate() == 4) {
                //投屏完成
                onComplete();
            }else if (message.getOperate() == 6) {
                //投屏结束页
                binding.videoPlayerView.showDlnaEndView();
            }else if (message.getOperate() == 3) {
                //投屏错误
                binding.videoPlayerView.showDlnaErrorView(message.getIndex());
                onDlnaError();
            } else if (message.getOperate() == 0){
                //投屏连接
                castPlayback((int) binding.videoPlayerView.getCurrentPosition(), false);
                // Casting resumes from the local position. The cast title comes from the first
                // episode, using its English title when lang is 2, so episodeList must not be
                // empty.
                binding.videoPlayerView.showDlnaView(2,
                        episodeList.get(0).getLang() == 2 ? episodeList.get(0).getEnTitle()
                                : episodeList.get(0).getTitle());
            } else if (message.getOperate() == 7){
                //专辑结束
                binding.videoPlayerView.showDlnaEndView();
            } else if (message.getOperate() == 8){
                //投屏倒计时
                binding.videoPlayerView.setCountDownTime(message.getIndex());
            }
        } else
        if(message.getView().equals(PlayerListenViewForMovie.CLASS_NAME)){
            if (message.getOperate() == 1) {
                // Without child lock this closes the listen view; under lock it toggles the lock
                // view instead.
                if (!isChildLock) {
                    binding.videoPlayerView.dismissPlayerListenView();
                } else {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        //显示解锁一级弹窗
                        binding.screenLockView.show(2);
                    }
                }
            }
        } else
        if(message.getView().equals(PlayerForbidTipView.CLASS_NAME)){
            if (message.getOperate() == 1) {
                showUnlockAndPlay();
            }else if (message.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else
        if(message.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)){
            if (message.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                // Besides the feedback entry, the feedback log is uploaded and a subtitle report
                // is sent with the ids and the message index.
                FeedbackLogUploader.getInstance().uploadFeedbackLog();// 上传反馈日志
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, message.getIndex());
            }
        } else
        if(message.getView().equals(GrowthPlayerGetWordView.CLASS_NAME)){
            if (message.getOperate() == 2) {
                // Word explanations are disabled in listen-only mode.
                if (!isJustListen) {
                    showGetWordView();
                }
            }
        } else
        if(message.getView().equals(GrowthPlayWordView.CLASS_NAME)){
            if (message.getOperate() == 1) {
                // The event index is used as the seek point: zero or less resumes in place.
                hideTreeWordAndSeek(message.getIndex());
            }
        } else
        if(message.getView().equals(PlayerListenViewForTree.CLASS_NAME)){
            if (message.getOperate() == 0) {
                exitPlayer();
            }else if (message.getOperate() == 3) {
                showTimingAction();
            }else if (message.getOperate() == 2) {
                collectAction();
            }else if (message.getOperate() == 6) {
                // Clears the stored listen-limit preferences and pauses playback.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                binding.videoPlayerView.onPauseMedia();
            }else if (message.getOperate() == 5) {
                switchVideoState();
            }else if (message.getOperate() == 7) {
                //局部听力测试锁屏
                lockChildMode();
            }
        } else
        if(message.getView().equals(PlayerDevicesWarningView.CLASS_NAME)){
            if (message.getOperate() == 1) {
                showDeviceListPopup(binding.rootContainer);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skipped after onComplete, which has already reported and set isGrowthPaused.
        if (!isGrowthPaused) {
            reportPlayProgress();
        }
    }

    @Override
    public void onPreparedCheck() {
        super.onPreparedCheck();
        //设置开始播放时间
        if (binding.videoPlayerView.getPoints() != null && !binding.videoPlayerView.getPoints().isEmpty()) {
            // Seeks only when highlightSubtitleWords found matching lines. For example, 61500 ms
            // gives 60000; 1000 ms gives -500, which is clamped to 0.
            binding.videoPlayerView.seekToPlay(seekTimeMs - 1500 > 0 ? seekTimeMs - 1500 : 0);
        }
    }

    /**
     * 全局背景透明度设置
     */
    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    /**
     * 恢复默认背景
     */
    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * 跳转登录
     */
    public void toLoginAction() {
        // Both callbacks are empty. The login handling shown in this class runs in onLoginEvent.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {

            }

            @Override
            public void vipSuccess() {

            }
        });
        // The home screen is opened first, then login starts, with a different home and login call
        // for each value of ZalneNiaApplication.appMode.
        if (ZalneNiaApplication.appMode
                .equals("children")) {//去登录
            // A children-mode user is sent to the new home with loginAction, and any other mode
            // gets the parent home on its "plan" tab with loginProAction. Both receive "88".
            ParentRouter.openNewHome();
            loginAction("88");
        } else {
            ParentRouter.openParentHomeTypeClearTop("plan");
            loginProAction("88");
        }
    }

    @Override
    protected void onLockStateChanged() {
        // Does nothing if the lock view is already showing; otherwise it opens in mode 2 under
        // child lock or mode 1 without it, and hides the controller bar.
        if (!binding.screenLockView.isShowing()) {
            //锁屏显示
            binding.screenLockView.show(isChildLock ? 2 : 1);
            binding.videoPlayerView.dismissPlayControllerView();
        }
    }
}
