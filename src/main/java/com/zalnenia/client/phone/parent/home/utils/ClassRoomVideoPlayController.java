/*
 * Drives autoplay of one shared video view inside a RecyclerView of classroom items. Scrolling
 * picks a visible video holder, moves the view into that holder's video area and sends a playback
 * authorization request for the item's content. The player callbacks then set the volume, start or
 * pause playback, show or hide loading views and posters, and push progress back to the holder.
 * Lifecycle events, dialog state and network reconnects gate playback through the shared flags
 * isAllowPlay, isOnPauseState, isDialogShow and isAuthError. For TempVideoPlayViewHolder items,
 * the stopped position is kept on the item entity so a later resume can seek back to it.
 */
package com.zalnenia.client.phone.parent.home.utils;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.chan.adapter.ParentClassRoomDataListAdapter;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempClassRoomFeedPlayViewHolder;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.parent.ParentClassroomItemEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.List;

import app.parent.callback.SwitchCallback;

/**
 * 教室列表中视频条目的自动播放控制
 */
public class ClassRoomVideoPlayController {
    /**
     * Used to build the video view and to read the quality preference when applyAuthRequest builds
     * a request.
     */
    private Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    private final ParentClassRoomDataListAdapter adapter;
    public LifecycleOwner lifecycleOwner;
    public ZalneniaVideoView videoView;
    /**
     * May be null, and every use checks for that; it gets onToggle(false) before playback requests
     * and onPick(errCode) when initialization fails.
     */
    private SwitchCallback audioFloatController;
    /**
     * This class only reads the value: onPrepared maps it to volume 0/0 or 1/1, and startCarousel
     * uses it to pick the mute icon.
     */
    public boolean isMuted = true;
    /**
     * pauseCarousel sets it and startVideo and resumeCarousel clear it; onPrepared reads it so a
     * video that finishes preparing after a pause stays paused.
     */
    public boolean isPaused = false;
    /**
     * Set by onCompletion. While it is true, onScrolled does nothing and stopCarousel stores an
     * offset of 0 instead of the player position. startCarousel clears it, and so does
     * stopCarousel in its TempVideoPlayViewHolder branch.
     */
    public boolean isCompleted = false;
    /**
     * contentId and language are written by startVideo only for items whose type is 2.
     * applyAuthRequest reads both, together with videoType.
     */
    private int contentId;
    private int language;
    private int videoType;
    /**
     * onScrolled's end-of-list branch starts playback only while this is false; startCarousel sets
     * it to false whenever it attaches the view.
     */
    private boolean isStartPending = false;
    /**
     * Makes startVideo call audioFloatController.onToggle(false) once per run of starts.
     * onScrolled clears it when it scans past a non-video position or finds no playable holder.
     */
    private boolean isBroadcastSent = false;
    /**
     * Written only by checkTopVideoState, where type 1 sets it to true. While it is true,
     * onPrepared pauses instead of resuming and ON_RESUME returns before touching playback.
     */
    private boolean isDialogShow = false;
    /**
     * Adapter position whose holder currently hosts videoView, or RecyclerView.NO_POSITION when no
     * holder does. Each holder helper looks up its holder through this value.
     */
    public int currentCarouselPosition = -1;
    /**
     * Set by initialization failure and by either onError callback, and cleared by onInitSuccess
     * and releaseVideo. While it is set, ON_RESUME and notifyNetConnected send a new auth request
     * instead of resuming the player.
     */
    private boolean isAuthError = false;
    /**
     * True from ON_PAUSE until the next ON_RESUME; it keeps onInitFailure from touching holder
     * views and keeps notifyNetConnected idle.
     */
    private boolean isOnPauseState = false;
    /**
     * Cleared by ON_PAUSE, ON_STOP and ON_DESTROY and set again by ON_RESUME. While it is false,
     * onScrolled ignores scrolling and onPrepared pauses.
     */
    private boolean isAllowPlay = true;

    /**
     * The controller sets the layout manager on recyclerView and registers its scroll and
     * lifecycle listeners itself. A single ZalneniaVideoView is created here and moved between item
     * holders.
     */
    public ClassRoomVideoPlayController(Context context, RecyclerView recyclerView,
                                        LinearLayoutManager layoutManager,
                                        ParentClassRoomDataListAdapter adapter,
                                        LifecycleOwner lifecycleOwner, int videoType,
                                        SwitchCallback audioFloatController) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.lifecycleOwner = lifecycleOwner;
        this.audioFloatController = audioFloatController;
        // Java runs field initializers before the constructor body, so scrollListener and
        // lifecycleObserver are already non-null when they are registered here.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // If the owner is already resumed, the lifecycle library replays ON_RESUME during this
        // call, before videoView exists. With currentCarouselPosition still NO_POSITION, that
        // replay touches no holder, and showCoverDelayed skips because videoView is null.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // This single view instance is re-parented into whichever holder is chosen; holders never
        // get their own player.
        videoView = new ZalneniaVideoView(context);
        videoView.setLayoutParams(lp);
        videoView.setScaleMode(2);
        // The callbacks below are where the player's asynchronous results come back into this
        // controller's flags and holder views.
        videoView.setIVideoViewCallBack(new IVideoViewCallBack() {
            @Override
            public void onInitSuccess(PlayInfoEntity entity) {
                // A null entity skips the server time check, but isAuthError is still cleared.
                if (entity != null) {
                    String deltaTime = String.valueOf(entity.getCurrentTime());
                    DateUtils.verifyServerTime(deltaTime);
                }
                isAuthError = false;
                Log.d("ClassRoomPlayController", "---Init---onInitSuccess---" + GsonUtils.toJson(entity));
            }

            @Override
            public void onInitFailure(int errCode, String errMsg) {
                // Recording the error lets the next ON_RESUME or notifyNetConnected retry
                // authorization.
                isAuthError = true;
                String msg = TextUtil.renderString(errMsg);
                Log.d("ClassRoomPlayController", "---Init---onInitFailure---" + msg);
                // While the screen is paused only the flag is kept, and holder views and the float
                // callback are left alone.
                if (isOnPauseState) {
                    return;
                }
                showLoadingView();
                // When offline the poster appears after the 500 ms delay in showCoverDelayed; when
                // online showDefaultCover runs at once. For a TempVideoPlayViewHolder,
                // showDefaultCover also dismisses the loading view that was just shown.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    showCoverDelayed();
                } else {
                    showDefaultCover();
                }
                if (audioFloatController != null) {
                    audioFloatController.onPick(errCode);
                }
            }

            @Override
            public void onPrepared(AgentObj agentObj) {
                Log.d("ClassRoomPlayController", "---Init---onPrepared---isPause: " + isPaused);
                Log.d("ClassRoomPlayController", "---Init---onPrepared---mIsAllowPlay: " + isAllowPlay);
                Log.d("ClassRoomPlayController", "---Init---onPrepared---isDialogShow: " + isDialogShow);
                // Volume is applied only while playback is allowed, so a video that prepares in
                // the background keeps its previous volume and is paused.
                if (isAllowPlay) {
                    if (isMuted) {
                        videoView.setVolume(0, 0);
                    } else {
                        videoView.setVolume(1, 1);
                    }
                    // resumeCarousel starts playback only when the current holder is a
                    // TempVideoPlayViewHolder; for other holders this branch leaves the player as
                    // it is.
                    if (!isPaused && !isDialogShow) {
                        resumeCarousel();
                    } else {
                        pauseCarousel();
                    }
                } else {
                    pauseCarousel();
                }
                // Runs on every path, so a prepared video never keeps its loading view. For both
                // holder types this also hides the poster.
                dismissLoadingView();
            }

            @Override
            public void onFocusStart() {

            }

            @Override
            public void onFocusPause() {

            }

            @Override
            public void onReleaseFocusPause() {
                saveFeedbackLog("---------------------->onReleaseFocusPause---");
            }

            @Override
            public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

            }

            @Override
            public void onCompletion(AgentObj agentObj) {
                Log.d("ClassRoomPlayController", "---onCompletion---");
                // After completion, stopCarousel(true) stores an offset of 0, rewinds to 0 and
                // keeps currentCarouselPosition. applyAuthRequest then requests the same contentId
                // again, so the item replays in place.
                isCompleted = true;
                stopCarousel(true);
                applyAuthRequest();
            }

            @Override
            public boolean onInfo(AgentObj obj, int what, int extra, float speed) {
                switch (what) {
                    // buffering start
                    case 701:
                        showLoadingView();
                        break;
                    // buffering end
                    case 702:
                        dismissLoadingView();
                        break;
                }
                return false;
            }

            @Override
            public void onInfo(AgentObj obj, int what, long extra, float speed) {

            }

            @Override
            public void onFeedBack(String info) {

            }

            @Override
            public void onSeekComplete(AgentObj agentObj) {

            }

            @Override
            public void onPlayerErrorExit() {

            }

            @Override
            public boolean onError(AgentObj obj, int what, int extra) {
                Log.d("ClassRoomPlayController", "---onError--11--what: " + what);
                // Player errors share the auth-error flag, so recovery goes through a fresh
                // authorization request rather than a plain start.
                isAuthError = true;
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                return false;
            }

            @Override
            public void onTokenRefreshed(TokenEntity tokenEntity) {

            }

            @Override
            public void onAlertDefinitionDown() {

            }

            @Override
            public void onChangedSuccess(int index) {

            }

            @Override
            public void onChangedFail(int errCode, long index) {

            }

            @Override
            public void onBufferingUpdate(AgentObj agentObj, int percent) {

            }

            @Override
            public void onSwitchIP() {
            }

            @Override
            public void onProgressUpdate(long position, long playe_time, long plimer
                    , int liveshift, long current_timestamp) {
                // The argument order is swapped: plimer becomes the progress bar's maximum and
                // position becomes its value.
                updateProgress(plimer, position);
            }

            @Override
            public void onProgressStop() {

            }

            @Override
            public boolean onError(AgentObj obj, int errorCode, String errorStr) {
                Log.d("ClassRoomPlayController", "---onError--22--errorCode: " + errorCode +
                        "--errorStr: " + TextUtil.renderString(errorStr));
                isAuthError = true;
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                return false;
            }

            @Override
            public void onLog(int i, String s) {

            }
        });

    }

    /**
     * Selection rule when the list can scroll: if the last completely visible item is the
     * adapter's last item, it is preferred; otherwise the first completely visible item is
     * preferred. Example: with 10 items and positions 7 to 9 fully visible, and item 9 not a
     * video, the scan goes 9, 8, 7 and starts the first video holder it meets. If none is a video,
     * the method returns and leaves the current playback as it is.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Also reached for programmatic scrolls, because onScrolled fires for every layout
            // scroll change.
            if (!isAllowPlay || isCompleted) return;
            int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
            // A list that fits on screen cannot scroll either way, so it falls to the last branch
            // and plays its first completely visible item.
            if (isScrollable()) {
                // Checking the bottom first lets a video in the last row play even though it can
                // never become the first visible item.
                if (lastItem != RecyclerView.NO_POSITION &&
                        lastItem == layoutManager.getItemCount() - 1) {
                    Log.d("ClassRoomPlayController", "---onScrolled---lastItem---final---");
                    if (!isStartPending) {
                        if (!isPlayableAt(lastItem, recyclerView)) {
                            for (int i = lastItem; i >= firstItem; i--) {
                                if (isPlayableAt(i, recyclerView)) {
                                    startCarousel(i);
                                    return;
                                }
                                // Runs once for each non-video position passed during the backward
                                // scan, so the next startVideo sends onToggle(false) again.
                                isBroadcastSent = false;
                            }
                            return;
                        }
                        startCarousel(lastItem);
                    }
                } else if (firstItem != RecyclerView.NO_POSITION &&
                        firstItem <= layoutManager.getItemCount() - 1) {
                    Log.d("ClassRoomPlayController", "---onScrolled---firstItem---valid---");
                    if (!isPlayableAt(firstItem, recyclerView)) {
                        Log.d("ClassRoomPlayController", "---onScrolled---firstItem---not---ViewHolderCanPlay---" +
                                "firstItem: " + firstItem + "--lastItem: " + lastItem);
                        // With no video holder anywhere between first and last visible, the
                        // current video is detached and currentCarouselPosition is cleared.
                        if (!playFirstPlayable(firstItem, lastItem, recyclerView)) {
                            stopCarousel(false);
                            isBroadcastSent = false;
                        }
                    } else {
                        Log.d("ClassRoomPlayController", "---onScrolled---firstItem---isViewHolderCanPlay---" +
                                "firstItem: " + firstItem + "--lastItem: " + lastItem);
                        startCarousel(firstItem);
                    }
                }
            } else {
                Log.d("FeedPlayController", "---onScrolled---other---");
                // startCarousel ignores holders that are not video holders. If firstItem is
                // NO_POSITION and nothing is playing, startCarousel returns early because the
                // position equals currentCarouselPosition.
                startCarousel(firstItem);
            }
        }
    };

    private final LifecycleObserver lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
        switch (event) {
            case ON_RESUME:
                Log.d("ClassRoomPlayController", "---Lifecycle().addObserver---ON_RESUME---isOnPauseState: " + isOnPauseState);
                Log.d("ClassRoomPlayController", "---Lifecycle().addObserver---ON_RESUME---isAuthError: " + isAuthError);
                Log.d("ClassRoomPlayController", "---Lifecycle().addObserver---ON_RESUME---isDialogShow: " + isDialogShow);
                // Playback is allowed again before the dialog check, so scrolling and onPrepared
                // can work even while the dialog keeps the video paused.
                isAllowPlay = true;
                isOnPauseState = false;
                if (isDialogShow) {
                    return;
                }
                // A failed authorization cannot be resumed with start, so a new request is sent
                // and the loading view covers the wait.
                if (isAuthError) {
                    showLoadingView();
                    applyAuthRequest();
                } else {
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        showLoadingView();
                        showCoverDelayed();
                    } else {
                        resumeCarousel();
                    }
                }
                break;
            case ON_PAUSE:
                Log.d("ClassRoomPlayController", "---Lifecycle().addObserver---ON_PAUSE---");
                // Scrolling and onPrepared stay blocked until ON_RESUME, and pauseCarousel stores
                // isPaused for the prepared-state check.
                isAllowPlay = false;
                isOnPauseState = true;
                pauseCarousel();
                // The report uses the video and series ids held in ZalneNiaApplication, not this
                // controller's contentId.
                PlayRecordUtils.getInstance().reportVideoComplete(String.valueOf(1),
                        ZalneNiaApplication.reportVideoId, ZalneNiaApplication.reportSeriesId, UserConfigHelper.getUserToken());
                break;
            case ON_STOP:
                Log.d("ClassRoomPlayController", "---Lifecycle().addObserver---ON_STOP---");
                // ON_STOP only blocks playback; ON_PAUSE has already paused the player.
                isAllowPlay = false;
                break;
            case ON_DESTROY:
                Log.d("ClassRoomPlayController", "---Lifecycle().addObserver---ON_DESTROY---");
                isAllowPlay = false;
                // releaseVideo unregisters both listeners, and no path in this class registers
                // them again, so the controller is finished after ON_DESTROY.
                releaseVideo();
                break;
        }
    };

    /**
     * Every start, replay and retry goes through here. The request combines the stored token,
     * refresh token and utag, the quality preference, and the contentId, language and videoType
     * fields. It is built with auto play off; in this class playback is started from onPrepared
     * through resumeCarousel.
     */
    private void applyAuthRequest() {
        Log.d("ClassRoomPlayController", "---setInfo----" + contentId);
        if (audioFloatController != null) {
            saveFeedbackLog("---ClassRoomPlayController---showOrHideAudioFloatView==false---");
            audioFloatController.onToggle(false);
        }
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag())
                .setContentId(contentId)
                .setContext(ZalneNiaApplication.getAppContext())
                .setDefinition(QualityPrefs.getInstance(context).getQualityType())
                .setLang(language)
                .setType(videoType)
                .setMediaType(1)
                .setStartType("1")
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setXchain("")
                .setResourceType(VideoViewBuilder.ResourceType.online)
                .setAutoPlay(false)
                .build();
        videoView.setAuthRequestEntity(authRequestEntity);
    }

    /**
     * Only TempVideoPlayViewHolder gets a poster here. A holder of another type, or a position
     * whose holder is off screen (a null lookup), is left untouched.
     */
    private void showDefaultCover() {
        Log.d("ClassRoomPlayController", "---showDefaultCover---currentCarouselPosition: " + currentCarouselPosition);
        if (currentCarouselPosition != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                ParentClassRoomDataListAdapter.TempVideoPlayViewHolder videoHolder =
                        (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                videoHolder.showPoster();
                videoHolder.hideMuteButton();
                videoHolder.loadingView.dismiss();
            }
        }
    }

    /**
     * Works for both video holder types; a null holder lookup for an off-screen position does
     * nothing.
     */
    private void showLoadingView() {
        Log.d("ClassRoomPlayController", "---showLoadingView---currentCarouselPosition: " + currentCarouselPosition);
        if (currentCarouselPosition != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                ParentClassRoomDataListAdapter.TempVideoPlayViewHolder videoPlayHolder =
                        (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                videoPlayHolder.loadingView.show();
            } else if (holder instanceof TempClassRoomFeedPlayViewHolder) {
                TempClassRoomFeedPlayViewHolder classroomFeedPlayHolder =
                        (TempClassRoomFeedPlayViewHolder) holder;
                classroomFeedPlayHolder.loadingView.show();
            }
        }
    }

    /**
     * Precondition: position must be below adapter.items.size(), because get throws otherwise.
     * Example: an item of type 2 with video id 1234 sets contentId to 1234 and language to 1. An
     * item of any other type keeps the previous contentId and language, and videoType becomes 76
     * either way.
     */
    private void startVideo(int position) {
        Log.d("ClassRoomPlayController", "---startVideo---position: " + position);
        isPaused = false;
        if (adapter != null && adapter.items != null && !adapter.items.isEmpty()) {
            Log.d("FeedPlayController", "---startVideo---isSendVideoPlayBroadCase: " + isBroadcastSent);
            if (!isBroadcastSent) {
                isBroadcastSent = true;
                if (audioFloatController != null) {
                    saveFeedbackLog("---FeedPlayController--startVideo---showOrHideVide==false---");
                    audioFloatController.onToggle(false);
                }
            }
            ParentClassroomItemEntity itemEntity = adapter.items.get(position);
            // A null entry stops the carousel instead of sending a request with stale content
            // fields.
            if (null == itemEntity) {
                dismissLoadingView();
                stopCarousel(false);
                return;
            }
            int subType = itemEntity.getType();
            Log.d("ClassRoomPlayController", "---startVideo---getSubType: " + subType);
            if (subType == 2) {
                contentId = itemEntity.getVideoId();
                language = 1;
                Log.d("ClassRoomPlayController", "---startVideo---filmId: " + contentId +
                        "--lang: " + language);
            }
            videoType = 76;
            applyAuthRequest();
        }

    }

    /**
     * Only TempClassRoomFeedPlayViewHolder shows a progress bar. A current value of 0 leaves the
     * bar as it is, and values above Integer.MAX_VALUE wrap when cast to int.
     */
    private void updateProgress(long plimer, long playeTime) {
        if (currentCarouselPosition != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition
                    (currentCarouselPosition);
            if (holder instanceof TempClassRoomFeedPlayViewHolder) {
                TempClassRoomFeedPlayViewHolder playHolder = (TempClassRoomFeedPlayViewHolder) holder;
                if (playeTime != 0) {
                    playHolder.videoProgress.setMax((int) plimer);
                    playHolder.videoProgress.setProgress((int) playeTime);
                }
            }
        }
    }

    /**
     * The network is checked again when this is scheduled. Posting on videoView runs the runnable
     * on the UI thread, and showDefaultCover reads currentCarouselPosition when it runs, not when
     * it was posted.
     */
    private void showCoverDelayed() {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            if (videoView != null) {
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDefaultCover();
                    }
                }, 500);
            }
        }
    }

    /**
     * Both holder types also hide their poster here, so the video surface is uncovered once
     * loading ends.
     */
    private void dismissLoadingView() {
        Log.d("ClassRoomPlayController", "---dismissLoadingView---currentCarouselPosition: " + currentCarouselPosition);
        if (currentCarouselPosition != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                ParentClassRoomDataListAdapter.TempVideoPlayViewHolder videoPlayHolder =
                        (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                videoPlayHolder.hidePoster();
                videoPlayHolder.loadingView.dismiss();
            } else if (holder instanceof TempClassRoomFeedPlayViewHolder) {
                TempClassRoomFeedPlayViewHolder classroomFeedPlayHolder =
                        (TempClassRoomFeedPlayViewHolder) holder;
                classroomFeedPlayHolder.hidePoster();
                classroomFeedPlayHolder.loadingView.dismiss();
            }
        }
    }

    /**
     * Scans forward and stops at the first match. Example: with first 3 and last 6, item 3 a
     * header and item 4 a video, startCarousel(4) runs and the method returns true. If lastItem is
     * NO_POSITION (-1), the loop never runs and the result is false.
     */
    private boolean playFirstPlayable(int firstItem, int lastItem, RecyclerView recyclerView) {
        for (int i = firstItem; i <= lastItem; i++) {
            if (isPlayableAt(i, recyclerView)) {
                startCarousel(i);
                return true;
            }
        }
        return false;
    }


    /**
     * A position counts as playable only if its holder is currently laid out and is one of the two
     * video holder types. Positions whose holders are not attached return false, whatever their
     * data.
     */
    private boolean isPlayableAt(int firstItem, RecyclerView recyclerView) {
        RecyclerView.ViewHolder firstItemHolder = recyclerView.findViewHolderForAdapterPosition(firstItem);
        return firstItemHolder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder ||
                firstItemHolder instanceof TempClassRoomFeedPlayViewHolder;
    }

    /**
     * Unlike pauseCarousel, this pauses for either holder type and leaves isPaused and the stored
     * offset unchanged.
     */
    public void pauseCurrentVideo() {
        if (currentCarouselPosition != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                ParentClassRoomDataListAdapter.TempVideoPlayViewHolder viewHolder =
                        (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                if (viewHolder != null) {
                    videoView.pause();
                }
            } else if (holder instanceof TempClassRoomFeedPlayViewHolder) {
                TempClassRoomFeedPlayViewHolder viewHolder =
                        (TempClassRoomFeedPlayViewHolder) holder;
                if (viewHolder != null) {
                    videoView.pause();
                }
            }
        }
    }


    /**
     * Only TempVideoPlayViewHolder is handled. The player is moved to the offset stored by
     * stopCarousel before pausing, and setting isPaused keeps a later onPrepared from starting it.
     */
    public void pauseCarousel() {
        Log.d("ClassRoomPlayController", "---pauseItemCarouselWithTarget---currentCarouselPosition: " + currentCarouselPosition);
        if (adapter != null && adapter.items != null && !adapter.items.isEmpty()) {
            if (currentCarouselPosition != RecyclerView.NO_POSITION) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
                Log.d("ClassRoomPlayController", "---pauseItemCarouselWithTarget---viewHolder: " + holder);
                if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                    Log.d("ClassRoomPlayController", "---pauseItemCarouselWithTarget---111---");
                    ParentClassRoomDataListAdapter.TempVideoPlayViewHolder viewHolder =
                            (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                    ParentClassroomItemEntity itemEntity = adapter.items
                            .get(currentCarouselPosition);
                    if (itemEntity == null) return;
                    int currentDuration = itemEntity.getCurrentDuration();
                    if (currentDuration > 0) {
                        Log.d("ClassRoomPlayController", "---pauseItemCarouselWithTarget---222---");
                        videoView.seekTo(currentDuration);
                    }
                    Log.d("ClassRoomPlayController", "---pauseItemCarouselWithTarget---444---");
                    isPaused = true;
                    videoView.pause();
                }
            }
        }
    }

    /**
     * After this the listeners are gone and the view is released; isAuthError is cleared so a new
     * controller state does not start in retry mode.
     */
    public void releaseVideo() {
        Log.d("ClassRoomPlayController", "---releaseVideo---");
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        recyclerView.removeOnScrollListener(scrollListener);
        videoView.setIVideoViewCallBack(null);
        videoView.pause();
        videoView.release();
        isAuthError = false;
    }


    /**
     * Restarts the player for either holder type without seeking, touching the poster or mute
     * button, or changing isPaused.
     */
    public void resumeCarouselItem() {
        Log.d("ClassRoomPlayController", "---resumeItemCarousel---currentCarouselPosition: " + currentCarouselPosition);
        if (currentCarouselPosition != RecyclerView.NO_POSITION) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                Log.d("ClassRoomPlayController", "---resumeItemCarousel---currentCarouselPosition--error---");
                ParentClassRoomDataListAdapter.TempVideoPlayViewHolder viewHolder =
                        (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                Log.d("ClassRoomPlayController", "---resumeItemCarousel---currentCarouselPosition---start---");
                if (viewHolder != null) {
                    videoView.start();
                }
            } else if (holder instanceof TempClassRoomFeedPlayViewHolder) {
                TempClassRoomFeedPlayViewHolder viewHolder =
                        (TempClassRoomFeedPlayViewHolder) holder;
                Log.d("ClassRoomPlayController", "---resumeItemCarousel---currentCarouselPosition--error---");
                Log.d("ClassRoomPlayController", "---resumeItemCarousel---currentCarouselPosition---start---");
                if (viewHolder != null) {
                    videoView.start();
                }
            }
        }
    }

    /**
     * Only TempVideoPlayViewHolder is resumed. Example: an item stopped at 42000 has
     * currentDuration 42000, so the player seeks there before start. An offset of 0 skips the seek
     * and plays from the player's current position.
     */
    public void resumeCarousel() {
        Log.d("ClassRoomPlayController", "---resumeItemCarouselWithTarget---currentCarouselPosition: " + currentCarouselPosition);
        if (adapter != null && adapter.items != null && !adapter.items.isEmpty()) {
            if (currentCarouselPosition != RecyclerView.NO_POSITION) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
                if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                    Log.d("ClassRoomPlayController", "---resumeItemCarouselWithTarget---errorViewHolder---");
                    ParentClassRoomDataListAdapter.TempVideoPlayViewHolder viewHolder =
                            (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                    ParentClassroomItemEntity itemEntity = adapter.items
                            .get(currentCarouselPosition);
                    if (itemEntity == null) return;
                    int currentDuration = itemEntity.getCurrentDuration();
                    if (currentDuration > 0) {
                        videoView.seekTo(currentDuration);
                    }
                    videoView.start();
                    isPaused = false;
                    viewHolder.hidePoster();
                    viewHolder.showMuteButton();
                    Log.d("ClassRoomPlayController", "---resumeItemCarouselWithTarget---start---");
                }
            }
        }
    }

    protected void saveFeedbackLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * This does not change isMuted, so the next onPrepared applies the volume from isMuted again.
     */
    public void setVolume(float left, float right) {
        Log.d("ClassRoomPlayController", "---setVolume---var1: " + left + "--var2: " + right);
        if (videoView != null) {
            videoView.setVolume(left, right);
        }
    }

    /**
     * Example: with item 2 playing and item 5 chosen, stopCarousel(false) stores item 2's
     * position, detaches the view and shows item 2's poster. The view then moves into item 5, item
     * 5's request is sent and currentCarouselPosition becomes 5. If the holder at position is not
     * a video holder, currentCarouselPosition stays NO_POSITION after the stop.
     */
    public void startCarousel(int position) {
        Log.d("ClassRoomPlayController", "---startItemCarousel---position: " + position);
        if (currentCarouselPosition == position) {
            return;
        }
        // Stopping first saves the old item's offset while currentCarouselPosition still points at
        // it.
        stopCarousel(false);
        isCompleted = false;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
            ParentClassRoomDataListAdapter.TempVideoPlayViewHolder viewHolder =
                    (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
            viewHolder.loadingView.show();
            // A view can have only one parent, and Android throws IllegalStateException when
            // adding a view that already has one, so it is removed from its previous holder first.
            if (videoView != null && videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            viewHolder.videoArea.addView(videoView);
            isStartPending = false;
            // startVideo runs while currentCarouselPosition is still NO_POSITION, so the new
            // position is recorded only after the request has been sent.
            startVideo(position);
            viewHolder.showMuteButton();
            if (isMuted) {
                viewHolder.ivMute.setImageResource(R.drawable.voice_close);
            } else {
                viewHolder.ivMute.setImageResource(R.drawable.voice_normal);
            }
            viewHolder.clearState();
            currentCarouselPosition = position;
        } else if (holder instanceof TempClassRoomFeedPlayViewHolder) {
            TempClassRoomFeedPlayViewHolder viewHolder =
                    (TempClassRoomFeedPlayViewHolder) holder;
            viewHolder.loadingView.show();
            if (videoView != null && videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            viewHolder.videoArea.addView(videoView);
            isStartPending = false;
            startVideo(position);
            viewHolder.showMute();
            if (isMuted) {
                viewHolder.ivMute.setImageResource(R.drawable.voice_close);
            } else {
                viewHolder.ivMute.setImageResource(R.drawable.voice_normal);
            }
            viewHolder.recycle();
            currentCarouselPosition = position;
        }
    }

    /**
     * Only TempVideoPlayViewHolder stores an offset and changes its views. With isReplay the view
     * stays attached, is rewound to 0 and keeps its position. Without it the view is paused and
     * removed from the holder, and currentCarouselPosition is cleared even when the holder is off
     * screen. An empty adapter makes the call do nothing and leaves the position unchanged.
     */
    public void stopCarousel(boolean isReplay) {
        if (adapter != null && adapter.items != null && !adapter.items.isEmpty()) {
            Log.d("ClassRoomPlayController", "---stopItemCarousel---currentCarouselPosition: " + currentCarouselPosition +
                    "--isReplay: " + isReplay);
            if (currentCarouselPosition != RecyclerView.NO_POSITION) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
                if (holder instanceof ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) {
                    ParentClassRoomDataListAdapter.TempVideoPlayViewHolder viewHolder =
                            (ParentClassRoomDataListAdapter.TempVideoPlayViewHolder) holder;
                    ParentClassroomItemEntity itemEntity = adapter.items
                            .get(currentCarouselPosition);
                    // A completed video stores 0, so the next resume starts from the beginning;
                    // isCompleted is consumed here.
                    if (isCompleted) {
                        if (itemEntity != null) {
                            itemEntity.setCurrentDuration(0);
                        }
                        isCompleted = false;
                    } else {
                        if (itemEntity != null) {
                            // getCurrentPosition returns a long and is cast to int here; values
                            // past Integer.MAX_VALUE wrap.
                            itemEntity.setCurrentDuration((int) videoView.getCurrentPosition());
                        }
                    }
                    if (!isReplay) {
                        videoView.pause();
                        viewHolder.videoArea.removeAllViews();
                        viewHolder.showPoster();
                        viewHolder.hideMuteButton();
                        viewHolder.loadingView.dismiss();
                    } else {
                        if (null != videoView) {
                            Log.d("ClassRoomPlayController", "---stopItemCarousel---seekTo(0)---");
                            viewHolder.showPoster();
                            viewHolder.loadingView.show();
                            videoView.seekTo(0);
                        }
                    }
                }
            }
            if (!isReplay) {
                currentCarouselPosition = RecyclerView.NO_POSITION;
            }
        }
    }

    /**
     * Type 1 marks the dialog as shown and pauses. Type 3 marks it as not shown and returns, so
     * the video stays as it is. Any other type clears the mark and calls resumeCarousel.
     */
    public void checkTopVideoState(int type) {
        Log.d("ClassRoomPlayController", "---checkIsClassRoomTopVideoOnPauseOrOnResume---type: " + type);
        isDialogShow = type == 1;
        if (type == 3) {
            Log.d("ClassRoomPlayController", "---checkIsClassRoomTopVideoOnPauseOrOnResume---keep--onPause---");
            return;
        }
        Log.d("ClassRoomPlayController", "---checkIsClassRoomTopVideoOnPauseOrOnResume---isDialogShow: " + isDialogShow);
        if (type == 1) {
            pauseCarousel();
        } else {
            resumeCarousel();
        }
    }

    /**
     * Returns 0 after completion so callers do not read the final position as a resume point.
     */
    public int getCurrentPlayPosition() {
        return isCompleted ? 0 :
                videoView != null ? (int) videoView.getCurrentPosition() : 0;
    }

    /**
     * A positive direction checks scrolling down and a negative one scrolling up; the list counts
     * as scrollable if it can move either way.
     */
    public boolean isScrollable() {
        return recyclerView.canScrollVertically(1) ||
                recyclerView.canScrollVertically(-1);
    }

    /**
     * Acts only while the screen is resumed. A pending auth error triggers a new request with the
     * loading view shown; otherwise the current item resumes from its stored offset.
     */
    public void notifyNetConnected() {
        Log.d("ClassRoomPlayController", "---notifyNetConnect---isAuthError: " + isAuthError);
        Log.d("ClassRoomPlayController", "---notifyNetConnect---mIsAllowPlay: " + isAllowPlay);
        Log.d("ClassRoomPlayController", "---notifyNetConnect---isOnPauseState: " + isOnPauseState);
        if (isAllowPlay && !isOnPauseState) {
            if (isAuthError) {
                showLoadingView();
                applyAuthRequest();
            } else {
                resumeCarousel();
            }
        }
    }
}
