/*
 * Runs a full-screen player that replays one drama at the point of a single reviewed word. On
 * create it inflates the binding, scales the controls, turns the word's time into a start offset,
 * fetches drama details and starts online playback. When subtitles are ready, highlightSubtitles
 * marks the lines matching the word's time, stores their midpoints as seek points and wraps
 * highlight words in markup; onPreparedCheck then seeks just before the first point. Player and
 * overlay actions arrive as EventPlayMessage events, dispatched in onPlayEvent by sender tag and
 * operate code.
 */
package com.zalnenia.client.phone.braterio;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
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
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.TreePlayOldBinding;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/tree_word_review_play/old")
public class WordReviewPlayerActivity extends BaseGrowthPlayerActivity {

    /**
     * Filled from the Intent by the generated injector. initData and highlightSubtitles
     * dereference it without a null check, so it must be set before onCreate reaches initData.
     */
    @Autowired(name = "wordsEntity")
    PlayerWordsEntity wordsEntity;
    /**
     * Phase number passed unchanged into every completion report sent from this screen.
     */
    @Autowired(name = "curPhaseNo")
    int curPhaseNo;

    /**
     * Taken from wordsEntity in initData; it drives the detail request, the growth code and every
     * completion report.
     */
    private int dramaId;
    /**
     * Start offset in milliseconds derived from the word's time string; it stays 0 when that
     * string is empty.
     */
    private long seekTime;

    TreePlayOldBinding binding;

    /**
     * A logged-in user gets an incomplete report (flag false), the cast session ends and the
     * activity finishes. Otherwise the user is routed to the parent or new home by currentMode,
     * and this method does not finish the activity.
     */
    private void exitPlayer() {
        if (isLogin()) {
            PlayRecordUtils.getInstance().reportBrateRioVideoComplete(curPhaseNo, String.valueOf(dramaId), false, "library"
            );
            exitCastManually();
            finish();
        } else {
            if (ZalneNiaApplication.currentMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    @Override
    protected void onUnlockDialogDismiss() {
        super.onUnlockDialogDismiss();
        // Only listen-only playback has a listen view whose lock state must be cleared once the
        // unlock dialog closes.
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    /**
     * Takes the index carried by the word card's close event. A value of 0 or below skips the
     * seek, so playback resumes from where it was paused.
     */
    private void hideWordView(int seekPoint) {
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + seekPoint);
        if (seekPoint > 0) {
            binding.videoPlayerView.seekToPlay(seekPoint);
        }
        // Playback resumes, then the card is hidden and the player is told the word view is gone,
        // undoing the steps of showWordView.
        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    // ========== initData subsections ==========

    private void applyDramaInfo(TodayRecommendEntity.StationVOListDTO.DramaVODTO drama) {
        // Copies the fetched drama into base-class fields that collection, subtitle logging and
        // casting read later. The episodeList built here is read at index 0 when a cast session
        // starts, so that path depends on this callback having run.
        ipId = drama.getIpId();
        ipName = drama.getIpName();
        seasonId = drama.getSeasonId();
        playSource = drama.getSeasonName();
        dramaName = drama.getName();
        ipHeadImg = drama.getIpHeadImg();
        listenSource = drama.getCoverUrl();
        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + dramaName);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));
        episodeList = EpisodeConverter.fromTodayRecommendDrama(drama);
        saveLocalLog("进入Tree word 播放器------->ipId: " + ipId + " , seasonId: " + seasonId +
                " , dmId: " + dmId);
    }

    // ========== Word card subsections ==========

    private void showWordView() {
        // Returning when the card is already visible keeps a repeated event from pausing again and
        // reloading the card list.
        if (binding.playWordView.getVisibility() == View.VISIBLE) {
            return;
        }
        setPublicBackgroundAlpha();
        // Media is paused and the controls are hidden before the card appears, so the card never
        // shows over running video.
        binding.videoPlayerView.onPauseMedia();
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.setShowWord(true);
        binding.playWordView.setVisibility(View.VISIBLE);
        binding.playWordView.isShowNumber(false);
        // The cards come from the words the get-word view currently holds, opened at index 0 with
        // numbering off and a close control shown.
        binding.playWordView.setData(binding.treePlayerGetWordView.getList(), 0);
        binding.playWordView.showClose();
    }

    // ========== Cast/DLNA subsections ==========

    private void startCastCountdown() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    // ========== Overlay subsections ==========

    private void hideOverlays() {
        // Closes the get-word popup without animation. The cast popup then opens only when no
        // charge, no-network or forbid view is showing and the menu state is true.
        if (binding.treePlayerGetWordView.getVisibility() == View.VISIBLE) {
            binding.treePlayerGetWordView.hideNoAnimation();
        }
        if (!binding.videoPlayerView.getChargeViewState()
                && !binding.videoPlayerView.getNetViewState()
                && !binding.videoPlayerView.getForbidViewState()
                && binding.videoPlayerView.getMenuState()) {
            showDlnaPopup(binding.rlBottomPlay, false, true, false, 0);
        }
    }

    private void initData() {
        // wordsEntity must already be injected here; these ids feed the network request and the
        // log lines below.
        dmId = wordsEntity.getVideoDramaId();
        dramaId = wordsEntity.getDramaId();
        setGrowthCode(String.valueOf(dramaId));
        // Worked example: "00:01:05.250" gives (0*3600 + 1*60 + 5)*1000 + 250 = 65250 ms, minus
        // 1000 = 64250. The fixed substring positions need exactly that two-digit layout with a
        // three-digit fraction, or parsing throws.
        if (!TextUtil.isEmpty(wordsEntity.getTimes())) {
            // times has the form HH:mm:ss.SSS; start one second before it
            seekTime = ((Integer.parseInt(wordsEntity.getTimes().substring(0, 2)) * 3600 +
                    (Integer.parseInt(wordsEntity.getTimes().substring(3, 5)) * 60) +
                    Integer.parseInt(wordsEntity.getTimes().substring(6, 8))) * 1000 +
                    Integer.parseInt(wordsEntity.getTimes().substring(9, 12))) - 1000;
        }
        saveLocalLog("进入Tree word 播放器------->curPhaseNo: " + curPhaseNo);
        saveLocalLog("进入Tree word 播放器------->seekTo: " + seekTime);
        saveLocalLog("进入Tree word 播放器------->dramaId: " + dramaId +
                " , dmId: " + dmId);
        // Drama details arrive asynchronously. A successful onNext applies them first and only
        // then queries collection state, so seasonId is already set for that query. The other
        // callbacks only delegate to the base observer.
        RetrofitManager.getInstance().getDramaVODTO(dramaId, new ZalneniaObserver<TodayRecommendEntity.StationVOListDTO.DramaVODTO>() {
            @Override
            public void onNext(TodayRecommendEntity.StationVOListDTO.DramaVODTO drama) {
                super.onNext(drama);
                applyDramaInfo(drama);
                collectViewModel.queryCollection(5, 1, seasonId, WordReviewPlayerActivity.this);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    private void initView() {
        // Without a connection the activity finishes and shows a toast, and the layout setup below
        // is skipped.
        if (!NetworkUtil.isConnected(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        binding.lottieAnimationView.setVisibility(View.GONE);
        // Sizes and margins are converted from design pixels through resolutionUtil so the layout
        // scales with the screen; each LayoutParams object is edited in place.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        lp.width = lp.height = resolutionUtil.px2dp2pxWidth(86.4f);
        lp.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        lp.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);

        RelativeLayout.LayoutParams md = (RelativeLayout.LayoutParams) binding.treePlayerGetWordView.getLayoutParams();
        md.bottomMargin = resolutionUtil.px2dp2pxHeight(288.0f);

        LinearLayout.LayoutParams listenMd = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        listenMd.leftMargin = resolutionUtil.px2dp2pxWidth(180.0f);

        LinearLayout.LayoutParams listenlp = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        listenlp.height = resolutionUtil.px2dp2pxHeight(155.52f);
        listenlp.width = resolutionUtil.px2dp2pxHeight(262.08002f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        // The coin view's top margin adds topOffsetPx to the scaled design value.
        int topMargin = resolution.px2dp2pxHeight(63.36f) + topOffsetPx;
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) binding.treeCoinView.getLayoutParams();
        relativeLayoutParams.topMargin = topMargin;
        relativeLayoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        binding.videoPlayerView.setArrowInvisible();

        // The control bar is hidden while a long press lasts and shown again when the press ends.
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

        // The on-screen back button only finishes; unlike the back key it sends no completion
        // report.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs when playback ends, from the player or the cast controller. In listen-only mode the
     * player state is reset and the activity stays open with nothing reported.
     */
    private void onComplete() {
        if (isJustListen) {
            resetPlayerState();
            return;
        }
        // Setting isGrowthPaused before finishing keeps onStop from reporting progress a second
        // time.
        isGrowthPaused = true;
        reportPlayProgress();
        // Flag true marks the review as completed, in contrast to the false sent by the back key
        // and the exit paths.
        PlayRecordUtils.getInstance().reportBrateRioVideoComplete(curPhaseNo, String.valueOf(dramaId), true, "library");
        if (binding.screenLockView.getVisibility() == View.VISIBLE) {
            binding.screenLockView.setVisibility(View.GONE);
        }
        exitCastManually();
        switchPlayDuration = 0;
        finish();
    }

    /**
     * Runs when the player sends operate 14. If the player has no subtitles it returns at once and
     * leaves the seek points unset.
     */
    public void highlightSubtitles() {
        List<HighlightWordEntity> wordHighlightList = wordsEntity.getWordHighlightList();
        List<SubtitleEntity> subtitleList = binding.videoPlayerView.getSubtitle();
        if (subtitleList == null || subtitleList.isEmpty())
            return;
        List<Integer> pointList = new ArrayList<>();

        // A subtitle matches when the word's time string starts with the subtitle's time string,
        // so more than one subtitle can match and each adds its own point.
        if (!TextUtil.isEmpty(wordsEntity.getTimes())) {
            for (int i = 0; i < subtitleList.size(); i++) {
                if (wordsEntity.getTimes().startsWith(subtitleList.get(i).getTimeStr())) {
                    // The point is the subtitle's midpoint: begin 10000 and end 12000 give 11000.
                    // Matched lines are also marked and given the entity, which operate 15 later
                    // reads to fill the get-word popup.
                    pointList.add((int) (subtitleList.get(i).getBeginTime() + subtitleList.get(i).getEndTime()) / 2);
                    subtitleList.get(i).setHighLightWordNum();
                    subtitleList.get(i).addWordsEntityList(wordsEntity);
                }
            }
        }
        // Points are set even when none matched, and an empty list makes onPreparedCheck skip its
        // seek.
        binding.videoPlayerView.setPoints(pointList);

        // Second pass: each highlight entry with a time wraps its words in the markup string
        // inside the English text of every subtitle whose time string prefixes that time.
        if (wordHighlightList != null && !wordHighlightList.isEmpty()) {
            for (HighlightWordEntity entity : wordHighlightList) {
                if (!TextUtil.isEmpty(entity.getTimes())) {
                    for (SubtitleEntity subtitleEntity : subtitleList) {
                        if (entity.getTimes().startsWith(subtitleEntity.getTimeStr())) {
                            String words = entity.getWords();
                            if (!TextUtil.isEmpty(words)) {
                                // A pipe separates several words. split takes a regex, so the pipe
                                // is escaped; "apple|pear" wraps apple and pear separately.
                                if (words.contains("|")) {
                                    String[] wordList = entity.getWords().split("\\|");
                                    for (String word : wordList) {
                                        if (subtitleEntity.getEnSubtitle().contains(word)) {
                                            // String.replace wraps every occurrence of the word in
                                            // that line, not only the first.
                                            subtitleEntity.setEnSubtitle(
                                                    subtitleEntity.getEnSubtitle().replace(word, "<## **=\"#FFCD31\">" + word + "</##>"));
                                        }
                                    }
                                } else {
                                    if (subtitleEntity.getEnSubtitle().contains(words)) {
                                        subtitleEntity.setEnSubtitle(
                                                subtitleEntity.getEnSubtitle().replace(words, "<## **=\"#FFCD31\">" + words + "</##>"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Writing the edited list back lets the player render the marked-up text.
        binding.videoPlayerView.setSubtitle(subtitleList);
    }

    @Override
    protected void onForbidTipToggled(boolean show) {
        // The back button is visible only while the forbid tip shows; operate 18 shows it and 19
        // hides it.
        binding.backBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ========== Override lifecycle ==========

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before the player view is registered, and before
        // initView and initData use it; playback starts last.
        binding = TreePlayOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setDownloadTip(21, false);
        setVideoPlayerView(binding.videoPlayerView);
        initView();
        initData();
        playOnlineVideo("1");
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy");
        // Posts the completion event, clears pending handler callbacks and counts the play before
        // any media is released. Progress is reported here only when the app is not in the
        // background.
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        addNativePlayCount();
        if (!isInBackground) {
            reportPlayProgress();
        }
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        // The shared media player instance is released along with this screen's player and
        // subtitle downloads, before super.onDestroy.
        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While child lock is on, the back key is consumed and nothing else happens. Otherwise an
        // incomplete report is sent and the activity finishes, and the key still goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) {
                return true;
            }
            saveLocalLog("onKeyDown退出");
            PlayRecordUtils.getInstance().reportBrateRioVideoComplete(
                    curPhaseNo, String.valueOf(dramaId), false, "library");
            exitCastManually();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // ========== Event dispatch ==========

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // The flag is cleared before the login is handled, so later login events are ignored while
        // it stays false.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage msg) {
        if (msg.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                exitPlayer();
            } else if (msg.getOperate() == 2) {
                showMenuPopup(binding.rlBottomPlay,
                        binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc());
            } else if (msg.getOperate() == 3) {
                hideOverlays();
            }
        } else if (msg.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            if (msg.getOperate() == 5) {
                // A player tap toggles the lock overlay only while child lock is on, and the
                // listen title is hidden along with it.
                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }
            } else if (msg.getOperate() == 1) {
                onPreparedCheck();
            } else if (msg.getOperate() == 3) {
                onComplete();
            } else if (msg.getOperate() == 14) {
                highlightSubtitles();
            } else if (msg.getOperate() == 15) {
                if (isJustListen) return;
                // Each subtitle opens its word popup at most once, guarded by its showLightWord
                // flag; listen-only mode never opens it.
                if (binding.videoPlayerView.getSubtitle().get(msg.getIndex()).isShowLightWord()) return;
                binding.videoPlayerView.getSubtitle().get(msg.getIndex()).setShowLightWord(true);
                binding.treePlayerGetWordView.show(
                        binding.videoPlayerView.getSubtitle().get(msg.getIndex()).getWordsEntityList(),
                        binding.videoPlayerView.getSubtitle().get(msg.getIndex()).getHighLightWordNum());
            } else if (msg.getOperate() == 17) {
                if (binding.treePlayerGetWordView.getVisibility() == View.VISIBLE) {
                    binding.treePlayerGetWordView.hideNoAnimation();
                }
            } else if (msg.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (msg.getOperate() == 19) {
                onForbidTipToggled(false);
            }
        } else if (msg.getView().equals(PlayerChargeView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                toLoginAction(0, 0);
            } else if (msg.getOperate() == 2) {
                paymentAction();
            }
        } else if (msg.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                exitCastManually();
            } else if (msg.getOperate() == 2) {
                startCastCountdown();
            } else if (msg.getOperate() == 4) {
                castPlayback(0, false);
            } else if (msg.getOperate() == 5) {
                hideOverlays();
            } else if (msg.getOperate() == 8) {
                showDlnaSetPopup(binding.rlBottomPlay, 0);
            } else if (msg.getOperate() == 9) {
                exitPlayer();
            }
        } else if (msg.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (msg.getOperate() == 2) {
                retryErrorAction();
            } else if (msg.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (msg.getOperate() == 3) {
                netCheckAction();
            } else if (msg.getOperate() == 6) {
                toLoginAction(0, 0);
            }
        } else if (msg.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (msg.getOperate() == 2) {
                lockChildMode();
            } else if (msg.getOperate() == 1) {
                // Unlocking asks for an arithmetic check while the listen view is showing, and
                // otherwise unlocks and plays at once.
                if (binding.videoPlayerView.getPlayerListenViewState()) {
                    showArithmeticCheck(1);
                } else {
                    showUnlockAndPlay();
                }
            } else if (msg.getOperate() == 3) {
                // The lock is cleared in three places that must agree: the listen view, the
                // activity flag and the player.
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(false);
            }
        } else if (msg.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                playOnlineVideo("1");
            }
        } else if (msg.getView().equals(LeCastController.eventTag)) {
            if (msg.getOperate() == 2) {
                binding.videoPlayerView.showChargeView(201001);
            } else if (msg.getOperate() == 4) {
                onComplete();
            } else if (msg.getOperate() == 6) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (msg.getOperate() == 3) {
                binding.videoPlayerView.showDlnaErrorView(msg.getIndex());
                onDlnaError();
            } else if (msg.getOperate() == 0) {
                castPlayback(0, false);
                // Cast playback starts at 0, and the cast view is titled from the first episode,
                // using its English title when lang is 2; episodeList must already be filled by
                // applyDramaInfo.
                binding.videoPlayerView.showDlnaView(2, episodeList.get(0).getLang() == 2 ? episodeList.get(0).getEnTitle() : episodeList.get(0).getTitle());
            } else if (msg.getOperate() == 7) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (msg.getOperate() == 8) {
                binding.videoPlayerView.setCountDownTime(msg.getIndex());
            }
        } else if (msg.getView().equals(PlayerListenViewForMovie.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                if (!isChildLock) {
                    binding.videoPlayerView.dismissPlayerListenView();
                } else if (binding.screenLockView.isShowing()) {
                    binding.screenLockView.hide();
                    binding.listenTitle.setVisibility(View.GONE);
                } else {
                    binding.screenLockView.show(2);
                }
            }
        } else if (msg.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (msg.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (msg.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                // Subtitle error feedback sends three things: a feedback entry at the current
                // position, the uploaded log, and a subtitle log for ipId, seasonId, dmId and the
                // event index.
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, msg.getIndex());
            }
        } else if (msg.getView().equals(TreePlayerGetWordView.CLASS_NAME)) {
            // The word card opens only outside listen-only mode.
            if (msg.getOperate() == 2 && isJustListen == false) {
                showWordView();
            }
        } else if (msg.getView().equals(PlayWordView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                // The event index becomes the resume position; see hideWordView for what a value
                // of 0 or below does.
                hideWordView(msg.getIndex());
            }
        } else if (msg.getView().equals(PlayerListenViewForTree.CLASS_NAME)) {
            if (msg.getOperate() == 0) {
                exitPlayer();
            } else if (msg.getOperate() == 3) {
                showTimingAction();
            } else if (msg.getOperate() == 2) {
                collectAction();
            } else if (msg.getOperate() == 6) {
                // Clears the stored listen-limit preferences, then pauses playback.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                binding.videoPlayerView.onPauseMedia();
            } else if (msg.getOperate() == 5) {
                switchVideoState();
            } else if (msg.getOperate() == 7) {
                lockChildMode();
            }
        } else if (msg.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                showDeviceListPopup(binding.rlBottomPlay);
            }
        }
    }

    // ========== Lifecycle ==========

    @Override
    protected void onStop() {
        super.onStop();
        // Progress is reported on stop unless onComplete has already reported it and set
        // isGrowthPaused.
        if (!isGrowthPaused) {
            reportPlayProgress();
        }
    }

    @Override
    public void onPreparedCheck() {
        super.onPreparedCheck();
        // With no points, playback stays where the base class left it. Example: a first point of
        // 11000 seeks to 9500, and a point of 1000 clamps to 0.
        if (binding.videoPlayerView.getPoints() == null || binding.videoPlayerView.getPoints().isEmpty())
            return;
        // start 1.5 s before the first word point
        binding.videoPlayerView.seekToPlay(Math.max(binding.videoPlayerView.getPoints().get(0) - 1500, 0));
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * Type 0 sends the user to a home screen chosen by mode and starts login; type 1 calls
     * toPaySvip. The listener is registered first, so either kind of success restarts online
     * playback with source "4".
     */
    public void toLoginAction(final int type, final int payStatus) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                playOnlineVideo("4");
            }

            @Override
            public void vipSuccess() {
                // Only type 0 dismisses the charge and try-see end views before playback restarts.
                if (type == 0) {
                    binding.videoPlayerView.dismissChargeView();
                    binding.videoPlayerView.dismissTryseeEndView();
                }
                playOnlineVideo("4");
            }
        });
        if (type == 0) {
            saveLocalLog("loginAction");
            if (ZalneNiaApplication.currentMode.equals("children")) {
                ParentRouter.openNewHome();
                loginAction("88");
            } else {
                ParentRouter.openParentHomeClearTop();
                loginProAction("88");
            }
        } else if (type == 1) {
            toPaySvip(WordReviewPlayerActivity.this, "0", "");
        }
    }

    @Override
    protected void onLockStateChanged() {
        // Shows the lock overlay in mode 2 under child lock, otherwise 1, and hides the controls;
        // if the overlay is already showing nothing changes.
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(isChildLock ? 2 : 1);
            binding.videoPlayerView.dismissPlayControllerView();
        }
    }
}
