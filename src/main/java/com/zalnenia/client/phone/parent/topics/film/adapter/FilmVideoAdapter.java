/*
 * Adds inline video preview to the film list by moving one player view between rows. playAt stops
 * the current row, attaches the player to the tapped row and sends an auth request built from that
 * row's CoverEntity. The player's onPrepared callback then applies the mute and pause flags kept
 * in previewConfig and either starts or seeks and pauses. stopPlayback saves the current position
 * into the entity so the next playVideo or seekAndPause continues there, and a scroll listener
 * calls it once the playing row is no longer fully visible. clearVideoContainer and
 * restorePlayback detach and reattach the player without changing playingIndex, and release tears
 * everything down.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.ModeEvent;
import com.zalnenia.client.phone.parent.event.ViewModeEvent;
import com.zalnenia.client.phone.parent.playertool.FilmPreviewController;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.BaseFilmHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.ImageHolder;
import com.zalnenia.client.phone.parent.topics.film.entity.CoverEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays video inline in ImageHolder rows through one shared ZalneniaVideoView. playingIndex marks the
 * row whose videoArea holds it, and -1 means none. Each UI update looks the holder up by adapter
 * position, so it does nothing while that row is off screen or isn't an ImageHolder.
 */
public class FilmVideoAdapter extends FilmListAdapter {

    private final RecyclerView recyclerView;
    private ZalneniaVideoView videoView;
    /**
     * Holds the mute, pause, prepared and completed flags and the last info state across rows and
     * plays, so muting on one row carries over to the next; callers read it through
     * getPreviewConfig.
     */
    private final FilmPreviewController.Config previewConfig = new FilmPreviewController.Config();
    /**
     * playAt sets this even when the row has no ImageHolder on screen, as long as the network
     * check passed.
     */
    private int playingIndex = -1;
    private LinearLayoutManager layoutManager;
    private final RecyclerView.OnScrollListener scrollListener;
    /**
     * Read on every setupAuthRequest call, so setXchain4 has to run before the first playAt for
     * the value to be used.
     */
    private String xchain;
    /**
     * Attached in playAt and restorePlayback and set to null in release, so player events stop
     * reaching the adapter after teardown.
     */
    private final IVideoViewCallBack videoCallBack = new IVideoViewCallBack() {
        @Override
        public void onInitSuccess(PlayInfoEntity playInfoEntity) {
            if (playInfoEntity != null) {
                String currentTime = String.valueOf(playInfoEntity.getCurrentTime());
                DateUtils.verifyServerTime(currentTime);
            }
        }

        @Override
        public void onInitFailure(int initStatus, String info) {

        }

        @Override
        public void onChangedSuccess(int definition) {

        }

        @Override
        public void onChangedFail(int definition, long errorCode) {

        }

        @Override
        public void onTokenRefreshed(TokenEntity tokenEntity) {

        }

        @Override
        public void onProgressUpdate(long formattedPosition, long formattedDuration, long position, int percent, long cacheSize) {
            // The raw position becomes the progress bar's maximum and the formatted position its
            // value inside updateProgress.
            updateProgress(position, formattedPosition);
        }

        @Override
        public void onLog(int level, String logInfo) {

        }

        @Override
        public void onFocusStart() {

        }

        @Override
        public void onFocusPause() {

        }

        @Override
        public void onReleaseFocusPause() {

        }

        @Override
        public void onProgressStop() {

        }

        @Override
        public void onAlertDefinitionDown() {

        }

        @Override
        public void onFeedBack(String s) {

        }

        @Override
        public void onSwitchIP() {

        }

        @Override
        public void onInfo(AgentObj agentObj, int what, long extra, float duration) {

        }

        @Override
        public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarWidth, int sarHeight) {

        }

        @Override
        public boolean onInfo(AgentObj player, int what, int extra, float rate) {
            // 701: buffering started, 702: buffering ended
            switch (what) {
                case 701:
                    // Recording the state lets restorePlayback decide whether to show the spinner
                    // when the player is reattached while still buffering.
                    previewConfig.setInfoState(what);
                    showLoading();
                    break;
                case 702:
                    previewConfig.setInfoState(what);
                    hideLoading();
                    break;
            }
            return false;
        }

        @Override
        public void onPrepared(AgentObj player) {
            // Marked first so isPrepared and restorePlayback treat the player as ready.
            previewConfig.setPrepared(true);
            // Applies the shared mute flag to each newly prepared stream, so a row started after
            // muting stays silent.
            if (previewConfig.isMute()) {
                // 静音
                videoView.setVolume(0f, 0f);
            } else {
                // 非静音
                videoView.setVolume(1f, 1f);
            }
            // When the pause flag was set before preparation finished, the player moves to the
            // saved position and stays paused; otherwise playVideo seeks and starts.
            if (previewConfig.isPause()) {
                seekAndPause();
            } else {
                playVideo();
            }
            hideLoading();
        }

        @Override
        public void onBufferingUpdate(AgentObj player, int percent) {

        }

        @Override
        public boolean onError(AgentObj player, int framework_err, int impl_err) {
            return false;
        }

        @Override
        public boolean onError(AgentObj player, int what, String msg) {
            return false;
        }

        @Override
        public void onPlayerErrorExit() {

        }

        @Override
        public void onSeekComplete(AgentObj agentObj) {

        }

        @Override
        public void onCompletion(AgentObj agentObj) {
            // completed stays true until the next playAt, so a later stopPlayback zeroes the saved
            // position and the progress bar instead of storing the end position.
            previewConfig.setCompleted(true);
            previewConfig.setPrepared(false);
            // The row's saved position is zeroed and the same row's request is sent again, which
            // clears the pause flag; when that prepares, onPrepared calls playVideo, so the
            // preview loops from the start.
            if (playingIndex != -1) {
                FilmEntity item = items.get(playingIndex);
                if (item instanceof CoverEntity) {
                    ((CoverEntity) item).setIndex(0);
                }
                setupAuthRequest(playingIndex);
            }
        }
    };

    public FilmVideoAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        createVideoView(recyclerView.getContext());
        // The manager has to be a LinearLayoutManager or null, or the cast throws; a null manager
        // turns the scroll check below into a no-op.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    // Uses completely visible positions, so a partly hidden row already counts as
                    // gone. Example: with rows 3 to 5 fully visible, a playing row 6 that is half
                    // on screen gets stopped.
                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    if ((playingIndex != -1) && (playingIndex < firstVisibleItem || playingIndex > lastVisibleItem)) {
                        stopPlayback();
                    }
                }
            }
        };
        // Registered right away; unregisterScrollListener and registerScrollListener let the owner
        // suspend this check, and release removes it.
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Skipped while formattedPosition is 0, so the bar is not rewritten at the very start; the int
     * values are plain casts of the longs.
     */
    private void updateProgress(long position, long formattedPosition) {
        if (playingIndex != -1) {
            // The lookup returns null for a row that is off screen, so progress for a
            // scrolled-away row is dropped rather than queued.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                if (formattedPosition != 0) {
                    viewHolder.binding.videoProgress.setMax((int) position);
                    viewHolder.binding.videoProgress.setProgress((int) formattedPosition);
                }
            }
        }
    }

    private void hideLoading() {
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                viewHolder.binding.loadingArea.setVisibility(View.GONE);
            }
        }
    }

    private void showLoading() {
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                viewHolder.binding.loadingArea.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupAuthRequest(int position) {
        // Clearing pause makes the next onPrepared start playback; this also runs on the replay
        // path in onCompletion.
        previewConfig.setPause(false);
        FilmEntity item = items.get(position);
        // Only CoverEntity rows produce a request; for any other row type nothing is sent and
        // previewConfig keeps its old info.
        if (item instanceof CoverEntity) {
            CoverEntity coverEntity = (CoverEntity) item;
            previewConfig.setInfo(coverEntity);
            // Token, refresh token, tag and quality are read from the prefs on each call, so a new
            // login or quality choice takes effect from the next play; auto-play is off, leaving
            // the start to onPrepared.
            AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                    .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                    .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                    .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag())
                    .setContentId(coverEntity.getId())
                    .setContext(ZalneNiaApplication.getInstance())
                    .setDefinition(QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType())
                    .setLang(coverEntity.getLang())
                    .setType(50)
                    .setMediaType(1)
                    .setStartType("1")
                    .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                    .setXchain(this.xchain + "-Y8")
                    .setResourceType(VideoViewBuilder.ResourceType.online)
                    .setAutoPlay(false)
                    .build();


            videoView.setAuthRequestEntity(authRequestEntity);
        }
    }

    private void createVideoView(Context context) {
        // Built once per adapter; the MATCH_PARENT params make it fill whichever container it is
        // added to.
        if (videoView == null) {
            videoView = new ZalneniaVideoView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(params);
            videoView.setScaleMode(2);
        }
    }

    public void release() {
        // The callback is detached before pausing and releasing, so no callback runs against the
        // released player; videoView is null afterwards.
        recyclerView.removeOnScrollListener(scrollListener);
        if (videoView != null) {
            videoView.setIVideoViewCallBack(null);
            videoView.pause();
            videoView.release();
            videoView = null;
        }
    }

    /**
     * Leaves playingIndex and previewConfig untouched, so restorePlayback can later put the player
     * back into the same row.
     */
    public void clearVideoContainer() {
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                viewHolder.binding.videoArea.removeAllViews();
            }
        }
    }

    public void unregisterScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public void resume() {
        // Unlike playVideo this does no seek; the player continues from where it paused and only
        // the icon changes.
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                videoView.start();
                viewHolder.binding.ivPause.setImageResource(R.drawable.ic_player_pause);
            }
        }
    }

    public void playVideo() {
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                // Seeks to the position stored by stopPlayback; a stored 0 means a fresh or
                // completed play, so no seek happens.
                FilmEntity item = items.get(playingIndex);
                if (item instanceof CoverEntity) {
                    CoverEntity entity = (CoverEntity) item;
                    int position = entity.getIndex();
                    if (position > 0) {
                        videoView.seekTo(position);
                    }
                    videoView.start();
                    viewHolder.binding.ivPlay.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setXchain4(String xchain) {
        this.xchain = xchain;
    }

    public void playAt(int position) {
        // Tapping the row that already holds the player does nothing, so the stream is not
        // reloaded.
        if (playingIndex == position)
            return;
        // Stopping first detaches the shared player from the old row's videoArea; Android throws
        // on addView for a view that still has a parent.
        stopPlayback();
        // Reset before the network check so a failed attempt leaves no flags from the previous
        // play.
        previewConfig.setCompleted(false);
        previewConfig.setPrepared(false);
        // With no network only a toast appears, and playingIndex stays -1 because stopPlayback
        // already cleared it.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_toast_tip_text));
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ImageHolder) {
            ImageHolder viewHolder = (ImageHolder) holder;
            viewHolder.binding.loadingArea.setVisibility(View.VISIBLE);
            // The callback is attached and the player placed in the row before the request is
            // sent, so events from this play reach the adapter.
            videoView.setIVideoViewCallBack(videoCallBack);
            viewHolder.binding.videoArea.addView(videoView);
            setupAuthRequest(position);
            viewHolder.showBadge();
            if (previewConfig.isMute()) {
                viewHolder.binding.ivMute.setImageResource(R.drawable.voice_close);
            } else {
                viewHolder.binding.ivMute.setImageResource(R.drawable.voice_normal);
            }
            viewHolder.hideCover();
            viewHolder.hideTags();
        }
        // Set even when the holder wasn't found; in that case no request went out for this row.
        playingIndex = position;
    }

    public void stopPlayback() {
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                FilmEntity item = items.get(playingIndex);
                if (item instanceof CoverEntity) {
                    CoverEntity entity = (CoverEntity) item;
                    // A finished preview starts over next time. Otherwise the current position is
                    // kept: stopping at 15300 stores 15300, which playVideo or seekAndPause later
                    // seek to.
                    if (previewConfig.isCompleted()) {
                        entity.setIndex(0);
                        viewHolder.binding.videoProgress.setProgress(0);
                    } else {
                        entity.setIndex((int) videoView.getCurrentPosition());
                    }
                }
                videoView.pause();
                viewHolder.binding.videoArea.removeAllViews();
                viewHolder.showCoverAndTags();
                viewHolder.hideBadge();
                viewHolder.binding.loadingArea.setVisibility(View.GONE);
            }
        }
        // Cleared in every case; when the row had no holder on screen, the save, pause and detach
        // steps above are skipped.
        playingIndex = -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseFilmHolder<?> holder, int position) {
        // Listeners are set again on every bind because holders are recycled across rows, and the
        // play click reads the holder's position at click time, not at bind time.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.binding.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pause icon is set before playAt so the newly started row shows a pause
                    // button.
                    imageHolder.binding.ivPause.setImageResource(R.drawable.ic_player_pause);
                    playAt(holder.getBindingAdapterPosition());
                    EventBus.getDefault().post(new ViewModeEvent(2));
                }
            });
            imageHolder.binding.ivMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the shared flag and applies it to the player at once; later rows pick
                    // it up through playAt and onPrepared.
                    previewConfig.setMute(!previewConfig.isMute());
                    if (previewConfig.isMute()) {
                        imageHolder.binding.ivMute.setImageResource(R.drawable.voice_close);
                        videoView.setVolume(0f, 0f);
                    } else {
                        imageHolder.binding.ivMute.setImageResource(R.drawable.voice_normal);
                        videoView.setVolume(1f, 1f);
                    }
                }
            });
            imageHolder.binding.ivPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pause is tracked in previewConfig, not asked of the player, so onPrepared
                    // and restorePlayback can honour it.
                    previewConfig.setPause(!previewConfig.isPause());
                    if (previewConfig.isPause()) {
                        pausePlayback();
                    } else {
                        resume();
                    }
                }
            });
            imageHolder.binding.ivFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ModeEvent(1));
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseFilmHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseFilmHolder<?> holder = super.onCreateViewHolder(parent, viewType);

        return holder;
    }

    public void restorePlayback() {
        if (playingIndex != -1) {
            // Scrolls the playing row back in, then waits for the next layout pass via post,
            // because the row's holder may not exist until it is laid out.
            recyclerView.scrollToPosition(playingIndex);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
                    if (holder instanceof ImageHolder) {
                        ImageHolder viewHolder = (ImageHolder) holder;
                        // The player must already be detached, for example by clearVideoContainer,
                        // or addView throws.
                        videoView.setIVideoViewCallBack(videoCallBack);
                        viewHolder.binding.videoArea.addView(videoView);
                        if (previewConfig.isPause()) {
                            viewHolder.binding.ivPause.setImageResource(R.drawable.ic_player_play);
                        } else {
                            viewHolder.binding.ivPause.setImageResource(R.drawable.ic_player_pause);
                        }
                        // The spinner shows unless the player is prepared and the last recorded
                        // info state is not 701.
                        if (isPrepared()) {
                            // 701: still buffering
                            if (previewConfig.getInfoState() == 701) {
                                viewHolder.binding.loadingArea.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.binding.loadingArea.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.binding.loadingArea.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    public void registerScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    public FilmPreviewController.Config getPreviewConfig() {
        return previewConfig;
    }

    public ZalneniaVideoView getVideoView() {
        return videoView;
    }

    public boolean isPaused() {
        return previewConfig.isPause();
    }

    public boolean isPrepared() {
        return previewConfig.isPrepared();
    }

    public void pausePlayback() {
        // Unlike stopPlayback this keeps the player attached and saves no position into the
        // entity.
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                // 暂停播放
                videoView.pause();
                viewHolder.binding.ivPause.setImageResource(R.drawable.ic_player_play);
            }
        }
    }

    /**
     * Called from onPrepared when pause was already set: moves to the saved position, leaves the
     * player paused and shows the play button again.
     */
    public void seekAndPause() {
        if (playingIndex != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playingIndex);
            if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                FilmEntity item = items.get(playingIndex);
                if (item instanceof CoverEntity) {
                    CoverEntity entity = (CoverEntity) item;
                    int position = entity.getIndex();
                    if (position > 0) {
                        videoView.seekTo(position);
                    }
                    videoView.pause();
                    viewHolder.binding.ivPlay.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
