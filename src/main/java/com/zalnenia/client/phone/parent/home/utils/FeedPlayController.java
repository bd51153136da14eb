/*
 * Runs autoplay for a vertical feed. A scroll listener picks a completely visible item, and
 * startItemCarousel stops the previous item and moves the one player view into the new holder.
 * startVideo then builds an auth request from that item's entity and the stored tokens and hands
 * it to the player. Player callbacks find the holder through currentCarouselPosition to update its
 * loading view, progress bar and poster, and completion moves on to the next item. A lifecycle
 * observer flips isAllowPlay, pauses or resumes at the progress that stopItemCarousel saved into
 * the entity, and releases the player on destroy.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentEnlightenmentChanListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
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

import app.parent.callback.SwitchCallback;

/**
 * Drives autoplay for a feed list. One shared ZalneniaVideoView is moved into the videoArea of
 * whichever TempFeedPlayViewHolder is current. currentCarouselPosition is -1 whenever nothing is
 * playing.
 */
public class FeedPlayController {
    private static final String TAG = "FeedPlayController";

    /**
     * Used for quality prefs, string resources and creating the player; most other lookups go
     * through the application context instead.
     */
    private Context context;
    /**
     * Installed on recyclerView in the constructor, so its completely-visible positions and smooth
     * scrolling describe this same list.
     */
    public CenterLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Its list is indexed by adapter position, the same index held in currentCarouselPosition, and
     * each entity there stores the saved progress for its video.
     */
    private final ParentEnlightenmentChanListAdapter adapter;
    public LifecycleOwner lifecycleOwner;
    /**
     * Receives onToggle(false) once per cycle of isBroadcastSent, when a video starts.
     */
    public SwitchCallback switchCallback;

    /**
     * Gate for the scroll listener: until setCanPlay(true) is called, scrolling never starts or
     * stops any item.
     */
    private boolean canPlay = false;
    /**
     * Starts true, so the first playback is silent; read by onPrepared,
     * resumeItemCarouselWithTarget and the mute icon in startItemCarousel.
     */
    public boolean isMute = true;
    /**
     * Set by pauseItemCarousel and cleared by startVideo and resumeItemCarouselWithTarget;
     * onPrepared reads it to decide between pausing and starting once the player is ready.
     */
    public boolean isPause = false;
    /**
     * Set in onCompletion just before nextItem, so the stopItemCarousel call made by the next
     * start saves progress 0 instead of the end position; cleared again in startItemCarousel.
     */
    public boolean isPlayCompleted = false;
    /**
     * Set when nextItem finds no next item, so reaching the bottom of the list does not restart
     * the last item; cleared whenever a new item is attached.
     */
    private boolean isLastItemReached = false;
    /**
     * Keeps the switch callback to one call until the scroll listener resets the flag after
     * finding non-playable items.
     */
    private boolean isBroadcastSent = false;
    public int currentCarouselPosition = -1;

    /**
     * contentId, lang and contentType are filled by startVideo from the entity; if the sub type
     * matches neither branch, the values from the previous call are sent again.
     */
    private int contentId;
    private int lang;
    private int contentType = 16;
    /**
     * Joined with a fixed suffix into the request's xchain value; nothing in this class reassigns
     * it.
     */
    private String xchainPrefix = "";
    /**
     * Mirrors the lifecycle: false after ON_PAUSE, ON_STOP or ON_DESTROY and true after ON_RESUME;
     * it blocks scroll autoplay, makes onPrepared pause, and keeps resumed playback muted.
     */
    private boolean isAllowPlay = true;
    /**
     * Created once in the constructor and moved between holders' videoArea containers instead of
     * creating one player per row.
     */
    public ZalneniaVideoView videoView;

    /**
     * scrollListener and lifecycleObserver are field initializers, which Java runs before this
     * body, so both are non-null when registered here.
     */
    public FeedPlayController(Context context, RecyclerView recyclerView, CenterLayoutManager layoutManager,
                              ParentEnlightenmentChanListAdapter adapter, LifecycleOwner lifecycleOwner, SwitchCallback switchCallback) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.lifecycleOwner = lifecycleOwner;
        this.switchCallback = switchCallback;
        this.recyclerView.setLayoutManager(layoutManager);

        //滚动事件监听
        this.recyclerView.addOnScrollListener(scrollListener);
        //生命周期监听
        this.lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);

        //创建播放器控件
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        );
        // MATCH_PARENT params make the player fill whichever videoArea it is later added to.
        videoView = new ZalneniaVideoView(context);
        videoView.setLayoutParams(params);
        videoView.setScaleMode(2);
        // Events from the player come back here; most are ignored, and the rest reach the current
        // holder through currentCarouselPosition.
        videoView.setIVideoViewCallBack(new IVideoViewCallBack() {
            @Override
            public void onFeedBack(String log) {

            }

            @Override
            public void onInitSuccess(PlayInfoEntity playInfoEntity) {
                // The server time reported by the player is passed to DateUtils; a null entity
                // skips this and is only logged.
                if (playInfoEntity != null) {
                    DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
                }
                Log.d(TAG, "---Init---onInitSuccess---" + GsonUtils.toJson(playInfoEntity));
            }

            @Override
            public void onInitFailure(int errorType, String errorMsg) {
                Log.d(TAG, "---Init---onInitFailure---" + TextUtil.renderString(errorMsg));
            }

            // Runs once the player has prepared the request from startVideo. If isAllowPlay is
            // false (lifecycle paused) or isPause is set, pauseItemCarousel seeks to the saved
            // progress and pauses; otherwise resumeItemCarouselWithTarget seeks and starts.
            @Override
            public void onPrepared(AgentObj agentObj) {
                Log.d(TAG, "---Init---onPrepared---isMute: " + isMute);
                Log.d(TAG, "---Init---onPrepared---mIsAllowPlay: " + isAllowPlay);
                Log.d(TAG, "---Init---onPrepared---isPause: " + isPause);

                if (isAllowPlay) {
                    // Volume follows isMute here, before the play or pause decision below.
                    if (isMute) {
                        videoView.setVolume(0f, 0f);
                    } else {
                        videoView.setVolume(1f, 1f);
                    }
                    if (isPause) {
                        pauseItemCarousel();
                    } else {
                        resumeItemCarouselWithTarget();
                    }
                } else {
                    pauseItemCarousel();
                }

                // Called on every branch, so the poster and loading view are hidden even when the
                // item stays paused.
                dismissLoadingView();
            }

            @Override
            public void onChangedSuccess(int i) {

            }

            @Override
            public void onChangedFail(int i, long time) {

            }

            @Override
            public void onBufferingUpdate(AgentObj pf, int percent) {

            }

            @Override
            public void onCompletion(AgentObj pf) {
                //播放完成时执行下一个item
                isPlayCompleted = true;
                // nextItem still sees currentCarouselPosition at the finished item and uses it to
                // pick the next position.
                nextItem();
            }

            @Override
            public void onPlayerErrorExit() {

            }

            // Both error overloads show the same toast, report an exception event with the codes,
            // and return false.
            @Override
            public boolean onError(AgentObj pf, int what, int extra) {
                // Written through FeedBackUtil, which saves the text.
                logFeedBack(TAG + "---onError--11--what: " + what);
                //播放遇到用户无法理解的错误，提示且打点
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "网络繁忙，请稍后重试");
                EventLogReporter.getInstance().sendExceptionEvent("operate", "player_video", String.valueOf(what), " errorCode:" + what + " extra:" + extra);
                return false;
            }

            @Override
            public boolean onError(AgentObj pf, int errorCode, String errorString) {
                logFeedBack(TAG + "---onError--22--errorCode: " + errorCode + "--errorStr: " + TextUtil.renderString(errorString));

                //播放遇到用户无法理解的错误，提示且打点
                EventLogReporter.getInstance().sendExceptionEvent("operate", "player_video", String.valueOf(errorCode), " errorCode:" + errorCode + ",errorStr:" + errorString);
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "网络繁忙，请稍后重试");
                return false;
            }

            @Override
            public void onFocusPause() {

            }

            @Override
            public void onReleaseFocusPause() {
                logFeedBack("---------------------->" + "onReleaseFocusPause---");
            }

            @Override
            public void onFocusStart() {

            }

            @Override
            public void onTokenRefreshed(TokenEntity tokenEntity) {

            }

            @Override
            public void onSeekComplete(AgentObj pf) {

            }

            @Override
            public void onVideoSizeChanged(AgentObj pf, int width, int height, int sarNum, int sarDen) {

            }

            @Override
            public void onProgressUpdate(long position, long bufferedPosition, long duration, int payload, long downloadRate) {
                // Arguments are passed in the order of updateProgress's own parameters, duration
                // first.
                updateProgress(duration, position);
            }

            @Override
            public boolean onInfo(AgentObj pf, int what, int extra, float extra2) {
                // Only the two buffering codes are handled; they show or hide the loading view of
                // the current holder, and every other code falls through.
                switch (what) {
                    //开始缓冲
                    case 701:
                        showLoadingView();
                        break;

                    //缓冲结束
                    case 702:
                        dismissLoadingView();
                        break;
                }
                return false;
            }

            @Override
            public void onInfo(AgentObj pf, int what, long extra, float extra2) {

            }

            @Override
            public void onLog(int type, String msg) {

            }

            @Override
            public void onProgressStop() {

            }

            @Override
            public void onAlertDefinitionDown() {

            }

            @Override
            public void onSwitchIP() {

            }
        });
    }

    /**
     * Resolves the entity at the position, records its id, language and type, and gives the player
     * an auth request built from them. Callers set currentCarouselPosition first, so the
     * missing-payload branches below can find the holder in stopItemCarousel, which then resets
     * the index to -1 and signals startItemCarousel to skip the mute UI.
     */
    private void startVideo(int currentPosition) {
        Log.d(TAG, "---startVideo---position: " + currentPosition);
        // Cleared before anything else, so the following onPrepared starts playback rather than
        // pausing, unless isAllowPlay is false.
        isPause = false;
        // With no list, no request is built and currentCarouselPosition keeps the value the caller
        // set.
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }

        Log.d(TAG, "---startVideo---isSendVideoPlayBroadCase: " + isBroadcastSent);

        // The first start after each reset of isBroadcastSent calls onToggle(false); later starts
        // skip it.
        if (!isBroadcastSent) {
            isBroadcastSent = true;
            if (switchCallback != null) {
                logFeedBack("---FeedPlayController--startVideo---showOrHideVide==false---");
                switchCallback.onToggle(false);
            }
        }

        ParentHomeEntity parentHomeEntity = adapter.getList().get(currentPosition);
        Log.d(TAG, "---startVideo---getSubType: " + parentHomeEntity.getSubType());

        if (parentHomeEntity.getSubType().equals("video_play_film")) {
            FeedMovieEntity feedMovieEntity = parentHomeEntity.getFeedMovie();
            // A film item without its movie payload cannot be requested, so the item is stopped
            // and the player keeps its previous source.
            if (feedMovieEntity == null) {
                dismissLoadingView();
                stopItemCarousel();
                return;
            }

            contentId = feedMovieEntity.getId();
            // Each branch sets its own contentType, which reaches the request through setType.
            contentType = 50;
            lang = feedMovieEntity.getLang();
            Log.d(TAG, "---startVideo---filmId: " + contentId + "--lang: " + lang);
        } else if (parentHomeEntity.getSubType().equals("video_play_animation")) {
            FeedVideoEntity feedVideoEntity = parentHomeEntity.getFeedVideo();
            if (feedVideoEntity == null) {
                dismissLoadingView();
                stopItemCarousel();
                return;
            }
            contentId = feedVideoEntity.getIpId();
            contentType = 16;
            lang = feedVideoEntity.getLang();
            Log.d(TAG, "---startVideo---videoIpId: " + contentId + "--lang: " + lang);
        }

        //设置播放资源
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUtag())
                .setContentId(contentId)
                .setContext(ZalneNiaApplication.getContext())
                .setDefinition(QualityPrefs.getInstance(context).getQualityType())
                .setLang(lang)
                .setType(contentType)
                .setMediaType(1)
                .setStartType("1")
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setXchain(xchainPrefix + "-Y8")
                .setResourceType(VideoViewBuilder.ResourceType.online)
                .setAutoPlay(false)
                .build();

        // No play call follows here; whether the item starts or stays paused is decided later in
        // onPrepared.
        videoView.setAuthRequestEntity(authRequestEntity);
    }

    /**
     * Updates the progress bar only while an item is current and its holder is bound. A zero
     * position is skipped, so an early report does not wipe the bar. Example: duration 120000 and
     * position 30000 give max 120000 and progress 30000; both are cast to int.
     */
    private void updateProgress(long duration, long position) {
        if (currentCarouselPosition != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
                return;
            }
            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder maskView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;

            if (position != 0) {
                maskView.videoProgress.setMax((int) duration);
                maskView.videoProgress.setProgress((int) position);
            }
        }
    }

    /**
     * Does nothing when no item is current or its row is off screen, because
     * findViewHolderForAdapterPosition returns null for unbound positions.
     */
    private void dismissLoadingView() {
        Log.d(TAG, "---dismissLoadingView---currentCarouselPosition: " + currentCarouselPosition);
        if (currentCarouselPosition != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
                return;
            }
            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder maskView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;
            //隐藏封面图，loadingView消失
            maskView.hidePoster();
            maskView.loadingView.dismiss();
        }
    }

    //查找第一个可以播放的item
    private boolean playFirstPlayableInRange(int first, int last, RecyclerView recyclerView) {
        for (int i = first; i <= last; i++) {
            if (isViewHolderCanPlay(i, recyclerView)) {
                startItemCarousel(i);
                return true;
            }
        }
        return false;
    }

    //判断holder是否可以播放
    private boolean isViewHolderCanPlay(int position, RecyclerView recyclerView) {
        // Only positions bound to a TempFeedPlayViewHolder count; off-screen positions give null
        // and so are never playable.
        return recyclerView.findViewHolderForAdapterPosition(position) instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder;
    }

    /**
     * next item and play
     */
    private void nextItem() {
        Log.d(TAG, "---nextItem---currentCarouselPosition: " + currentCarouselPosition);

        if (adapter == null) {
            return;
        }

        if (currentCarouselPosition < adapter.getItemCount() - 1) {
            if (canScrollList()) {
                // Scrolling does not start anything itself; the scroll listener's onScrolled picks
                // the item once the list moves, by its own visibility rules.
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentCarouselPosition + 1);
            } else {
                // A list that cannot scroll shows all its rows already, so the next row is started
                // directly.
                startItemCarousel(currentCarouselPosition + 1);
            }
        } else {
            isLastItemReached = true;
            stopItemCarousel();
        }
    }

    /**
     * Shown only for a bound holder at the current index; without one the buffering event has no
     * visible effect.
     */
    private void showLoadingView() {
        Log.d(TAG, "---showLoadingView---currentCarouselPosition: " + currentCarouselPosition);
        if (currentCarouselPosition == -1) {
            return;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
        if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
            return;
        }
        ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder maskView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;
        maskView.loadingView.show();
    }

    /**
     * 停止正在播放的item：记录播放进度，暂停播放器并恢复封面图
     */
    public void stopItemCarousel() {
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }

        Log.d(TAG, "---stopItemCarousel---currentCarouselPosition: " + currentCarouselPosition);

        if (currentCarouselPosition != -1) {
            // The holder can be null for an off-screen row; progress is still saved and the player
            // paused, and only the view steps are skipped.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder maskView = null;
            if (viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) {
                maskView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;
            }

            ParentHomeEntity parentHomeEntity = adapter.getList().get(currentCarouselPosition);

            if (parentHomeEntity.getSubType().equals("video_play_film")) {
                FeedMovieEntity feedMovieEntity = parentHomeEntity.getFeedMovie();

                // A finished video saves 0, so the next start begins at the beginning; otherwise
                // the player position is cast to int and stored.
                if (isPlayCompleted) {
                    if (feedMovieEntity != null) {
                        feedMovieEntity.setCurrentDuration(0);
                    }
                    if (maskView != null) {
                        maskView.videoProgress.setProgress(0);
                    }
                } else {
                    if (feedMovieEntity != null) {
                        feedMovieEntity.setCurrentDuration((int) videoView.getCurrentPosition());
                    }
                }
            } else if (parentHomeEntity.getSubType().equals("video_play_animation")) {
                FeedVideoEntity feedVideoEntity = parentHomeEntity.getFeedVideo();

                if (isPlayCompleted) {
                    if (feedVideoEntity != null) {
                        feedVideoEntity.setCurrentDuration(0);
                    }
                    if (maskView != null) {
                        maskView.videoProgress.setProgress(0);
                    }
                } else {
                    if (feedVideoEntity != null) {
                        feedVideoEntity.setCurrentDuration((int) videoView.getCurrentPosition());
                    }
                }
            }

            // Paused before being detached, so a player that has been removed from the list does
            // not keep playing.
            videoView.pause();
            if (maskView != null) {
                // Removes the shared player from this holder so startItemCarousel can add it to
                // the next one.
                maskView.videoArea.removeAllViews();
                maskView.showPoster();
                maskView.hideMute();
                maskView.loadingView.dismiss();
            }
        }

        currentCarouselPosition = -1;
    }

    /**
     * list can be scrolled or not
     */
    public boolean canScrollList() {
        return recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
    }

    /**
     * Pauses the player only; unlike pauseItemCarousel it does not seek, set isPause or save
     * progress, and it does nothing when the row is off screen.
     */
    public void pauseCurrentVideo() {
        if (currentCarouselPosition != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
                return;
            }

            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder viewHolder1 = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;

            if (viewHolder1 != null) {
                videoView.pause();
            }
        }
    }

    /**
     * 暂停正在播放的item：定位到已记录的进度并暂停视频
     */
    public void pauseItemCarousel() {
        Log.d(TAG, "---pauseItemCarouselWithTarget---currentCarouselPosition: " + currentCarouselPosition);
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }

        if (currentCarouselPosition != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            Log.d(TAG, "---pauseItemCarouselWithTarget---viewHolder: " + viewHolder);

            if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
                return;
            }

            Log.d(TAG, "---pauseItemCarouselWithTarget---111---");
            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder touchView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;

            ParentHomeEntity parentHomeEntity = adapter.getList().get(currentCarouselPosition);

            if (parentHomeEntity.getSubType().equals("video_play_film")) {
                FeedMovieEntity feedMovieEntity = parentHomeEntity.getFeedMovie();
                if (feedMovieEntity == null) {
                    return;
                }

                // A saved value of 0, which is what a completed video stores, skips the seek.
                if (feedMovieEntity.getCurrentDuration() > 0) {
                    Log.d(TAG, "---pauseItemCarouselWithTarget---222---");
                    videoView.seekTo(feedMovieEntity.getCurrentDuration());
                }

            } else if (parentHomeEntity.getSubType().equals("video_play_animation")) {
                FeedVideoEntity feedVideoEntity = parentHomeEntity.getFeedVideo();
                if (feedVideoEntity == null) {
                    return;
                }

                if (feedVideoEntity.getCurrentDuration() > 0) {
                    Log.d(TAG, "---pauseItemCarouselWithTarget---333---");
                    videoView.seekTo(feedVideoEntity.getCurrentDuration());
                }
            }

            Log.d(TAG, "---pauseItemCarouselWithTarget---444---");
            // Set before pausing so that state read in onPrepared matches what the player is
            // doing.
            isPause = true;
            videoView.pause();
        }
    }

    /**
     * 释放视频播放器
     */
    public void releaseVideo() {
        Log.d(TAG, "---releaseVideo---");
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        recyclerView.removeOnScrollListener(scrollListener);
        videoView.setIVideoViewCallBack(null);
        videoView.pause();
        videoView.release();
    }

    /**
     * 恢复正在播放的item
     */
    public void resumeItemCarousel() {
        Log.d(TAG, "---resumeItemCarousel---currentCarouselPosition: " + currentCarouselPosition);

        if (currentCarouselPosition != -1) {
            RecyclerView.ViewHolder viewHolder1 = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (!(viewHolder1 instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
                Log.d(TAG, "---resumeItemCarousel---currentCarouselPosition--error---");
                return;
            }

            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder touchView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder1;
            Log.d(TAG, "---resumeItemCarousel---currentCarouselPosition---start---");

            if (touchView != null) {
                videoView.start();
            }
        }
    }

    /**
     * 恢复正在播放的item：定位到已记录的进度，开始播放并按静音状态设置音量
     */
    public void resumeItemCarouselWithTarget() {
        Log.d(TAG, "---resumeItemCarouselWithTarget---currentCarouselPosition: " + currentCarouselPosition);
        Log.d(TAG, "---resumeItemCarouselWithTarget---isMute: " + isMute);

        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }

        if (currentCarouselPosition != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentCarouselPosition);
            if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
                Log.d(TAG, "---resumeItemCarouselWithTarget---errorViewHolder---");
                return;
            }

            ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder touchView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;
            ParentHomeEntity parentHomeEntity = adapter.getList().get(currentCarouselPosition);

            if (parentHomeEntity.getSubType().equals("video_play_film")) {
                FeedMovieEntity feedMovieEntity = parentHomeEntity.getFeedMovie();
                if (feedMovieEntity == null) {
                    return;
                }

                if (feedMovieEntity.getCurrentDuration() > 0) {
                    videoView.seekTo(feedMovieEntity.getCurrentDuration());
                }
            } else if (parentHomeEntity.getSubType().equals("video_play_animation")) {
                FeedVideoEntity feedVideoEntity = parentHomeEntity.getFeedVideo();
                if (feedVideoEntity == null) {
                    return;
                }

                if (feedVideoEntity.getCurrentDuration() > 0) {
                    videoView.seekTo(feedVideoEntity.getCurrentDuration());
                }
            }

            // Cleared before starting, so a later onPrepared for the same item does not pause it
            // again.
            isPause = false;
            videoView.start();

            // While isAllowPlay is false the player is kept silent whatever isMute says.
            if (isAllowPlay) {
                if (isMute) {
                    videoView.setVolume(0f, 0f);
                } else {
                    videoView.setVolume(1f, 1f);
                }
            } else {
                videoView.setVolume(0f, 0f);
            }
            Log.d(TAG, "---resumeItemCarouselWithTarget---start---");
        }
    }

    //生命周期监听
    private final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_STOP:
                    Log.d(TAG, "---Lifecycle().addObserver---ON_STOP---");
                    isAllowPlay = false;
                    break;
                case ON_RESUME:
                    Log.d(TAG, "---Lifecycle().addObserver---ON_RESUME---");
                    isAllowPlay = true;
                    resumeItemCarouselWithTarget();
                    break;
                case ON_PAUSE:
                    Log.d(TAG, "---Lifecycle().addObserver---ON_PAUSE---");
                    isAllowPlay = false;
                    pauseItemCarousel();
                    break;
                case ON_DESTROY:
                    Log.d(TAG, "---Lifecycle().addObserver---ON_DESTROY---");
                    isAllowPlay = false;
                    releaseVideo();
                    break;
            }
        }
    };

    //滚动监听
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!isAllowPlay) {
                return;
            }

            if (!canPlay) {
                return;
            }

            int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();

            if (canScrollList()) {
                // Example: 8 items with rows 5..7 fully visible means lastItem 7 equals 8 - 1, so
                // the bottom case applies. If 7 is not playable and 6 is, item 6 starts.
                if (lastItem != RecyclerView.NO_POSITION && lastItem == layoutManager.getItemCount() - 1) {
                    Log.d(TAG, "---onScrolled---lastItem---final---");

                    // After nextItem has run past the end, this branch starts nothing until
                    // another item starts and clears the flag.
                    if (!isLastItemReached) {
                        if (!isViewHolderCanPlay(lastItem, recyclerView)) {
                            for (int i = lastItem; i >= firstItem; i--) {
                                if (isViewHolderCanPlay(i, recyclerView)) {
                                    startItemCarousel(i);
                                    break;
                                } else {
                                    // Each non-playable row checked before a playable one clears
                                    // the flag, so the next start sends the switch callback again.
                                    isBroadcastSent = false;
                                }
                            }
                        } else {
                            startItemCarousel(lastItem);
                        }
                    }

                } else if (firstItem != RecyclerView.NO_POSITION && firstItem <= layoutManager.getItemCount() - 1) {
                    Log.d(TAG, "---onScrolled---firstItem---valid---");

                    if (!isViewHolderCanPlay(firstItem, recyclerView)) {
                        Log.d(TAG, "---onScrolled---firstItem---not---ViewHolderCanPlay---" + "firstItem: " + firstItem + "--lastItem: " + lastItem);

                        // If no row in first..last is playable, the current item is stopped and
                        // the next start sends the switch callback again.
                        if (!playFirstPlayableInRange(firstItem, lastItem, recyclerView)) {
                            stopItemCarousel();
                            isBroadcastSent = false;
                        }
                    } else {
                        Log.d(TAG, "---onScrolled---firstItem---isViewHolderCanPlay---" + "firstItem: " + firstItem + "--lastItem: " + lastItem);
                        startItemCarousel(firstItem);
                    }
                }
            } else {
                Log.d(TAG, "---onScrolled---other---");
                // firstItem can be NO_POSITION here; startItemCarousel(-1) returns at once when
                // nothing is playing, or else stops the current item and returns at the holder
                // check.
                startItemCarousel(firstItem);
            }
        }
    };

    /**
     * Starting the item that is already current does nothing, so repeated onScrolled calls do not
     * restart it. Otherwise the previous item is stopped, which saves its progress, before the
     * network and holder checks.
     */
    public void startItemCarousel(int position) {
        Log.d(TAG, "---startItemCarousel---position: " + position);

        if (currentCarouselPosition == position) {
            return;
        }

        //停止正在播放的item
        stopItemCarousel();

        isPlayCompleted = false;

        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), context.getString(R.string.net_error_toast_tip_text));
            return;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(viewHolder instanceof ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder)) {
            return;
        }

        ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder touchView = (ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder) viewHolder;
        //开启展示加载框
        touchView.loadingView.show();

        // A View can have only one parent, and addView would throw IllegalStateException if the
        // player were still attached to the previous holder.
        if (videoView != null && videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }

        touchView.videoArea.addView(videoView);

        isLastItemReached = false;
        // The index is set after stopItemCarousel() has reset it to -1 and before startVideo(), so
        // cleanup there can find the holder. An early return for no network or no holder leaves it
        // at -1, so a later scroll retries the same position. onPrepared and the buffering
        // callbacks find the holder through this field.
        currentCarouselPosition = position;
        startVideo(position);
        // startVideo resets the index through stopItemCarousel when the payload is missing; the
        // mute UI is then skipped for an item that will not play.
        if (currentCarouselPosition == -1) {
            return;
        }
        touchView.showMute();

        Log.d(TAG, "---startItemCarousel---isMute: " + isMute);

        // The icon shows the mute state from isMute without changing the player's volume, which
        // onPrepared sets.
        if (isMute) {
            touchView.ivMute.setImageResource(R.drawable.voice_close);
        } else {
            touchView.ivMute.setImageResource(R.drawable.voice_normal);
        }

        touchView.reset();
    }

    /**
     * Writes the message through FeedBackUtil with the application context, so it works even
     * without the context this object was given.
     */
    protected void logFeedBack(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }

    /**
     * Only opens the gate for the scroll listener; nothing plays until the next onScrolled.
     */
    public void setCanPlay(boolean sCanPlay) {
        Log.d(TAG, "---setIsCanPlay---isCanPlay: " + sCanPlay);
        canPlay = sCanPlay;
    }

    /**
     * Changes the player's volume directly without updating isMute, so the next onPrepared or
     * resumeItemCarouselWithTarget sets it from isMute again.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        Log.d(TAG, "---setVolume---var1: " + leftVolume + "--var2: " + rightVolume);
        if (videoView != null)
            videoView.setVolume(leftVolume, rightVolume);
    }
}
