/*
 * Runs the routed video player screen: it loads an episode list, decides for each episode whether
 * to play a finished download or stream it, and switches between a small framed layout, full
 * screen, an audio-only listen mode and a cast (DLNA) screen. onCreate injects the route extras,
 * lays out the views and starts in full screen, then initData either builds the list from
 * downloads or asks playViewModel, whose LiveData results arrive in onEpisodeDataLoaded,
 * onIpContentLoaded and onThemePackageLoaded. Every episode change runs through
 * currentEpisodeIndex, updateCurrentEpisodeInfo (which rewrites dmId, seasonId, title and
 * language-dependent fields) and postPlayEvent. Child views report taps as EventPlayMessage posts,
 * which onPlayEvent dispatches by view class name and operate code. Playback mode, listen-limit
 * and lock flags are shared with BasePlayerActivity and are read by most methods here.
 */
package com.zalnenia.client.phone.activity.play;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.ThemeVideoIntroduceDialog;
import com.zalnenia.client.phone.widget.listener.PlayCommonOperationListener;
import com.zalnenia.client.phone.widget.play.PlayThemeIpHintView;
import com.zalnenia.client.phone.widget.play.PlayerBreakpointShootHintView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.PlayerV3Binding;

/**
 * 新版播放器
 */
@Route(path = "/activity/playerV2")
public class PlayerActivityV3 extends BasePlayerActivity implements BaseViewModel.LoadingView2 {
    private static final String TAG = "PlayerActivityV3";

    /**
     * Filled by ARouter.inject in onCreate from the "pkgId" extra and handed to initPlayerIds; -1
     * stays when the extra is absent, and the inherited packageId is what the rest of the class
     * reads.
     */
    @Autowired(name = "pkgId")
    int pkgId = -1;//专题id
    /**
     * Route value for the season; it only seeds initPlayerIds, after which the code reads the
     * inherited seasonId that updateSeasonId keeps current.
     */
    @Autowired(name = "seasonId")
    int seasonId4;//季id
    @Autowired(name = "dramaId")
    int dramaId;//集id
    /**
     * Route value for the IP, -1 when absent; passed to initPlayerIds, and the inherited ipId is
     * what later decides IP mode (ipId set and seasonId 0) in initData and playOnlineVideo.
     */
    @Autowired(name = "ipId")
    int ipId3 = -1;//ip/专题id
    /**
     * -1 means no classification was given. mapClassifyType and toIpDetail2 turn -1 into 18, and
     * isSssIp2 treats any value of 0 or more as the sss case.
     */
    @Autowired(name = "sssClassifyType")
    int sssClassifyType = -1;//ip id 为44时的ip分类
    /**
     * Sent to loadEpisodesSimple as the classification item; toIpDetail2 sends it as the detail id
     * only when sssClassifyType is 15 and sends seasonId otherwise.
     */
    @Autowired(name = "customId")
    int customId = 0;//造型办分类id
    /**
     * Starting listen state from the route, applied through setListenState in onCreate before any
     * view is set up.
     */
    @Autowired(name = "isListen")
    boolean isListen3 = false;//是否在纯听状态
    @Autowired(name = "seasonName")
    String seasonName2;//分季名称
    @Autowired(name = "fromPage")
    String fromPage;//来源标识
    @Autowired(name = "isFromCache")
    boolean isFromCache = false;//是否来自缓存
    /**
     * 0 means not given; onCreate then replaces it with the content-model choice from
     * LanguagePrefs, and the value is passed on to loadIpContent.
     */
    @Autowired(name = "filterLang")
    int filterLang;
    private PlayerV3Binding binding;
    /**
     * One map reused for every exposure report, so a key put by an earlier call (quality or
     * subtitle) stays in it when a later call does not put it again.
     */
    private HashMap<String, Object> analyticsParams = new HashMap<>();
    /**
     * Captured once in initView from screenLockView; hideControls then changes its leftMargin in
     * place, 180 design units in full screen and 37.44 in the small layout.
     */
    private LinearLayout.LayoutParams listenLayoutParams;
    /**
     * Only loaded on the cache path of initData, and null when nothing is stored for the season;
     * switchEpisode and syncCurrentLanguage read it to keep cacheIndex aligned with the playing
     * episode.
     */
    private List<GreenDownLoad> downloadedList;
    /**
     * Position in downloadedList of the playing download; it stays 0 when no download matches, and
     * syncCurrentLanguage reads that entry on the cache path.
     */
    private int cacheIndex;//离线缓存集合中的下标
    /**
     * Top margin of the small framed player, computed in initView, so that hideControls can
     * restore it after full screen set the margin to zero.
     */
    private int fullTopMargin;
    /**
     * Set when initView opens straight into full screen and cleared on the first switch to the
     * small layout; that first switch also re-selects the episode row, and reportPlayAnalytics
     * uses this flag to report full versus small screen.
     */
    private boolean firstFullScreen;
    //专题专用属性
    private boolean isThemeIp = false;//是否是专题ip
    /**
     * Theme package from onThemePackageLoaded; it can be null, and it is handed unchanged to
     * ThemeVideoIntroduceDialog.
     */
    private ConPackageByIdEntity themePackage;
    //ip 专用属性
    private boolean hasNextSeason = false;//是否有下一季
    /**
     * True when initData loads every episode of an IP (ipId set, seasonId 0); at the last episode
     * in sequential mode handleNextVideo then ends playback instead of moving to a next season.
     */
    private boolean isIpMode = false;//是否播放ip下全部剧集
    /**
     * Reset to 0 by resetPlayState and set to 2 when the listen timer runs out; unlockThenAction
     * branches on 1 and 2 to decide whether to replay, finish or resume.
     */
    private int listenLimitTimingState;//纯听限时状态
    /**
     * Computed in onCreate as half of the screen height left over beyond the scaled 1080-unit
     * design height, and added to several top and bottom margins in initView.
     */
    private int statusBarHeight;
    /**
     * Read by postPlayEvent: when true, a finished download plays locally only if its clarity
     * equals the preferred quality, and this check applies even for cache entries.
     */
    private boolean changeQuality;//是否修改了清晰度
    private IpContentEntity.VideoTypes.AppVideoVOS nextSeasonVideo;//下一季
    /**
     * Lets onPlayUnlocked run the breakpoint-resume check once per episode; switchEpisode sets it
     * back to true for the next episode.
     */
    private boolean needCheckPlayHistory = true;//是否检查历史记录

    /**
     * Created lazily by bindSmallListenActions and dropped by releaseSmallListenListener, so each
     * return to listen mode installs a fresh callback.
     */
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenListener;


    /**
     * Used for wrap-around in the loop modes (index 0 after the last episode, the last index
     * before the first). It hides the completion tip, then starts the given index through
     * toPlayAction.
     */
    private void replayFromIndex(int index) {
        binding.videoPlayerView.showComTipView(false);
        currentEpisodeIndex = index;
        toPlayAction();
    }

    /**
     * Detaches the callback from the small listen view and clears the field. When the view is
     * missing, the field is kept as it is.
     */
    private void releaseSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        getSmallListenView().setActionListener(null);
        smallListenListener = null;
    }

    /**
     * While isDownloadLocked reports a blocking overlay the mode change is ignored. Otherwise the
     * new mode goes to the cast controller, to the player (cycle only for mode 1) and to the
     * episode list, and the small listen prev/next buttons are recomputed because their validity
     * depends on the mode.
     */
    private void changePlayMode(int playModeValue) {
        saveLocalLog("--repeatPlayAction---playMode: " + playModeValue);

        if (isDownloadLocked()) {
            return;
        }

        playMode = playModeValue;
        LeCastController.getInstance().setPlayMode(playModeValue);
        binding.videoPlayerView.setIsCycle(playModeValue == 1);
        binding.playerEpisodeView.setIsRepeatPlay(playModeValue);

        changeSmallListenViewState();
    }

    /**
     * Matches the id against getId for entries whose lang is 1 and against getEnId for all others;
     * the first match sets both the index and the language. With no match, the index and language
     * are left unchanged. E.g. [lang 1 id 10, lang 2 enId 10] with id 10 selects index 0 and
     * language 1.
     */
    private void selectEpisodeById(int currentPlayEpisodeId) {
        for (int i = 0; i < episodeList.size(); i++) {
            if (episodeList.get(i).getLang() == 1) {
                if (currentPlayEpisodeId == episodeList.get(i).getId()) {
                    currentEpisodeIndex = i;
                    language = episodeList.get(i).getLang();
                    saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex);
                    break;
                }
            } else {
                if (currentPlayEpisodeId == episodeList.get(i).getEnId()) {
                    currentEpisodeIndex = i;
                    language = episodeList.get(i).getLang();
                    saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex);
                    break;
                }
            }
        }
    }

    /**
     * Picks the id and type for the online play request: a drama id gives (dmId, 1); an IP with
     * seasonId 0 gives (ipId, 11); otherwise (seasonId, 12). E.g. dmId 0, ipId 7, seasonId 0 gives
     * stlId 7 and type 11. It then configures the player, starts the stream at the preferred
     * quality and seeks to the millisecond position.
     */
    private void playOnlineVideo(String playWay, long currentPosition) {
        int stlId = 0;
        int type = 0;
        if (dmId != 0) {
            stlId = dmId;
            type = 1;
            saveLocalLog("getPlayAuth: dmId: " + dmId + ", type: " + type);
        } else {
            if (ipId != -1 && seasonId == 0) {
                stlId = ipId;
                type = 11;
                saveLocalLog("getPlayAuth: ipId: " + ipId + ", type: " + type);
            } else {
                stlId = seasonId;
                type = 12;
                saveLocalLog("getPlayAuth: seasonId: " + seasonId + ", type: " + type);
            }
        }

        binding.videoPlayerView.setPlayConfig(stlId, language, type, playWay, skipFilmHead);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));
        binding.videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
        binding.videoPlayerView.seekTo(currentPosition);
    }

    private void setDubViewVisible(boolean isVisible) {
        binding.playerSettingAreaView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置小窗听状态下的收藏状态
     */
    private void setSmallListenCollection(boolean currentIsCollect) {
        saveLocalLog("--setSmallListenViewIsCollectionState---");

        if (binding.videoPlayerView.getPlayerSmallListenView() == null) {
            return;
        }

        binding.videoPlayerView.getPlayerSmallListenView().setIsCollection(currentIsCollect);
    }

    /**
     * Observers are bound to this activity's lifecycle. A null episode list is dropped here, while
     * an empty one still reaches onEpisodeDataLoaded, which shows the error view for it.
     */
    private void bindPlayerObservers() {
        playViewModel.episodeList.observe(this, episodes -> {
            if (episodes != null) {
                onEpisodeDataLoaded(episodes);
            }
        });
        playViewModel.errorLiveData.observe(this, this::onEpisodeDataError);
        playViewModel.ipContent.observe(this, this::onIpContentLoaded);
        playViewModel.conPackage.observe(this, this::onThemePackageLoaded);
    }

    /**
     * The theme hint row shows only for a theme IP and only when the header is shown; hiding the
     * header hides both.
     */
    private void setVideoStateHeadVisible(boolean isNeedShow) {
        saveLocalLog("---setVideoStateHeadViewIsShow--isNeedShow: " + isNeedShow);
        if (isThemeIp && isNeedShow) { //专题ip
            binding.playThemeIpHintView.setVisibility(View.VISIBLE);
        } else {
            binding.playThemeIpHintView.setVisibility(View.GONE);
        }

        binding.playHeadView.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the small-listen lock and quit buttons and locks child mode before the full listen
     * view is shown.
     */
    private void showJustListenFullView() {
        saveLocalLog("----showJustListenFullViewAction()---");
        /* 设置状态 */
        setSmallListenShown(false);
        lockChildMode();
        /* 显示 */
        binding.videoPlayerView.showPlayerListenView();
    }


    /**
     * Shows the lock overlay only when it is hidden. It passes 2 or 1 for child lock versus no
     * lock, 1 for the small layout and 2 for full screen, and the listen flag.
     */
    private void showListenTitleView() {
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(isChildLock ? 2 : 1
                    , !isPreviewPlaying ? 1 : 2,
                    isListen);
        }

    }


    /**
     * Reuses the existing callback when there is one, so repeated calls do not create new
     * callbacks.
     */
    private void bindSmallListenActions() {
        if (getSmallListenView() == null) {
            return;
        }
        if (smallListenListener == null) {
            createSmallListenListener();
        }
        getSmallListenView().setActionListener(smallListenListener);
    }

    /**
     * The top title and cast icon appear only when the small listen view is not active and the
     * player allows full screen.
     */
    private void showPlayTopTitleView() {
        saveLocalLog("---showPlayTopTitleView---");
        if (!binding.videoPlayerView.getPlayerSmallListenViewState()) {
            if (binding.videoPlayerView.isCanFull()) {
                binding.playerTopName.setVisibility(View.VISIBLE);
                binding.ivDlna.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Saves the listen-limit usage before leaving. Because | binds tighter than &&, casting is
     * stopped when either casting is active or the DLNA view is visible, and the view also reports
     * isQuitDlna.
     */
    private void backAction() {
        saveLocalLog("-----------backAction");
        /* 听力限制 */
        checkSaveListenLimitByFinish(isListen);

        if (LeCastController.getInstance().castActive | isDlnaShowing() && binding.playerDlnaView.isQuitDlna()) {
            stopDlnaPlay();
        }

        finish();
    }


    /**
     * Pauses playback while the introduction is open; dismissing the dialog resumes only if the
     * player can play and then re-arms the delayed screen change.
     */
    private void showThemeIntroduceDialog() {
        saveLocalLog("--showThemeIntroduceDialog--start---");

        pausePlayback();
        ThemeVideoIntroduceDialog.getInstance(this, themePackage, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                saveLocalLog("--showThemeIntroduceDialog--onDismiss---");
                resumePlayIfCanPlay();
                Log.i("sendScreenChange", "send19");
                scheduleScreenChange();
            }
        }).show(getFragmentManager(), "themeVideoIntroduceDialog");
    }

    /**
     * Copies the base (language 1) ids, season, cover and title from the entry; updateDmId and
     * updateSeasonId change the ids that playOnlineVideo, the collection query and the play
     * records use.
     */
    private void applySeasonFromEntity(EpisodeEntity entity) {
        updateDmId(entity.getId());
        updateSeasonId(entity.getSeasonId());
        seasonName = entity.getSeasonName();
        seasonCoverUrl = entity.getSeasonCoverUrl();
        title = entity.getTitle();
    }

    /**
     * Does nothing when already listening. The current play record is posted and the timing
     * restarted while isListen is still false, so the video session closes before the listen
     * session starts.
     */
    private void switchJustListenState() {
        saveLocalLog("---switchJustListenState---isListen: " + isListen);
        if (isListen) {
            return;
        }
        //切换收听视频之前先执行历史记录提交
        postPlayRecord(0);
        //切换视频，开始新的观看时长统计
        resetStartPlayTime();

        updatePlayedCount();

        isListen = true;
    }

    /**
     * Runs the full-screen half of hideControls without its guards, guide handling or delay
     * cancel. It is only called from initView during onCreate, so the changed layout params take
     * effect at the first layout pass.
     */
    private void changeToFullScreenFirst() {
        saveLocalLog("-----changFullFirst--switch--full---");
        isPreviewPlaying = true;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoPlayerRoundView.getLayoutParams();

        binding.videoPlayerView.setIsFullScree(isPreviewPlaying);
        showListenTitleView();
        hidePlayTopTitleView();

        binding.playerEpisodeView.setVisibility(View.GONE);
        setDubViewVisible(false);
        binding.videoPlayerView.setCornersBgVisibility(false);
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.subtitleForFull(true);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = resolution.px2dp2pxHeight(0);

        binding.videoPlayerRoundView.setRoundLayoutRadius(0);
    }

    /**
     * The mirror of switchJustListenState: it posts the listen record and restarts timing before
     * clearing isListen, and it runs even when isListen is already false.
     */
    private void switchVideoState() {
        saveLocalLog("---switchVideoState---");
        //切换收听视频之前先执行历史记录提交
        postPlayRecord(0);
        //重置播放时长
        resetStartPlayTime();

        updatePlayedCount();

        isListen = false;
    }

    /**
     * Handles a tap on an episode row. It keeps the old index when the index is invalid, when the
     * same episode is tapped (unless the end view is showing, which lets it replay), or when
     * offline with no cached file. Otherwise it posts the outgoing record, updates ids and info,
     * and either re-casts or plays locally.
     */
    private void switchEpisode(int position) {
        saveLocalLog("切换剧集：" + "index = " + position + "--language: " + language);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }

        if (position == currentEpisodeIndex && !binding.videoPlayerView.isShowPlayEndView()) {
            return;
        }

        // Saves the listen-limit usage of the outgoing episode before any state changes.
        checkSaveListenLimitTime(isListen);
        EpisodeEntity entity = episodeList.get(position);
        int videoId;
        if (entity.getLang() == 1) {
            videoId = entity.getId();
        } else {
            videoId = entity.getEnId();
        }

        // Offline playback needs a finished download of the chosen video; without one playback
        // pauses, the no-net view shows and currentEpisodeIndex is left unchanged.
        if (!hasNet && !checkVideoIsCache(queryDownloadById(videoId))) {
            pausePlayback();
            binding.videoPlayerView.showNoNetView();
            return;
        }

        saveLocalLog("切换剧集：" + "current = " + binding.videoPlayerView.getCurrentPosition());

        //正常播放时记录播放历史
        if (!binding.videoPlayerView.isForbidViewShow()) {
            postPlayRecord(0);
        }
        currentEpisodeIndex = position;

        // No break, so the last matching download wins. E.g. downloads [ep 5, ep 9] and videoId 9
        // give cacheIndex 1; with no match the previous cacheIndex stays.
        if (downloadedList != null) {
            for (int i = 0; i < downloadedList.size(); i++) {
                if (videoId == downloadedList.get(i).getEpisodeId()) {
                    cacheIndex = i;
                }
            }
        }

        // Ids are moved to the new entry before updateCurrentEpisodeInfo, which rebuilds titles
        // and the collection query from them.
        updateIdsFromEpisode(episodeList.get(currentEpisodeIndex), language);
        // Theme lists can mix languages, so the language follows the chosen entry there.
        if (isThemeIp) {
            language = episodeList.get(currentEpisodeIndex).getLang();
        }
        updateCurrentEpisodeInfo();


        // 切换播放视频时，判断当前视频是不是投屏的视频，若不是，再投屏中设置需要播放的集数
        if (LeCastController.getInstance().castActive && LeCastController.getInstance().getDramaId() != (episodeList.get(currentEpisodeIndex).getLang() == 2 ? entity.getEnId() : entity.getId())) {
            if (!binding.videoPlayerView.isForbidViewShow()) {
                LeCastController.getInstance().resetPlayStats();
            }
            castPlayback(0, false);
        } else { //正常播放
            if (!binding.videoPlayerView.isForbidViewShow()) {
                addNativePlayCount();
            }
            needCheckPlayHistory = true;
            binding.videoPlayerView.dismissChargeView();
            binding.videoPlayerView.dismissTryseeEndView();
            postPlayEvent(String.valueOf(2), 0);
        }

        // The list is redrawn after every switch so the selection and language badges follow the
        // new state.
        binding.playerEpisodeView.setData(episodeList, false, language, false, isThemeIp, getPlayerTypeMode(), sssClassifyType);

    }

    /**
     * Ends the cast session and shows the DLNA end state when the cast countdown finishes.
     */
    private void stopCastCountdown() {
        saveLocalLog("----> 投屏倒计时,结束");
        LeCastController.getInstance().exitCast();
        showDlnaEndState();
    }


    /**
     * Size 2 is used in full screen and 1 in the small layout; callers run it right after
     * isPreviewPlaying changes.
     */
    private void updateListenViewSize() {

        binding.screenLockView.changeSize(isPreviewPlaying ? 2 : 1);

    }

    /**
     * Needs a known IP and a network connection. IP 44 opens the sss detail page with the
     * classification defaulted to 18 and customId used only for classification 15; e.g.
     * sssClassifyType -1 sends 18 and seasonId. Every other IP opens the normal detail page with
     * the season and the current language as filter.
     */
    private void toIpDetail2() {
        saveLocalLog("---toIpDetail()-----ipId: " + ipId + "---seasonId: " + seasonId + "---language:" + language);
        if (ipId == -1) {
            return;
        }

        if (!NetworkUtil.isConnected(ZalneNiaApplication.getContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络链接");
            return;
        }
        //造型办进入
        if (ipId == 44) {
            int classifyType = sssClassifyType == -1 ? 18 : sssClassifyType;
            int sssVideoId = (sssClassifyType == 15 ? customId : seasonId);
            ARouter.getInstance().build("/activity/subject/sss/detail")
                    .withInt("ipId", ipId)
                    .withInt("sssClassifyType", classifyType)
                    .withInt("customId", sssVideoId)
                    .withBoolean("isFromPlayer", true)
                    .withString("fromPage", playerTag)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/subject/normal/detail")
                    .withInt("ipId", ipId)
                    .withInt("seasonId", seasonId)
                    .withBoolean("isFromPlayer", true)
                    .withInt("filterLang", language)
                    .navigation();
        }
    }

    /**
     * Only relevant in listen mode, where the small view's prev/next buttons depend on position
     * and mode.
     */
    private void changeSmallListenViewState() {
        saveLocalLog("---changeSmallListenActionViewState()---isListen: " + isListen);
        if (!isListen) {
            return;
        }

        initSmallListenViewsState();
    }


    /**
     * Starts currentEpisodeIndex without touching play records or listen-limit time, which callers
     * handle. Theme lists take the entry's language; info is refreshed, play way 1 is posted, the
     * row is selected, and in full screen the dub settings stay hidden.
     */
    private void toPlayAction() {

        saveLocalLog("---toPlayAction---isListen: " + isListen);
        saveLocalLog("---toPlayAction---currentPlayVideoIndex: " + currentEpisodeIndex);

        if (isEpisodeIndexOutOfRange()) {

            return;
        }

        if (isThemeIp) {
            language = episodeList.get(currentEpisodeIndex).getLang();
        }
        updateCurrentEpisodeInfo();
        postPlayEvent(String.valueOf(1), 0);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
        if (isPreviewPlaying) {
            setDubViewVisible(false);
        }

        changeSmallListenViewState();
    }

    /**
     * Resets the flag first. Online, the query answer arrives later through this activity's
     * callback; offline, the false state is pushed to the UI at once.
     */
    private void checkCurrentCollection() {
        saveLocalLog("----checkCurrentVideoCollectionState--");
        isCollected = false;
        if (NetworkUtil.isConnected(application)) {
            collectViewModel.queryCollection(5, 1, seasonId, this);
        } else {
            onCollectStateChanged(isCollected);
        }
    }


    /**
     * Passes the preview flag, whether the player is unlocked, listen mode and the position
     * truncated to int; the play-mode icon is refreshed after the popup opens.
     */
    private void onDlnaClick() {
        showDlnaPopup(binding.rootView, binding.videoPlayerView.getIsPreview(), !isDownloadLocked(), isListen, (int) binding.videoPlayerView.getCurrentPosition());
        //弹窗显示出来对应播放模式图标
        binding.playerEpisodeView.changePlayModeImageTag(playMode);
    }

    /**
     * Shows the dub hint only in the small video layout, when not listening or casting, while the
     * first-dub guide flag is still set, and only for a valid entry that supports dubbing. The
     * auto screen change is cancelled while the hint is up, and the tap that closes it re-arms it.
     */
    private void showDubHint() {
        if (isPreviewPlaying) {
            return;
        }

        if (isListen) {
            return;
        }

        if (LeCastController.getInstance().castActive) {
            return;
        }

        if (!GuidePrefs.getInstance(ZalneNiaApplication.getContext()).isFirstDub()) {
            return;
        }

        if (episodeList == null) {
            return;
        }

        if (episodeList.isEmpty()) {
            return;
        }

        if (currentEpisodeIndex < 0 || currentEpisodeIndex > episodeList.size() - 1) {
            return;
        }

        EpisodeEntity entity = episodeList.get(currentEpisodeIndex);
        if (entity == null) {
            return;
        }

        if (!entity.isSupportDub()) {
            return;
        }

        cancelScreenChangeDelay();
        binding.dubHint.showAt(binding.playerSettingAreaView.getIvLockView());
        binding.dubHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleScreenChange();
                binding.dubHint.hide();
            }
        });
    }

    /**
     * The callback for the small listen view's buttons; previous and next go through the
     * listen-specific handlers, which respect list size and play mode, and the timer-end callback
     * switches to the full listen view.
     */
    private void createSmallListenListener() {
        smallListenListener = new PlayerSmallListenView.PlaySmallListenViewListener() {
            @Override
            public void PreviousAction() {
                saveLocalLog("---PreviousAction()---");//上一个
                handlePreviousVideoFromListen();
            }

            @Override
            public void PlayAction() {

            }

            @Override
            public void NextAction() {
                saveLocalLog("---NextAction()---");
                handleNextVideoFromListen();
            }

            @Override
            public void CollectionAction() {
                saveLocalLog("---CollectionAction()---");
                collectAction();

            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            @Override
            public void listLimitTimeTo() {//时间到了
                saveLocalLog("---listLimitTimeTo()---");

                // State 2 tells unlockThenAction to restart media when the user leaves the
                // timer-end screen; the stored limit is cleared so the next session starts fresh.
                listenLimitTimingState = 2;
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getContext()).clear();
                pausePlayback();
                onListenLimitEnd();
            }


            @Override
            public void showToastMessage(int currentPLayModel) {

                // The play-mode argument is ignored; the same hint appears for every value.
                ToastUtil.showShortToast(application, getResources().getString(com.zalnenia.client.phone.R.string.noUnlock_video_Listen_To_Limit_Hint));

            }
        };
    }

    private void applyEnSeasonFromEntity(EpisodeEntity entity) {
        updateDmId(entity.getEnId());
        updateSeasonId(entity.getEnSeasonId());
        seasonName = entity.getEnSeasonName();
        seasonCoverUrl = entity.getEnSeasonCoverUrl();
        title = entity.getEnTitle();
    }

    /**
     * Offline, it only shows a toast and keeps the error view. Otherwise the error view is
     * removed, the play count is updated and play way 5 is posted.
     */
    private void errorRetryAction() {
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), getString(com.zalnenia.client.phone.R.string.net_error));
            return;
        }

        saveLocalLog("errorRetryAction");
        binding.videoPlayerView.dismissErrorView();
        updatePlayedCount();
        postPlayEvent(String.valueOf(5), 0);
    }

    /**
     * Looks up the record by IP and drama when both ids are non-zero (an ipId of -1 counts as
     * non-zero), otherwise by drama id alone.
     */
    private GreenPlayRecord getGreenPlayRecord() {
        saveLocalLog("---getGreenPlayRecord--ipId=" + ipId + ",dmId=" + dmId);
        if (ipId != 0 && dmId != 0) {
            return getPlayRecordEntityByIpIdAndDramIdOrType(ipId, dmId, 0);
        }
        return getPlayRecordEntityByDramIdOrType(dmId, 0);
    }

    /**
     * Called after a video completes, with the index already checked by the caller. Before the
     * last episode it plays the next one. At the last episode, sequential mode (3) ends playback,
     * except for an online season list with a next season, which drops child lock, leaves full
     * screen and loads that season; any other mode restarts from index 0. E.g. 5 episodes at index
     * 4 in mode 2 replay index 0.
     */
    private void handleNextVideo() {
        if (currentEpisodeIndex < episodeList.size() - 1) {
            // 直接播放下一集
            saveLocalLog("--handlerNextVideoAction--next---");
            currentEpisodeIndex++;
            toPlayAction();


        } else {
            saveLocalLog("--handlerNextVideoAction--endIndex---");
            cancelScreenChangeDelay();
            if (isFromCache) {
                if (playMode == 3) {
                    saveLocalLog("--handlerNextVideoAction--顺序播放---111---");
                    playEndAction();
                } else {
                    saveLocalLog("--handlerNextVideoAction--列表循环播放---111---");
                    replayFromIndex(0);
                }
            } else {
                if (playMode == 3) {
                    saveLocalLog("--handlerNextVideoAction--顺序播放---222---");
                    if (isIpMode) {
                        playEndAction();
                    } else {
                        if (hasNextSeason) {
                            isChildLock = false;
                            setViewLockState(false);
                            if (isPreviewPlaying) {
                                hideControls();
                            }
                            playNextSeason();
                        } else {
                            playEndAction();
                        }
                    }
                } else {
                    saveLocalLog("--handlerNextVideoAction--列表循环播放---222---");
                    replayFromIndex(0);
                }
            }
        }

        saveLocalLog("--handlerNextVideoAction--isListen: " + isListen);
    }


    /**
     * Next from the listen buttons. A single episode does nothing. At the last episode, mode 2
     * wraps to 0, mode 1 replays the current episode, and any other mode leaves playback
     * unchanged. Listen-limit time is saved before moving.
     */
    private void handleNextVideoFromListen() {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--start--: " + currentEpisodeIndex);
        saveLocalLog("--handlerNextVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);

        if (episodeEntitiesListCount == 1) {
            return;
        } else {
            checkSaveListenLimitTime(isListen);
            if (currentEpisodeIndex < episodeList.size() - 1) {
                // 直接播放下一集
                saveLocalLog("--handlerNextVideoActionFromListen--next---");
                currentEpisodeIndex++;
                saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--after--: " + currentEpisodeIndex);
                toPlayAction();

            } else {                                //最后一集
                if (playMode == 2) { //列表循环
                    saveLocalLog("--handlerNextVideoActionFromListen--rewindPlay---");
                    replayFromIndex(0);
                } else if (playMode == 1) { //单集循环
                    saveLocalLog("--handlerNextVideoActionFromListen--toPlayAction---222----");
                    toPlayAction();
                }

            }
        }
    }

    /**
     * Previous from the listen buttons. At the first episode, mode 2 jumps to the last (e.g. 5
     * episodes: index 0 to 4), mode 1 replays the first, and other modes leave it. A single
     * episode does nothing.
     */
    private void handlePreviousVideoFromListen() {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }

        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--start--: " + currentEpisodeIndex);
        saveLocalLog("--handlerPreviousVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);

        if (episodeEntitiesListCount == 1) {
            return;
        } else {
            //记录听力时长
            checkSaveListenLimitTime(isListen);

            if (currentEpisodeIndex > 0 && currentEpisodeIndex <= episodeEntitiesListCount - 1) {
                // 直接播放上一集
                currentEpisodeIndex--;
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--after--: " + currentEpisodeIndex);
                toPlayAction();

            } else if (currentEpisodeIndex == 0) { // 当前播放第一集

                if (playMode == 2) {  /* 列表循环 */
                    saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--ReversePlay--");
                    replayFromIndex(episodeEntitiesListCount - 1);
                } else if (playMode == 1) { /* 单集循环 */
                    saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--SINGLE_CYCLE--");
                    toPlayAction();
                }
            }


        }
    }

    /**
     * Leaves listen mode back to video. The timing state is zeroed, the used time is saved and the
     * small view is closed before switchVideoState posts the listen record; the callback is
     * released last, after its view is gone.
     */
    protected void resetPlayState() {
        listenLimitTimingState = 0;
        checkSaveListenLimitTime(isListen);
        binding.videoPlayerView.dismissSmallPlayerListenView();
        binding.videoPlayerView.setIsListenState(false, false, 0L, 0L);
        switchVideoState();
        showPlayTopTitleView();
        setSmallListenShown(false);
        setDubViewVisible(true);
        setVideoStateHeadVisible(true);

        releaseSmallListenListener();
    }

    /**
     * Cache path: loads the season's downloads, fills a missing dmId from the recent-episode
     * lookup, and finds cacheIndex by scanning from the end, so the last matching download wins.
     * With no downloads it toasts and finishes; otherwise it builds the list and plays or casts at
     * once. Online path: it only starts a load (theme package, whole IP, sss classification or
     * season), and onEpisodeDataLoaded continues when the result arrives.
     */
    private void initData() {
        if (isFromCache) {
            downloadedList = queryHadDownloadBySeasonId(seasonId);

            if (dmId == 0) {
                if (seasonId != 0 && seasonId != -1) {
                    updateDmId(queryEpisodeBySeasonId(seasonId));
                    LogUtil.LogI(TAG, "查到最近播放的dmId: " + dmId);
                }
            }

            if (downloadedList != null) {
                for (int i = downloadedList.size() - 1; i >= 0; i--) {
                    if (dmId == downloadedList.get(i).getEpisodeId()) {
                        cacheIndex = i;
                        break;
                    }
                }
            }

            saveLocalLog("cacheIndex: " + cacheIndex);

            if (downloadedList == null) {//视频被删除了
                ToastUtil.showShortToast(application, getResources().getString(com.zalnenia.client.phone.R.string.VIDEO_HAS_BEEN_DELETE));
                saveLocalLog(getResources().getString(com.zalnenia.client.phone.R.string.VIDEO_HAS_BEEN_DELETE));
                finish();
            } else {
                loadEpisodesFromCache(downloadedList);
                syncCurrentLanguage();
                updateCurrentEpisodeInfo();
                binding.playerEpisodeView.setData(episodeList, false, language, false, isThemeIp, getPlayerTypeMode(), sssClassifyType);
                binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
                if (LeCastController.getInstance().castActive && hasNet) {
                    onCastStart();
                } else {
                    postPlayEvent(String.valueOf(1), 0);
                }
            }

        } else {
            if (hasTargetId()) {
                isThemeIp = true;
                playViewModel.loadSpanIpIntroduce(packageId, this);
                playViewModel.loadSpanIpList(packageId, this);
            } else {
                if (ipId != -1 && seasonId == 0) {
                    isIpMode = true;
                    playViewModel.loadVideoListByIp(true, ipId, language, 0, 0);
                } else if (sssClassifyType != -1) {
                    saveLocalLog("sssClassifyType: " + sssClassifyType + "---customId: " + customId);
                    playViewModel.loadEpisodesSimple(true, 0, mapClassifyType(sssClassifyType), customId, 0);
                } else {
                    saveLocalLog("seasonId: " + seasonId);
                    playViewModel.loadEpisodesByType(true, seasonId, 0, 0);
                }
            }
        }

        // On the online path the list has not been replaced yet, so this works on whatever list is
        // currently held.
        syncCurrentLanguage();
    }

    /**
     * Without a network, only cache playback can work, so the screen closes at once. The rest
     * scales the design sizes through resolution and screenResolution into pixel layout params.
     * E.g. the small player frame is 1105.92 by 622.08 design units, a 16:9 frame, with a 30-unit
     * corner radius.
     */
    private void initView() {
        if (!NetworkUtil.isConnected(application) && !isFromCache) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), getString(com.zalnenia.client.phone.R.string.cache_network_tip_not_net));
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(86.4f);
        layoutParams.height = resolution.px2dp2pxHeight(86.4f);
        layoutParams.topMargin = screenResolution.px2dp2pxHeight(86.4f);
        layoutParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);

        binding.tvThemeTitle.setTextSize(screenResolution.px2sp2px(40.32f));

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.lineaLeftContainer.getLayoutParams();
        // statusBarHeight is added so these margins clear the vertical offset computed in
        // onCreate.
        layoutParams2.topMargin = statusBarHeight + (screenResolution.px2dp2pxHeight(250.56001f));
        layoutParams2.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);
        layoutParams2.rightMargin = screenResolution.px2dp2pxWidth(69.12f);
        LinearLayout.LayoutParams themeIpHintLayout = (LinearLayout.LayoutParams) binding.playThemeIpHintView.getLayoutParams();
        themeIpHintLayout.bottomMargin = screenResolution.px2dp2pxHeight(74.880005f);
        binding.playThemeIpHintView.setVisibility(isThemeIp ? View.VISIBLE : View.GONE);

        binding.playHeadView.isNeedClickListener(true);
        binding.lineaLeftContainer.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) binding.playerTopName.getLayoutParams();
        layoutParams4.topMargin = screenResolution.px2dp2pxHeight(11.52f);
        layoutParams4.rightMargin = layoutParams4.leftMargin = screenResolution.px2dp2pxWidth(37.440002f);
        binding.playerTopName.setTextSize(screenResolution.px2sp2px(40.32f));

        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) binding.playerSettingAreaView.getLayoutParams();
        layoutParams7.rightMargin = resolution.px2dp2pxWidth(138.24f);
        layoutParams7.topMargin = statusBarHeight + screenResolution.px2dp2pxHeight(69.12f);
        binding.playerSettingAreaView.setIsFromLearnSing(false);
        binding.playerSettingAreaView.setDubIconType();


        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) binding.videoPlayerRoundView.getLayoutParams();

        layoutParams6.width = resolution.px2dp2pxWidth(1105.92f);
        layoutParams6.height = resolution.px2dp2pxHeight(622.08f);
        layoutParams6.topMargin = statusBarHeight + (screenResolution.px2dp2pxHeight(69.12f));
        binding.videoPlayerRoundView.setRoundLayoutRadius(30);

        // Saved here because full screen sets topMargin to 0 and hideControls needs this value to
        // go back.
        fullTopMargin = layoutParams6.topMargin;

        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) binding.playerEpisodeView.getLayoutParams();
        layoutParams8.bottomMargin = statusBarHeight + (screenResolution.px2dp2pxHeight(46.08f));

        listenLayoutParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        listenLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(180.0f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);
        binding.playerEpisodeView.setVideoType(isThemeIp, isSssIp2(), false, false, false);
        binding.playerEpisodeView.setIsNeedLoadMore(false);
        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        layoutParams9.height = screenResolution.px2dp2pxHeight(155.52f);
        layoutParams9.width = screenResolution.px2dp2pxWidth(264.96002f);
        layoutParams9.leftMargin = screenResolution.px2dp2pxWidth(8.0f);


        //控制栏dlna
        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) binding.ivDlna.getLayoutParams();
        layoutParams10.width = screenResolution.px2dp2pxWidth(115.200005f);
        layoutParams10.height = screenResolution.px2dp2pxHeight(63.36f);
        layoutParams10.rightMargin = screenResolution.px2dp2pxWidth(28.800001f);
        layoutParams10.topMargin = screenResolution.px2dp2pxHeight(28.800001f);

        // 纯听中锁定按钮
        RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) binding.ivJustListenLock.getLayoutParams();
        layoutParams11.width = screenResolution.px2dp2pxWidth(86.4f);
        layoutParams11.height = screenResolution.px2dp2pxWidth(86.4f);
        layoutParams11.rightMargin = screenResolution.px2dp2pxWidth(57.600002f);
        layoutParams11.topMargin = screenResolution.px2dp2pxHeight(69.12f);

        RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) binding.tvQuitListen.getLayoutParams();
        layoutParams12.width = screenResolution.px2dp2pxWidth(230.40001f);
        layoutParams12.height = screenResolution.px2dp2pxWidth(86.4f);
        layoutParams12.rightMargin = screenResolution.px2dp2pxWidth(144.0f);
        layoutParams12.topMargin = screenResolution.px2dp2pxHeight(69.12f);

        FrameLayout.LayoutParams layoutParams13 = (FrameLayout.LayoutParams) binding.ivPlayModeChangeHint.getLayoutParams();
        layoutParams13.width = screenResolution.px2dp2pxWidth(823.68005f);
        layoutParams13.height = screenResolution.px2dp2pxHeight(184.32f);
        layoutParams13.leftMargin = screenResolution.px2dp2pxWidth(385.92f);
        layoutParams13.bottomMargin = screenResolution.px2dp2pxHeight(270.72f);

        //设置默认进来为全屏
        if (LeCastController.getInstance().castActive && (!isPreviewPlaying || isListen)) {
            binding.videoPlayerView.subtitleForFull(false);
        } else {
            firstFullScreen = true;
            changeToFullScreenFirst();//一进来就是全屏
        }

        //从投屏界面进入页面时，判断是否投屏成功
        if (LeCastController.getInstance().castActive) {
            saveLocalLog("--initView---isDlna==true--");
            if (isPreviewPlaying) {
                saveLocalLog("--initView---isDlna==true--switch--small--");
                hideControls();
            }
        }

        binding.playerSettingAreaView.setOnSettingAreaClickListener(settingAreaClickListener, binding.rootView);
    }

    /**
     * The listen title is hidden together with the lock overlay, but only when the overlay was
     * showing.
     */
    private void hideListenTitle() {
        if (binding.screenLockView.isShowing()) {
            binding.screenLockView.hide();
            binding.listenTitle.setVisibility(View.GONE);

        }
    }

    /**
     * Also stores the guide preference as false, so the play-mode switch guide is not shown again.
     */
    private void hideGuideView() {
        binding.guideParent.setVisibility(View.GONE);
        binding.guideParent.setClickable(false);
        GuidePrefs.getInstance(ZalneNiaApplication.getContext()).setShowVideoPlayModeSwitchGuide(false);
    }


    private void hidePlayTopTitleView() {
        saveLocalLog("---hidePlayTopTitleView---");
        binding.playerTopName.setVisibility(View.GONE);
        binding.ivDlna.setVisibility(View.GONE);


    }

    /**
     * Sets which small listen buttons are active. A single episode disables both. Modes 1 and 3
     * disable previous at index 0 and next at the last index. Other modes enable both, since they
     * wrap. E.g. 4 episodes, mode 3, index 3: previous on, next off. The mode comes from
     * getPlayerTypeMode, not the playMode field.
     */
    private void initSmallListenViewsState() {
        saveLocalLog("--initSmallListenViewsState---");
        if (isEpisodeIndexOutOfRange()) {
            return;
        }

        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--initSmallListenViewsState--currentPlayMode----: " + currentPlayMode);
        saveLocalLog("--initSmallListenViewsState--currentPlayVideoIndex----: " + currentEpisodeIndex);
        saveLocalLog("--initSmallListenViewsState--episodeEntitiesListCount: " + episodeEntitiesListCount);

        if (getSmallListenView() == null) {
            return;
        }

        if (episodeEntitiesListCount == 1) {/* 只有一集： 不可以播放上一个或者下一个 */
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
        } else if (currentPlayMode == 1 | currentPlayMode == 3) {
            if (currentEpisodeIndex == 0) {/* 当前播放第一集 */
                getSmallListenView().setPreviousActionIsValid(false);
                getSmallListenView().setNextActionIsValid(true);
            } else if (currentEpisodeIndex == episodeEntitiesListCount - 1) {/* 当前播放最后一集 */
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(false);
            } else {/* 中间集数 */
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(true);
            }
        } else {
            getSmallListenView().setPreviousActionIsValid(true);
            getSmallListenView().setNextActionIsValid(true);
        }

    }


    /**
     * The episode list's detail link is ignored in listen mode, while the header's link is not;
     * both cancel the pending screen change before navigating.
     */
    private void bindViewListeners() {

        binding.playHeadView.setOperationListener(new PlayCommonOperationListener() {
            @Override
            public void toIpDetailPage() {
                cancelScreenChangeDelay();
                toIpDetail2();
            }
        });

        binding.playerEpisodeView.setOperationListener(new PlayerEpisodeViewV2.PlayEpisodeViewOperationListener() {
            @Override
            public void changPlayMode(int playMode) {
                changePlayMode(playMode);
            }

            @Override
            public void toIpDetailPage() {
                if (isListen) {
                    return;
                }
                cancelScreenChangeDelay();
                toIpDetail2();
            }
        });

        binding.playThemeIpHintView.setOperationListener(new PlayThemeIpHintView.PlayCommonOperationListener() {
            @Override
            public void toShowIntroduce() {
                cancelScreenChangeDelay();
                showThemeIntroduceDialog();
            }
        });

        binding.videoPlayerView.setOnPlayActionListener(playActionListener);
        binding.ivBack.setOnClickListener(this::viewClick);
        binding.ivDlna.setOnClickListener(this::viewClick);
        binding.guideParent.setOnClickListener(this::viewClick);
        binding.ivJustListenLock.setOnClickListener(this::viewClick);
        binding.tvQuitListen.setOnClickListener(this::viewClick);


    }


    /**
     * True while the small listen view is up and the full listen view has not been requested;
     * hideControls then refuses full screen.
     */
    private boolean isSmallListenShowing() {
        return binding.videoPlayerView.getPlayerSmallListenViewState() && !canShowListenFullView;
    }

    private boolean isGuideViewShowing() {
        return binding.guideParent.getVisibility() == View.VISIBLE;
    }

    /**
     * Logs on every call; true for IP 44 or any classification of 0 or more.
     */
    private boolean isSssIp2() {
        saveLocalLog("---isSssIp()--ipId: " + ipId + "--sssClassifyType: " + sssClassifyType);
        return ipId == 44 | sssClassifyType >= 0;
    }


    /**
     * Restarts media only when the player reports it can play, and re-arms the screen change
     * first.
     */
    private void resumePlayIfCanPlay() {
        if (binding.videoPlayerView.isCanPlay()) {
            Log.i("sendScreenChange", "send12");
            scheduleScreenChange();
            binding.videoPlayerView.onStartMedia();
        }
    }

    /**
     * 由离线缓存生成剧集列表
     */
    private void loadEpisodesFromCache(List<GreenDownLoad> greenDownLoads) {
        List<EpisodeEntity> cacheList = new ArrayList<>();
        for (GreenDownLoad downLoad : greenDownLoads) {
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setIpId(downLoad.getIpId());
            episodeEntity.setIpName(downLoad.getIpName());
            episodeEntity.setCoverUrl(downLoad.getEpisodeCoverUrl());
            episodeEntity.setSeasonCoverUrl(downLoad.getSeasonCoverUrl());
            episodeEntity.setSeasonId(downLoad.getSeasonId());
            episodeEntity.setSeasonName(downLoad.getSeasonName());
            episodeEntity.setId(downLoad.getEpisodeId());
            episodeEntity.setVid(downLoad.getVid());
            episodeEntity.setTitle(downLoad.getEpisodeTitle());
            episodeEntity.setLang(downLoad.getLang());
            episodeEntity.setFromNetRequest(false);
            episodeEntity.hasCacheFinish(true);
            cacheList.add(episodeEntity);
        }
        episodeList = cacheList;
    }

    /**
     * 造型办分类，未指定时为 18
     */
    private int mapClassifyType(int sssClassifyType) {
        // E.g. -1 maps to 18, and 15 stays 15.
        return sssClassifyType == -1 ? 18 : sssClassifyType;
    }

    /**
     * 试看提示点击：暂停后去登录
     */
    private void showNetErrorAndPause() {
        if (binding.videoPlayerView.isPlaying()) {
            binding.videoPlayerView.onPauseMedia();
        }
        loginThenAction(0);
    }

    /**
     * Takes the language from the current entry, then re-selects by id: online by dmId when known,
     * from cache by the episode id of the download at cacheIndex. This can move
     * currentEpisodeIndex and change the language.
     */
    private void syncCurrentLanguage() {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        language = episodeList.get(currentEpisodeIndex).getLang();
        if (!isFromCache) {
            if (dmId != 0) {
                selectEpisodeById(dmId);
            }
        } else {
            GreenDownLoad greenDownLoad = downloadedList.get(cacheIndex);
            if (greenDownLoad == null) {
                return;
            }
            selectEpisodeById(greenDownLoad.getEpisodeId());
        }
    }


    /**
     * Shows the end view, drops any lock and the listen view, then resets to video state; the top
     * title is hidden last because resetPlayState shows it again.
     */
    private void playEndAction() {
        saveLocalLog("---playEndAction---isListen: " + isListen);
        binding.videoPlayerView.showPlayEndView(false);
        unlockScreen();
        binding.videoPlayerView.dismissPlayerListenView();
        resetPlayState();
        hidePlayTopTitleView();

    }

    /**
     * Rebuilds everything shown for the current entry. switchPlayDuration is reset so
     * onPlayPrepared restarts the start time. Language 1 reads base fields and any other value
     * reads En fields. The row number prefix is added except for theme or sss lists; e.g. sortby 3
     * and title "Foo" show "3. Foo". Download needs both the entry flag and a connection. The
     * collection state is re-queried last.
     */
    private void updateCurrentEpisodeInfo() {
        saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex + " ,language:" + language);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        switchPlayDuration = 0L;
        EpisodeEntity entity = episodeList.get(currentEpisodeIndex);
        ipName = entity.getIpName();
        updateIpId(entity.getIpId());
        ipHeadImg = entity.getHeadImg();

        if (language == 1) {
            applySeasonFromEntity(entity);
        } else {
            applyEnSeasonFromEntity(entity);
        }

        if (showPlayNotify) {
            updatePlayNotify("正在播放：" + ipName, title);
            saveLocalLog("正在播放：" + ipName + "-" + title);
        }

        saveLocalLog("正在播放：" + "ipId:" + ipId);
        saveLocalLog("正在播放：" + ipName + "-" + title);
        // | evaluates both sides, so isSssIp2 runs and logs even for a theme IP.
        binding.playerTopName.setText((isThemeIp | isSssIp2()) ? title : (entity.getSortby() + ". " + title));
        binding.videoPlayerView.getPlayerListenView().setListenTitle(isThemeIp ? title : (entity.getSortby() + ". " + title));
        binding.playHeadView.showData(TextUtil.renderString(entity.getHeadImg()), ipName, isSssIp2(), entity.getIpTaglib());
        binding.playerSettingAreaView.setIsCanDownload(entity.isDownload() && NetworkUtil.isConnected(application));
        showDubHint();
        binding.playerSettingAreaView.setIsSupportDubState(entity.isSupportDub());

        checkCurrentCollection();
    }

    /**
     * Loads the next season from its first episode: dmId is cleared, so onEpisodeDataLoaded,
     * seeing hasNextSeason, skips the recent-episode lookup, clears the flag and starts index 0.
     */
    private void playNextSeason() {
        saveLocalLog("播放下一季");
        currentEpisodeIndex = 0;
        binding.videoPlayerView.hideComTipView();
        updateDmId(0);
        updateSeasonId(nextSeasonVideo.getId());
        initData();
    }

    /**
     * Player type is 1 with the IP id for normal lists and 4 with the package id for theme
     * packages. The position is 1-based; FD, LD and SD map to quality 1, 2 and 3, and other values
     * add no quality key. Subtitle is reported only for language 2. play_mode takes listen first,
     * then TV while casting, then full or small by firstFullScreen.
     */
    private void reportPlayAnalytics() {

        if (packageId == -1) {//普通播放器
            analyticsParams.put("player_type", "1");
            analyticsParams.put("IP_id", String.valueOf(ipId));
        } else {
            analyticsParams.put("player_type", "4");
            analyticsParams.put("IP_id", String.valueOf(packageId));
        }
        analyticsParams.put("IP_name", ipName);
        analyticsParams.put("season_id", String.valueOf(seasonId));
        analyticsParams.put("season_name", seasonName);
        analyticsParams.put("drama_position", String.valueOf(currentEpisodeIndex + 1));
        analyticsParams.put("drama_name", title);
        analyticsParams.put("drama_id", String.valueOf(dmId));
        analyticsParams.put("language", String.valueOf(language));
        String qualityType = QualityPrefs.getInstance(this).getQualityType();
        switch (qualityType) {
            case "FD":
                analyticsParams.put("quality", "1");
                break;
            case "LD":
                analyticsParams.put("quality", "2");
                break;
            case "SD":
                analyticsParams.put("quality", "3");
                break;
        }
        if (language == 2) {
            analyticsParams.put("subtitle", String.valueOf(SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getSubtitleType()));
        }
        analyticsParams.put("speed", String.valueOf(QualityPrefs.getInstance(application).getPlaySpeed()));
        if (isListen) {
            analyticsParams.put("play_mode", "listen");
        } else if (LeCastController.getInstance().castActive) {
            analyticsParams.put("play_mode", "TV");
        } else {
            if (firstFullScreen) {
                analyticsParams.put("play_mode", "full_sreen");
            } else {
                analyticsParams.put("play_mode", "small_sreen");
            }
        }
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, playerTag, analyticsParams);
    }

    /**
     * The cast position is read before casting stops; it is in seconds and multiplied by 1000 for
     * local play, e.g. 42 becomes 42000 ms.
     */
    private void quitDlnaAction() {
        saveLocalLog("quitDlnaAction");
        long currentPosition = LeCastController.getInstance().getPosition();
        stopDlnaPlay();
        showPlayTopTitleView();
        updateCurrentEpisodeInfo();
        postPlayEvent(String.valueOf(1), currentPosition * 1000);
    }


    @Override
    protected void setViewLockState(boolean isLock) {
        // Keeps the settings area's lock control in step with the inherited lock state.
        super.setViewLockState(isLock);
        binding.playerSettingAreaView.setIsCanLock(isLock);
    }

    @Override
    protected boolean isDownloadLocked() {
        // True when the charge, no-net or forbid view is up or the player menu is unavailable;
        // changePlayMode and the DLNA popup treat that as locked.
        return binding.videoPlayerView.getChargeViewState()
                || binding.videoPlayerView.getNetViewState()
                || binding.videoPlayerView.isForbidViewShow()
                || !binding.videoPlayerView.getMenuState();
    }


    /**
     * Stops everything when no playable episode is left. Full screen is left first,
     * isPlayListEmpty then makes hideControls and onPlayPrepared do nothing, media is released and
     * the black-list dialog is shown.
     */
    @Override
    protected void onEpisodeListEmpty() {
        saveLocalLog("--checkAllVideosIsInBlackList---isFromSpanIp: " + isThemeIp);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        if (isPreviewPlaying) {
            hideControls();
        }

        isPlayListEmpty = true;
        pausePlayback();
        binding.videoPlayerView.onReleaseMedia();
        hideListenTitle();
        showBlackLitHintDialog(playerTag, true);
    }



    /**
     * Swaps the screen to the cast view: the player frame, header, back button and dub settings
     * are hidden and the background darkened; onBannedPlayPause undoes this.
     */
    @Override
    protected void onCastStart() {

        binding.playerDlnaView.setVisibility(View.VISIBLE);
        setDubViewVisible(false);
        binding.videoPlayerRoundView.setVisibility(View.GONE);
        binding.playHeadView.setVisibility(View.GONE);
        binding.ivBack.setVisibility(View.GONE);
        binding.tvThemeTitle.setVisibility(View.GONE);
        binding.playerEpisodeView.changePlayModeImageTag(playMode);
        binding.rootView.setBackgroundColor(getResources().getColor(com.zalnenia.client.phone.R.color.color_0d0d0d));
        hidePlayTopTitleView();

        showDlnaStartView();
    }


    /**
     * The listen timer has run out. The full listen view opens in mode 3 with the quit button. In
     * the small layout the player first switches to full screen. listenLimitTimingEnded then
     * blocks the back key and the return to the small layout until unlockThenAction clears it.
     */
    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---isLock: " + isChildLock);

        /* 设置状态 */
        setSmallListenShown(false);
        canShowListenFullView = true;
        if (!isPreviewPlaying) {
            hideControls();
            hideListenTitle();
        }

        cancelScreenChangeDelay();
        binding.tvQuitListen.setVisibility(View.VISIBLE);
        /* 显示 */
        binding.videoPlayerView.showPlayerListenView(3);

        listenLimitTimingEnded = true;
    }

    /**
     * Offers to resume from the saved breakpoint, once per episode and never during a preview. The
     * flag is cleared before the network and duration checks, so a skipped episode is not checked
     * again. Videos of 5 minutes or less are skipped, and only logged-in active VIPs are offered
     * the resume.
     */
    @Override
    protected void onPlayUnlocked() {
        saveLocalLog("-----checkIsShowBreakPointShootHintView--isNeedCheckPlayHistoryRecord: " + needCheckPlayHistory);
        saveLocalLog("---checkIsShowBreakPointShootHintView--isLogin(): " + isLogin() + "--dmId: " + dmId);
        if (binding.videoPlayerView.getIsPreview()) {//试看结束
            return;
        }
        if (!needCheckPlayHistory) {
            return;
        }
        needCheckPlayHistory = false;
        if (isFromCache) {
            if (!NetworkUtil.isConnected(application)) {
                return;
            }
        }

        saveLocalLog("---checkIsShowBreakPointShootHintView--getDuration(): " + binding.videoPlayerView.getDuration());
        saveLocalLog("---checkIsShowBreakPointShootHintView--getDuration(): " + SysUtil.getFormatTimeVideo((int) binding.videoPlayerView.getDuration() / 1000));
        // 5 * 60 * 1000 is 300000 ms.
        if (binding.videoPlayerView.getDuration() <= 5 * 60 * 1000) {
            return;
        }

        if (isLogin() && VipManager.getInstance().isVipActive()) {//已登录
            GreenPlayRecord greenPlayRecord = getGreenPlayRecord();
            saveLocalLog("---checkIsShowBreakPointShootHintView--11----");

            if (greenPlayRecord != null) {
                long breakPointTime = greenPlayRecord.getBreakTime();
                saveLocalLog("---checkIsShowBreakPointShootHintView--breakPointTime: " + breakPointTime);
                saveLocalLog("---checkIsShowBreakPointShootHintView--breakPointTime: " + SysUtil.getFormatTimeVideo((int) breakPointTime / 1000));

                saveLocalLog("---checkIsShowBreakPointShootHintView--videoEndTime: " + binding.videoPlayerView.getVideoEndTime());
                saveLocalLog("---checkIsShowBreakPointShootHintView--videoEndTime: " + SysUtil.getFormatTimeVideo(binding.videoPlayerView.getVideoEndTime() / 1000));

                saveLocalLog("---checkIsShowBreakPointShootHintView--videoEndTime: " + SysUtil.getFormatTimeVideo((int) (binding.videoPlayerView.getDuration() - binding.videoPlayerView.getVideoEndTime()) / 1000));

                // The breakpoint must be past 3 s, ahead of the current position and before the
                // credits. E.g. duration 1,200,000 ms, end time 60,000, position 0 and breakpoint
                // 400,000 pass, so the hint shows and playback seeks there.
                if (breakPointTime > 3000 && breakPointTime > binding.videoPlayerView.getCurrentPosition() && breakPointTime < binding.videoPlayerView.getDuration() - binding.videoPlayerView.getVideoEndTime()) {
                    saveLocalLog("---checkIsShowBreakPointShootHintView--seekToBreakPoint---isPlaying: " + binding.videoPlayerView.isPlaying());


                    binding.videoPlayerView.showBreakPointShootHintView((int) breakPointTime);
                    binding.videoPlayerView.seekToBreakPoint(breakPointTime);
                }
            }

        }

    }


    public void showDlnaEndState() {
        binding.playerDlnaView.setEndState();
    }

    public void setDlnaFailState(int errorCode) {
        binding.playerDlnaView.setFailState(errorCode);
    }

    /**
     * Enters small listen mode. The argument sets the visibility of the lock and quit buttons. The
     * state flip and record post come first. The action listener is bound only after
     * showSmallPlayerListenView, because getSmallListenView reads the view from the player. The
     * collection state and button validity are then refreshed.
     */
    @Override
    protected void onListenClickHook(boolean currentIsCollect) {
        saveLocalLog("----showListenSmallViewActionAction()---");
        requestPostNotificationsPermission();//检查通知栏权限
        cancelScreenChangeDelay();
        switchJustListenState();
        hidePlayTopTitleView();
        setVideoStateHeadVisible(false);
        setDubViewVisible(false);
        setSmallListenShown(currentIsCollect);
        binding.videoPlayerView.setIsFromJalleVel(false);
        binding.videoPlayerView.showSmallPlayerListenView(0);
        binding.videoPlayerView.setIsListenState(true,isListenLimitSet(),getListenLimitType2(),getListenHasPlayDuration());
        bindSmallListenActions();
        setSmallListenCollection(isCollected);
        initSmallListenViewsState();
    }


    /**
     * An English title over 30 characters is cut to 29 plus "...", any other title over 15 to 14
     * plus "..."; e.g. a 20-character title becomes 17 characters.
     */
    public void showDlnaStartView() {

        if (isEpisodeIndexOutOfRange()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "数据错误");
            saveLocalLog("---showDlnaStartView--error--currentPlayVideoIndex: " + currentEpisodeIndex);
            return;
        }

        String title = (language == 2 ? episodeList.get(currentEpisodeIndex).getEnTitle().length() > 30 ? episodeList.get(currentEpisodeIndex).getEnTitle().substring(0, 29) + "..." : episodeList.get(currentEpisodeIndex).getEnTitle() : episodeList.get(currentEpisodeIndex).getTitle().length() > 15 ? episodeList.get(currentEpisodeIndex).getTitle().substring(0, 14) + "..." : episodeList.get(currentEpisodeIndex).getTitle());
        binding.playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
        binding.playerDlnaView.show(2, title);

    }

    public boolean isDlnaShowing() {
        return binding.playerDlnaView.getVisibility() == View.VISIBLE;
    }

    /**
     * Toggles on the current isCollected after the base handling; the result comes back through
     * this activity's callback.
     */
    @Override
    protected void collectAction() {
        super.collectAction();
        if (!isCollected) {
            collectViewModel.addCollection(5, 0, seasonId, this);
        } else {
            collectViewModel.deleteCollection(5, 0, seasonId, this);
        }
    }

    /**
     * 视频播放完毕
     */
    @Override
    public void onPlayFinished() {
        super.onPlayFinished();
        saveLocalLog("--onComplete--currentPlayVideoIndex: " + currentEpisodeIndex);
        onBannedPlayPause();
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        handleNextVideo();
    }

    /**
     * Runs when a video is ready. Nothing more happens in the background unless a listen view is
     * up, and playback is paused when a popup is open or the list is empty. On mobile data,
     * watched online video asks first; otherwise the play limit is checked, with a data toast when
     * the video is not cached. Listen mode then auto-starts and re-enters the small listen state.
     */
    @Override
    protected void onPlayPrepared() {
        if (hasNet) {
            ipSubName = binding.videoPlayerView.getDescp();
        }

        binding.playerEpisodeView.setLimitSinglePlay(!binding.videoPlayerView.getIsPreview());
        // | evaluates both view-state calls; the early return applies only when neither listen
        // view is active.
        if (isInBackground && !(binding.videoPlayerView.getPlayerListenViewState() | binding.videoPlayerView.getPlayerSmallListenViewState())) {
            return;
        }

        if (isPopupShowing) {//如果弹窗已经开始显示的话， 则应该是暂停状态
            pausePlayback();
            return;
        }
        saveLocalLog("onPrepared--mIsPlayListEmpty==" + isPlayListEmpty);
        if (isPlayListEmpty) {
            pausePlayback();
            return;
        }
        saveLocalLog("onPrepared--is4G==" + isUsingMobileData);

        // A zero duration means a new episode, so the watch start time is taken fresh; a resumed
        // switch keeps the earlier start.
        if (switchPlayDuration == 0) {
            startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        }

        // The mobile-data dialog appears only for online video that is watched rather than
        // listened to, and only when mobile playback is not blocked. Otherwise the play limit is
        // checked, and a non-cached video also warns about data use.
        if (isUsingMobileData) {
            if (!is4GPlayBlocked() && binding.videoPlayerView.getOnline() && !isListen) {
                show4GPlayDialog();
            } else {
                if (!checkVideoIsCache(queryDownloadById(dmId))) {
                    ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                }
                checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
            }
        } else {
            checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
        }

        // Posts handler message 3 after 10 s.
        sendHandlerMessage(3, 10000L);

        if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) { //纯听小窗
            lockChildMode();
        }

        //纯听，视频自动播放
        if (isListen) {
            hidePlayTopTitleView();
            binding.videoPlayerView.onStartMedia(); //纯听状态下播放
            hideListenTitle();
            // Passes true when the full listen view is not up, which makes the lock and quit
            // buttons visible.
            onListenClickHook(!binding.videoPlayerView.getPlayerListenViewState());

        }
    }


    /**
     * Left alone during listen playback. Otherwise it undoes onCastStart's view changes and stops
     * the cast play timer.
     */
    @Override
    public void onBannedPlayPause() {
        saveLocalLog("--dismissDlnaView--isListen: " + isListen);
        if (isListen) { //纯听在播放
            return;
        }

        binding.playerDlnaView.setVisibility(View.GONE);

        binding.rootView.setBackgroundColor(getResources().getColor(com.zalnenia.client.phone.R.color.transparent_85));

        setDubViewVisible(true);
        binding.videoPlayerRoundView.setVisibility(View.VISIBLE);
        binding.playHeadView.setVisibility(View.VISIBLE);
        binding.tvThemeTitle.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);

        LeCastController.getInstance().cancelPlayTimer();

    }

    /**
     * Chooses local or online playback for dmId; it does nothing while casting or without a drama
     * id. A finished, present download plays locally offline. Online, a changed quality plays
     * locally only on a clarity match; otherwise cache entries play locally and others need a
     * clarity match. E.g. preferred SD, download LD, online and not from cache: stream online.
     * Everything else streams.
     */
    @Override
    protected void postPlayEvent(String playWay, long currentPosition) {
        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);

        if (LeCastController.getInstance().castActive) {//在投屏状态中，则不处理
            return;
        }
        if (dmId == 0) {
            return;
        }
        saveLocalLog("playLocalOrNet -->changeQuality = " + changeQuality);
        GreenDownLoad greenDownLoad = DownloadRepository.getInstance().getByEpisode(dmId);
        //判断本地视频状态是否下载完毕
        if (greenDownLoad != null && greenDownLoad.getMStatus() == 3) {
            //判断缓存文件是否存在
            if (checkVideoIsCache(greenDownLoad)) {
                saveLocalLog("playLocal -->设置的getPlayerQuality = " + QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getQualityType());
                if (!hasNet) { //没有网络则播放本地视频
                    playLocalVideo2(playWay, currentPosition, greenDownLoad);
                } else {
                    if (changeQuality) {//修改清晰度
                        if (QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getQualityType().equals(greenDownLoad.getClarity())) {
                            playLocalVideo2(playWay, currentPosition, greenDownLoad);
                        } else {
                            playOnlineVideo(playWay, currentPosition);
                        }
                    } else {
                        if (isFromCache) {
                            playLocalVideo2(playWay, currentPosition, greenDownLoad);
                        } else {
                            if (QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getQualityType().equals(greenDownLoad.getClarity())) {//判断清晰度是否相同
                                playLocalVideo2(playWay, currentPosition, greenDownLoad);
                            } else {
                                playOnlineVideo(playWay, currentPosition);
                            }
                        }
                    }
                }
            } else {
                playOnlineVideo(playWay, currentPosition);
            }

        } else {
            playOnlineVideo(playWay, currentPosition);
        }

        // When the listen view is up in the small layout, hideControls is called, which from the
        // small layout switches to full screen.
        if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) {
            hideControls();
        }

    }

    /**
     * A present file plays as type 1 with the drama id. A missing file shows a toast offline and
     * streams when online.
     */
    @Override
    protected void playLocalVideoByPath(String playWay, String savePath, String subtitleUrl, String ipId, long currentPosition) {
        saveLocalLog("--playLocalVideo---savePath: " + TextUtil.renderString(savePath));
        if (FileUtil.isFileExist(savePath)) {
            saveLocalLog("--playLocalVideo---isFileExist()==true--");
            binding.videoPlayerView.setPlayConfig(dmId, language, 1, playWay, skipFilmHead);
            binding.videoPlayerView.onPlayLocalVideo(savePath, subtitleUrl, ipId, currentPosition);
        } else {
            if (!hasNet) {
                ToastUtil.showLongToast(application, "文件不存在！！");
            } else {
                playOnlineVideo(playWay, currentPosition);
            }

        }
    }

    /**
     * The listener is registered before login or payment starts so their results reach it. Origin
     * 1 re-syncs the collection and origin 2 retries the pending subtitle. Other origins, for a
     * non-VIP after login, check the episode's immunity: restricted preview shows trial-end and
     * payment, restricted full play shows the charge view, and unrestricted replays with play way
     * 4.
     */
    @Override
    protected void loginThenAction(int from) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                int vipType = VipManager.getInstance().getVip();
                if (from == 1) {//点击收藏：登录之后同步收藏
                    collectViewModel.queryCollection(5, 1, seasonId, PlayerActivityV3.this);
                } else if (from == 2) {
                    changeSubtitleAction(pendingSubtitleType, pendingSubtitleName);
                } else {
                    if (vipType == 1) {//vip_state
                        binding.videoPlayerView.dismissChargeView();
                        binding.videoPlayerView.dismissTryseeEndView();
                        postPlayEvent(String.valueOf(4), 0);
                    } else {
                        boolean isNeedVip = VipManager.getInstance().isNonVipRestricted(episodeList.get(currentEpisodeIndex).getLimitImmunit());
                        saveLocalLog("----loginSuccess---isNeedVip: " + isNeedVip);
                        if (isNeedVip) { //获取到权益 不是vip
                            saveLocalLog("----loginSuccess---isNeedVip----111---");
                            if (binding.videoPlayerView.getIsPreview()) {//是试看弹出试看结束弹窗
                                saveLocalLog("----loginSuccess---isNeedVip----222---");
                                binding.videoPlayerView.showTryseeEndView();
                                paymentAction();
                            } else { //权益 非试看 vip权益
                                saveLocalLog("----loginSuccess---isNeedVip----333---");
                                binding.videoPlayerView.showChargeView(201002);
                            }
                        } else { //不是vip 有权益不限制
                            saveLocalLog("----loginSuccess---isNeedVip----444---");
                            binding.videoPlayerView.dismissChargeView();
                            binding.videoPlayerView.dismissTryseeEndView();
                            postPlayEvent(String.valueOf(4), 0);
                        }

                    }
                }
            }

            // A successful VIP purchase clears every block and replays, and for origin 2 it also
            // retries the subtitle change.
            @Override
            public void vipSuccess() {
                binding.videoPlayerView.dismissChargeView();
                binding.videoPlayerView.dismissTryseeEndView();
                postPlayEvent(String.valueOf(4), 0);
                if (from == 2) {
                    changeSubtitleAction(pendingSubtitleType, pendingSubtitleName);
                }
            }
        });

        if (isLogin()) {
            paymentAction();
        } else {
            loginAction(playerTag);
        }
    }

    /**
     * Leaves the locked listen screen. Origin 1 (the play area) closes the timer-end view if
     * needed, then on state 1 replays (single loop) or finishes, on state 2 resumes, and otherwise
     * goes back to the small layout, always returning to video mode. Other origins clear the end
     * flags, do the same replay or resume without leaving listen mode, and reopen the small listen
     * view. The play limit is checked last.
     */
    @Override
    protected void unlockThenAction(int from) {
        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnded);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitTimingState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + from);

        hideListenTitle();//隐藏锁定页面
        checkSaveListenLimitByFinish(isListen);

        if (from == 1) { //退出按钮：在播放区域
            if (listenLimitTimingEnded) {//播完状态 要回到播放页播放
                binding.videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnded = false;
                canShowListenFullView = false;
                hideControls();
            } else
                canShowListenFullView = false;

            if (listenLimitTimingState == 1) {
                resetPlayState();
                if (getPlayerTypeMode() == 1) { /* 单集循环 */
                    toPlayAction();
                } else {
                    onPlayFinished();
                }
            } else if (listenLimitTimingState == 2) {
                binding.videoPlayerView.onStartMedia();
                resetPlayState();
            } else {
                hideControls();
                resetPlayState();
            }
            cancelScreenChangeDelay();
            Log.i("sendScreenChange", "send20");
            scheduleScreenChange();

        } else {//退出按钮：在限时按钮
            saveLocalLog("--toUnLockListenStateByQuitAction--22222---");

            listenLimitTimingEnded = false;
            canShowListenFullView = false;

            if (listenLimitTimingState == 1) {
                if (getPlayerTypeMode() == 1) {  /* 单集循环 */
                    toPlayAction();
                } else {
                    onPlayFinished();
                }
            } else if (listenLimitTimingState == 2) {
                binding.videoPlayerView.onStartMedia();
            }

            hideControls();
            binding.videoPlayerView.dismissPlayerListenView();

            onListenClickHook(true);

        }
        checkPlayLimit(isListen, binding.videoPlayerView.getDuration());

    }


    /**
     * 获取专题信息返回
     */
    public void onThemePackageLoaded(ConPackageByIdEntity themeEntity) {
        themePackage = themeEntity;
        binding.playThemeIpHintView.showData(themeEntity != null ? TextUtil.renderStringByDefault(themeEntity.getName(), "    ") : "    ");
    }

    /**
     * 获取剧集列表返回
     */
    public void onEpisodeDataLoaded(List<EpisodeEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            binding.playerEpisodeView.showErrorView();
            return;
        }
        saveLocalLog("--getEpisodeDataCallBack--00--entities: " + entities.size());

        this.episodeList = BlackListFilter2.getInstance().filterEpisodes(entities);
        saveLocalLog("--getEpisodeDataCallBack--00--episodeEntities: " + (episodeList != null ? episodeList.size() : 0));

        if (isEpisodeIndexOutOfRange()) {
            onEpisodeListEmpty();
            return;
        }

        if (dmId != 0) {//有dmId
            currentEpisodeIndex = matchIndexInList(episodeList);
        } else {//没有dmid
            if (!hasNextSeason) {
                updateDmId(queryEpisodeBySeasonId(seasonId));
            } else {//播下一季的处理
                hasNextSeason = false;
            }

            if (dmId != 0) {
                currentEpisodeIndex = matchIndexInList(episodeList);
            } else {
                EpisodeEntity entity = episodeList.get(0);
                updateIdsFromEpisode(entity, entity.getLang());
                currentEpisodeIndex = 0;
            }
        }

        saveLocalLog("--getEpisodeDataCallBack--11--currentPlayVideoIndex: " + currentEpisodeIndex);
        if (currentEpisodeIndex > episodeList.size() - 1) {
            return;
        }

        isPlayListEmpty = false;

        syncCurrentLanguage();
        updateCurrentEpisodeInfo();
        markCacheFinishedEpisodes(episodeList);
        binding.playerEpisodeView.setData(episodeList, false, language, false, isThemeIp, getPlayerTypeMode(), sssClassifyType);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
        if (!isPreviewPlaying) {
            scheduleScreenChange();
        }
        if (LeCastController.getInstance().castActive) {
            onCastStart();

            if (LeCastController.getInstance().getDramaId() != (episodeList.get(currentEpisodeIndex).getLang() == 2 ? episodeList.get(currentEpisodeIndex).getEnId() : episodeList.get(currentEpisodeIndex).getId())) {
                LeCastController.getInstance().resetPlayStats();
                castPlayback(0, false);
            }

        } else {
            postPlayEvent(String.valueOf(1), 0);
        }

        // Skipped only when the list is both a theme IP and from cache.
        if (!isThemeIp || !isFromCache) {
            playViewModel.loadIpContent(ipId, LanguagePrefs.getInstance(application).getLanguageType(), filterLang);
        }
        reportPlayAnalytics();
    }

    public void onEpisodeDataError(Throwable error) {
        binding.playerEpisodeView.showErrorView();
    }


    /**
     * 查询下一季数据 返回
     */
    public void onIpContentLoaded(IpContentEntity entity) {
        if (entity == null) {
            return;
        }
        nextSeasonVideo = null;
        List<IpContentEntity.VideoTypes> videoTypes = entity.getVideoTypes();
        if (videoTypes != null && !videoTypes.isEmpty()) {
            findNextSeason:
            for (IpContentEntity.VideoTypes videoType : videoTypes) {
                if (1 != videoType.getVideoType() && 2 != videoType.getVideoType() && 5 != videoType.getVideoType()) {
                    continue;
                }

                List<IpContentEntity.VideoTypes.AppVideoVOS> appVideoVOSList = videoType.getAppVideoVOS();
                if (appVideoVOSList != null && !appVideoVOSList.isEmpty()) {
                    for (int i = 0; i < appVideoVOSList.size(); i++) {
                        if (seasonId == appVideoVOSList.get(i).getId() && i != appVideoVOSList.size() - 1) {
                            LogUtil.LogI(TAG, "找到了下一季...");
                            nextSeasonVideo = appVideoVOSList.get(i + 1);
                            break findNextSeason;
                        }
                    }
                }
            }
        }

        hasNextSeason = nextSeasonVideo != null;
    }

    @Override
    protected PlayerSmallListenView getSmallListenView()
    {
        return binding.videoPlayerView.getPlayerSmallListenView();
    }

    /**
     * 刷新当前视频收藏状态
     */
    @Override
    protected void onCollectStateChanged(boolean currentIsCollect) {
        saveLocalLog("--setCurrentVideoCollectionState--currentIsCollect: " + currentIsCollect);
        binding.playerSettingAreaView.setIsCollection(currentIsCollect);
        if (isListen) {
            setSmallListenCollection(currentIsCollect);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("requestCode: " + requestCode);
        // Forwards the result to the Umeng share SDK for its share and login callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 10010 with the user no longer restricted clears the charge view and replays with
        // play way 4.
        if (requestCode == 10010 && !VipManager.getInstance().isRestricted()) {
            binding.videoPlayerView.dismissChargeView();
            postPlayEvent(String.valueOf(4), 0);
        }
    }

    /**
     * Order matters: inject fills the route fields that initPlayerIds reads, and statusBarHeight
     * must exist before initView. initView can call finish() when offline, but the remaining setup
     * still runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initPlayerIds(pkgId, seasonId4, dramaId, ipId3, seasonName2);
        setTypeName("animation");
        setDownloadTip(1, isFromCache);
        setListenState(isListen3);
        setVideoPlayerView(binding.videoPlayerView);
        // E.g. a height of 2400 px with 1080 design units scaled to 2200 px gives (2400 - 2200) /
        // 2 = 100 px.
        statusBarHeight = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;

        filterLang = filterLang == 0 ? LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() : filterLang;
        saveLocalLog("进入播放器: ipId: " + ipId + ",seasonId: " + seasonId + ",dramaId: " + dmId + ",pkgId: " + packageId + "--isListen: " + isListen + "------filterLang :" + filterLang);

        showTvFloat = false;
        saveLocalLog("进入播放器: isLeCastUtils: " + LeCastController.getInstance().castActive);

        initView();
        bindViewListeners();
        bindPlayerObservers();
        initData();
        sendReleaseMusicFloatBroadcast();

    }

    /**
     * Posts the completion event and play count (the count unless the end view already counted
     * it), and a record unless in the background. It then frees the player, subtitle downloads,
     * cast browsing, the collection model and the music player before the base teardown.
     */
    @Override
    protected void onDestroy() {
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        if (!binding.videoPlayerView.isShowPlayEndView()) {
            addNativePlayCount();
        }
        // In the background the record was already posted when the activity stopped.
        if (!isInBackground) {
            postPlayRecord(0);
        }
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        LeCastController.getInstance().stopBrowse2();
        collectViewModel.clear();
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
        super.onDestroy();
    }

    /**
     * Back is consumed with no effect while the timer-end screen or child lock is up; in full
     * screen it returns to the small layout; otherwise backAction finishes the activity. Other
     * keys are not handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock + ",fullScreen:" + isPreviewPlaying);
            if (listenLimitTimingEnded) {
                return true;
            }
            if (isChildLock) {
                return true;
            } else {
                if (isPreviewPlaying) {
                    hideControls();
                    Log.i("sendScreenChange", "send16");
                    scheduleScreenChange();
                    return true;
                } else {
                    saveLocalLog("onKeyDown退出");
                    backAction();

                }
            }

        }
        return false;
    }

    /**
     * isCanReceive gates the login event to one handling; it is cleared before the sync so a
     * second event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }

        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    /**
     * Child views post their taps on the bus, and the source is found by comparing the view's
     * CLASS_NAME. Each branch maps an operate code to an action in this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        if (message.getView().equals(PlayerChargeView.CLASS_NAME)) {
            if (message.getOperate() == 1) { //去登录
                loginThenAction(0);
            } else if (message.getOperate() == 2) {//去支付
                paymentAction();
            }
        } else if (message.getView().equals(PlayerTryseeToastView.CLASS_NAME)) {
            showNetErrorAndPause();
        } else if (message.getView().equals(PlayerTryseeEndView.CLASS_NAME)) {
            if (message.getOperate() == 5) {//有试看，直接支付
                saveLocalLog("---PAYMENT_ACTION_HAS_PREVIEW-----");
                // Origin 3 goes through the arithmetic check before payment.
                arithmeticCheckAction2(3);
            } else {//无试看
                showNetErrorAndPause();
            }
        } else if (message.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (message.getOperate() == 1) {//退出投屏
                quitDlnaAction();
            } else if (message.getOperate() == 4) {
                castPlayback(0, false);
            } else if (message.getOperate() == 5) {
                onDlnaClick();
            } else if (message.getOperate() == 8) {
                showDlnaSetPopup(binding.rootView, (int) binding.videoPlayerView.getCurrentPosition());//投屏音量
            } else if (message.getOperate() == 9) {
                backAction();
            }

        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                errorRetryAction();
            } else if (message.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 3) {
                netCheckAction();
            } else if (message.getOperate() == 6) {
                loginThenAction(0);
            }
        } else if (message.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                lockChildMode();
            } else if (message.getOperate() == 1 || message.getOperate() == 3) {
                unlockScreen();
            }

        } else if (message.getView().equals(PlayerEpisodeViewV2.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                switchEpisode(message.getIndex());
            } else if (message.getOperate() == 2) {
                refreshData();
            } else if (message.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 4 && !binding.dubHint.isShowing()) {
                Log.i("sendScreenChange", "send2");
                scheduleScreenChange();
            }
        } else if (message.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if (message.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 4) {
                Log.i("sendScreenChange", "send3");
                scheduleScreenChange();
            }
        } else if (message.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                postPlayEvent(String.valueOf(1), 0);
            } else if (message.getOperate() == 2 && isPreviewPlaying) {
                hideControls();
            }
        } else if (message.getView().equals(LeCastController.eventTag)) {
            // Events from the cast controller: it reports start, limit, episode changes,
            // completion, errors, countdown and its timer.
            if (message.getOperate() == 1) {
                showDlnaStartView();
            } else if (message.getOperate() == 2) { //达到投屏限制弹登录页面
                // At the cast limit the selection moves to the cast episode and the charge view
                // opens over it.
                currentEpisodeIndex = message.getIndex();
                binding.playerEpisodeView.setSelectPosition(message.getIndex());
                binding.videoPlayerView.showChargeView(201001);
            } else if (message.getOperate() == 9) {// 更换选集
                currentEpisodeIndex = message.getIndex();
                binding.playerEpisodeView.setSelectPosition(message.getIndex());
                // The cast switched episodes by itself, so only the ids follow; nothing is started
                // locally.
                updateIdsFromEpisode(episodeList.get(currentEpisodeIndex), language);
            } else if (message.getOperate() == 4) {
                onPlayFinished();
            } else if (message.getOperate() == 6) {//播放结束
                showDlnaEndState();
            } else if (message.getOperate() == 3) {//播放异常
                setDlnaFailState(message.getIndex());
                onDlnaError();
            } else if (message.getOperate() == 0) { // 重置之前的状态，开始投屏播放
                showDlnaStartView();
                castPlayback(0, false);
            } else if (message.getOperate() == 7) { //投屏倒计时结束
                stopCastCountdown();
            } else if (message.getOperate() == 8) {
                binding.playerDlnaView.setCountDownTime(message.getIndex());
            }
        } else if (message.getView().equals(PlayerListenView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                if (!isChildLock) {
                    binding.videoPlayerView.dismissPlayerListenView(); //设置小窗状态
                    saveLocalLog("----showTop--dismissPlayerListenView---");

                    showPlayTopTitleView();
                    Log.i("sendScreenChange", "send4");
                    scheduleScreenChange();

                } else {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        // With child lock on, a tap on the listen view only toggles the lock
                        // overlay.
                        binding.screenLockView.show(2);
                    }

                }
            } else if (message.getOperate() == 4) {// 点击继续听
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " + listenLimitTimingState);
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isChildLock);

                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2);

                    }

                } else {
                    showArithmeticCheck(2);
                }

            }
        } else if (message.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (message.getOperate() == 1) {//解锁继续播放
                showUnlockAndPlay();
            } else if (message.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (message.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, message.getIndex());
            }
        } else if (message.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showDeviceListPopup(binding.rootView);
            }
        } else if (message.getView().equals(PlayerBreakpointShootHintView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                // Restarts from the beginning instead of the breakpoint, and the subtitle position
                // is reset to match.
                binding.videoPlayerView.seekToBreakPoint(0);
                binding.videoPlayerView.resetSubtitle();
            }
        } else if (message.getView().equals("DownloadManager")) {
            markCacheFinishedEpisodes(episodeList);
            binding.playerEpisodeView.setData(episodeList, false, language, false, isThemeIp, getPlayerTypeMode(), sssClassifyType);
        }
    }

    /**
     * 离开页面时提交播放记录
     */
    @Override
    protected void onStop() {
        // Posts the record whenever the screen leaves view; onPauseAction and onDestroy also post
        // one.
        super.onStop();
        postPlayRecord(0);
    }

    @Override
    protected void onCompleteTipShown() {//播放结束提示
        if (currentEpisodeIndex == episodeList.size() - 1 && !isListen) {
            if (!isFromCache && !isThemeIp && playMode == 3 && hasNextSeason) {//播放下一季
                binding.videoPlayerView.showPlayEndView(true);
            } else if (playMode == 2) {//列表循环
                binding.videoPlayerView.showComTipView(false);
            }
        }
    }

    @Override
    protected void onPauseAction() {
        super.onPauseAction();
        postPlayRecord(0);

    }

    @Override
    protected void refreshData() {
        saveLocalLog("刷新页面");
        initData();
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    protected void setSmallListenShown(boolean isShown) {
        // The lock and quit buttons are always shown or hidden together.
        binding.ivJustListenLock.setVisibility(isShown ? View.VISIBLE : View.GONE);
        binding.tvQuitListen.setVisibility(!isShown ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared click handler for the back, cast, guide, listen-lock and quit-listen views.
     * canShowListenFullView is set before the full listen view opens so isSmallListenShowing stops
     * blocking full screen. Quit under child lock only toggles the lock overlay; otherwise it
     * starts arithmetic check 1.
     */
    public void viewClick(View view) {
        if (view.getId() == com.zalnenia.client.phone.R.id.ivBack) {
            backAction();
        } else if (view.getId() == com.zalnenia.client.phone.R.id.ivDlna) {
            onDlnaClick();
        } else if (view.getId() == com.zalnenia.client.phone.R.id.guide_parent) {
            hideGuideView();
            scheduleScreenChange();
        } else if (view.getId() == com.zalnenia.client.phone.R.id.ivJustListenLock) {
            //进入纯听锁定状态
            canShowListenFullView = true;
            showJustListenFullView();

        } else if (view.getId() == com.zalnenia.client.phone.R.id.tvQuitListen) {

            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnded);
            saveLocalLog("---quit--Listen---isLock: " + isChildLock);

            if (isChildLock) {
                if (binding.screenLockView.isShowing()) {
                    binding.screenLockView.hide();
                    binding.listenTitle.setVisibility(View.GONE);
                } else {
                    binding.screenLockView.show(2);

                }
            } else {
                showArithmeticCheck(1);
            }

        }
    }
    /**
     * Switches the language of the current episode in place. Nothing happens when the index is
     * invalid or the no-net or forbid view is up. The record of the old language is posted unless
     * casting. The toast text differs on mobile data.
     */
    @Override
    protected void onLanguageChanged(int language)
    {
        saveLocalLog("中英文切换,切换到 -->" + language);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }
        if (binding.videoPlayerView.isForbidViewShow()) {
            return;
        }
        if (!LeCastController.getInstance().castActive) {
            postPlayRecord(0);
        }
        this.language = language;
        changeEpisodeListLanguage(episodeList, this.language);
        if (this.language == 1) {
            ToastUtil.showLongToast(PlayerActivityV3.this, NetworkUtil.isMobileConnected(application) ? getString(com.zalnenia.client.phone.R.string.play_language_ch_mob_tip_text) : getString(com.zalnenia.client.phone.R.string.play_language_ch_tip_text));
        } else {
            ToastUtil.showLongToast(PlayerActivityV3.this, NetworkUtil.isMobileConnected(application) ? getString(com.zalnenia.client.phone.R.string.play_language_en_mob_tip_text) : getString(com.zalnenia.client.phone.R.string.play_language_en_tip_text));
        }
        // The position is read before the ids change so the new language resumes at the same point
        // with play way 2.
        long position = binding.videoPlayerView.getCurrentPosition();
        saveLocalLog("中英文切换,断点播放 -->" + position);
        updateCurrentEpisodeInfo();
        markCacheFinishedEpisodes(episodeList);
        postPlayEvent(String.valueOf(2), position);

        saveLocalLog("---changeLanguage---collection--switch--fresh---ipId: " + ipId + "--dmId: " + dmId);
        binding.playerEpisodeView.setData(episodeList, false, this.language, false, isThemeIp, getPlayerTypeMode(), sssClassifyType);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
    }

    /**
     * Plays a finished download whose file exists. A restricted user with a download not marked
     * paid 2 streams when connected, or pauses with charge view 3 offline. In every other case
     * playback is left as it is.
     */
    @Override
    protected void playLocalVideo2(String playWay, long currentPosition, GreenDownLoad greenDownLoad) {

        if (greenDownLoad != null && greenDownLoad.getMStatus() == 3) {
            //判断缓存文件是否存在
            if (checkVideoIsCache(greenDownLoad)) {
                if (VipManager.getInstance().isRestricted() && greenDownLoad.getPaid() != 2) {
                    saveLocalLog("---isLimitImmunit()---");
                    if (NetworkUtil.isConnected(application)) {
                        playOnlineVideo(playWay, currentPosition);
                    } else {
                        pausePlayback();
                        binding.videoPlayerView.showChargeView(3);
                    }
                } else {
                    saveLocalLog("---playLocalVideo()---");
                    playLocalVideoByPath(playWay, greenDownLoad.getMSavePath(), greenDownLoad.getSubtitleUrl(), String.valueOf(greenDownLoad.getIpId()), currentPosition);
                }
            }
        }
    }

    @Override
    protected void onScreenLockChanged() {
        // Re-enables the lock overlay once the base class reports the lock change.
        binding.screenLockView.isEnable(true);
    }

    /**
     * Toggles between full screen and the small layout. Nothing happens while the cast view is up
     * or the list is empty, and in the small layout with the gesture view visible only the timer
     * is re-armed. Leaving full screen is blocked at timer end. It restores the 1105.92 by 622.08
     * frame, the saved margin and radius 30, and on the first exit re-selects the row. Entering
     * full screen needs isCanFull and no small listen view; theme IPs may show a gesture guide
     * that disables the lock overlay while it runs.
     */
    @Override
    protected void hideControls() {
        if (isDlnaShowing()) {//投屏界面显示时不切换
            return;
        }
        if (isPlayListEmpty) {
            return;
        }

        if (!isPreviewPlaying && binding.videoPlayerView.isPlayGestureViewVisible()) {
            cancelScreenChangeDelay();
            Log.i("sendScreenChange", "send8");
            scheduleScreenChange();
            return;
        }

        saveLocalLog("-----changeScreen---fullScreen: " + isPreviewPlaying);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoPlayerRoundView.getLayoutParams();

        if (isPreviewPlaying) {//全屏切换到小屏
            saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: " + listenLimitTimingEnded);
            if (listenLimitTimingEnded) {//播完状态 小窗
                return;
            }
            isPreviewPlaying = false;
            saveLocalLog("fullScreen: " + "切换到小屏");

            binding.videoPlayerView.setIsFullScree(isPreviewPlaying);

            showPlayTopTitleView();
            binding.playerEpisodeView.setVisibility(View.VISIBLE);
            setDubViewVisible(!binding.videoPlayerView.getPlayerSmallListenViewState());
            binding.videoPlayerView.setCornersBgVisibility(!isPreviewPlaying);
            binding.videoPlayerView.showPlayControllerView();
            binding.videoPlayerView.subtitleForFull(false);

            layoutParams.width = resolution.px2dp2pxWidth(1105.92f);
            layoutParams.height = resolution.px2dp2pxHeight(622.08f);
            layoutParams.topMargin = fullTopMargin;

            binding.videoPlayerRoundView.setRoundLayoutRadius(30);

            listenLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(37.440002f);
            updateListenViewSize();
            hideListenTitle();
            Log.i("sendScreenChange", "send9");
            scheduleScreenChange();
            if (firstFullScreen) {
                saveLocalLog("---isFirstFullScree==true----currentPlayVideoIndex:" + currentEpisodeIndex);
                firstFullScreen = false;
                binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
            }
            showDubHint();

        } else {//小屏切到全屏
            saveLocalLog("-----changeScreen--switch--full--check--start--mIsPlayListEmpty: " + isPlayListEmpty);
            if (isGuideViewShowing()) {
                hideGuideView();
            }
            if (!binding.videoPlayerView.isCanFull()) {
                return;
            }
            if (isSmallListenShowing()) {//是否是小窗听
                return;
            }
            saveLocalLog("-----changeScreen--switch--full--check--end--");
            cancelScreenChangeDelay();
            isPreviewPlaying = true;
            saveLocalLog("fullScreen: " + "切换到全屏");
            binding.videoPlayerView.setIsFullScree(isPreviewPlaying);

            updateListenViewSize();
            showListenTitleView();
            hidePlayTopTitleView();

            binding.playerEpisodeView.setVisibility(View.GONE);
            setDubViewVisible(false);
            binding.videoPlayerView.setCornersBgVisibility(false);
            binding.videoPlayerView.dismissPlayControllerView();
            binding.videoPlayerView.subtitleForFull(true);

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = resolution.px2dp2pxHeight(0);

            binding.videoPlayerRoundView.setRoundLayoutRadius(0);

            listenLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(180.0f);

            if (isThemeIp) {
                saveLocalLog("---isisThemeIp---changeFullScreen---checkIsShowGestureGuideView---");
                binding.videoPlayerView.checkIsShowGestureGuideView(new OnGestureGuideCompleteListener() {
                    @Override
                    public void start() {
                        saveLocalLog("---isisThemeIp---start()----");
                        binding.screenLockView.isEnable(false);
                    }

                    @Override
                    public void complete() {
                        saveLocalLog("---isisThemeIp---complete()----");
                        binding.screenLockView.isEnable(true);
                    }
                });
            }

        }
    }

    /**
     * Toggles the lock overlay: a visible one is hidden with its title, and a hidden one is shown
     * only in full screen.
     */
    @Override
    protected void showControls() {
        if (binding.screenLockView.isShowing()) {
            binding.screenLockView.hide();
            binding.listenTitle.setVisibility(View.GONE);
        } else {
            if (isPreviewPlaying) {
                binding.screenLockView.show(2, 2, isListen);
            }
        }
    }

}
