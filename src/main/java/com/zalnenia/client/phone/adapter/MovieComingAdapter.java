/*
 * Binds a horizontal list of upcoming-movie cards and plays a preview in one shared video view
 * that moves from card to card. The constructor installs a horizontal CenterLayoutManager and a
 * scroll listener on the given RecyclerView. On each scroll the listener calls playAt, either for
 * the first fully visible card or for the last card once the end is reached. playAt first calls
 * stopVideo, which saves the old card's position on its entity and detaches the player, then
 * attaches the player to the new card. Player callbacks drive the card UI: preparation restores
 * volume and position, buffering toggles the loading view, progress fills the bar, and completion
 * moves on to the next card. Appointment changes come in through notifyItemChanged with a string
 * payload that convertPayloads routes to a partial rebind. The muted, paused, completed and atEnd
 * flags are shared by all cards, and releaseVideo detaches the listener and frees the player.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.client.phone.widget.scrollnumber.AutoScrollNumberView;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.ArrayList;
import java.util.List;

public class MovieComingAdapter extends BaseQuickAdapter<BigMovieComingSoonEntity, MovieComingAdapter.MovieComingSoonViewHolder> {
    /**
     * Shared mute state for every card; starts muted, is toggled from any card's mute button, and
     * is reapplied in onPrepared, in convert and in playAt.
     */
    private boolean                 muted    = true;
    /**
     * Toggled by a tap on the playing card; onPrepared reads it to choose between pausing and
     * starting at the saved position. playAtSavedPosition sets it back to false for each new card.
     */
    private boolean                 paused   = false;
    /**
     * True once the current video has finished; stopVideo then saves position 0 instead of the
     * player's position, and playAt clears it after stopping.
     */
    private boolean                 completed   = false;
    /**
     * Set when the last card's video ends with no card after it, so the end-of-list branch of the
     * scroll listener does not restart that card; cleared when playAt attaches the player to a
     * card.
     */
    private boolean                 atEnd = false;
    private final RecyclerView      recyclerView;
    /**
     * Adapter position the player belongs to, or -1 (RecyclerView.NO_POSITION) when none;
     * stopVideo always resets it to -1.
     */
    private int                     playingPosition = -1;
    /**
     * Row that playAt last refused without a network, so scrolling does not repeat its toast.
     */
    private int                     offlinePosition = -1;
    /**
     * Receives appointment and detail taps; while it is null those taps do nothing.
     */
    private MovieActionListener     listener;
    private final CenterLayoutManager layoutManager;
    private final RecyclerView.OnScrollListener scrollListener;
    protected final ResolutionUtil resolutionUtil;
    /**
     * The single player instance, moved between the videoArea containers of the cards.
     */
    private final ZalneniaVideoView videoView;
    /**
     * Set through setXchain2 and appended with a fixed suffix to each auth request built in
     * playAtSavedPosition.
     */
    private String xchain;

    /**
     * Puts this adapter's layout manager and scroll listener on the given RecyclerView, and
     * creates the shared player with callbacks that update whichever card is playing.
     */
    public MovieComingAdapter(int layoutResId, Context context, RecyclerView recyclerView) {
        super(layoutResId);
        this.recyclerView = recyclerView;

        this.layoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only completely visible positions count; each is -1 when no card is fully shown.
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // If the list cannot scroll either way, all cards already fit, so the first fully
                // visible card is played directly.
                if (isHorizontallyScrollable()) {
                    // if lastVisibleItem, if at the end, auto play last item
                    if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem == layoutManager.getItemCount() - getFooterLayoutCount() - 1) {
                        // auto play, when reach the end
                        if (!atEnd){
                            playAt(lastVisibleItem);
                        }
                    } else if (firstVisibleItem != RecyclerView.NO_POSITION &&
                            firstVisibleItem <= layoutManager.getItemCount() - getFooterLayoutCount() - 1) {
                        // auto play when move, and settle the first completely visible item
                        playAt(firstVisibleItem);
                    }
                } else {
                    // If nothing is playing and no card is fully visible, this passes -1, which
                    // equals playingPosition, so playAt returns at once.
                    playAt(firstVisibleItem);
                }
            }
        };
        // Replaces any layout manager already on the list; releaseVideo later removes the listener
        // but leaves the layout manager.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Created once; the same instance is added to whichever card plays, so stopVideo must take
        // it out of one container before playAt adds it to another.
        videoView = new ZalneniaVideoView(context);
        videoView.setLayoutParams(params);
        videoView.setScaleMode(2);
        videoView.setIVideoViewCallBack(new IVideoViewCallBack() {
            @Override
            public void onTokenRefreshed(TokenEntity tokenEntity) {

            }

            @Override
            public void onInitSuccess(PlayInfoEntity playInfoEntity) {
                // Hands the current time from the play info to DateUtils.verifyServerTime; a null
                // play info is ignored.
                if (playInfoEntity != null) {
                    DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
                }
            }

            @Override
            public void onInitFailure(int code, String message) {

            }

            @Override
            public void onChangedSuccess(int definition) {

            }

            @Override
            public void onChangedFail(int last, long lastPosition) {

            }

            @Override
            public void onSeekComplete(AgentObj agentObj) {

            }

            @Override
            public void onPrepared(AgentObj agentObj) {

                // The player has just been prepared, so the shared mute flag is applied to it
                // again.
                if (muted){
                    videoView.setVolume(0, 0);
                }else {
                    videoView.setVolume(1.0f, 1.0f);
                }

                // Keeps a pause the user made while the video was loading; in both branches the
                // saved position from the entity is restored.
                if (paused){
                    pauseAtSavedPosition();
                }else {
                    playAtSavedPositionAndStart();
                }
                // hideLoading also hides the poster, so the video becomes visible only once it is
                // ready.
                hideLoading();
            }

            @Override
            public void onCompletion(AgentObj agentObj) {
                // Set before playNext so that stopVideo, reached through playNext or the next
                // playAt, saves 0 instead of the end position, and the card starts from the
                // beginning next time.
                completed = true;
                playNext();
            }

            @Override
            public boolean onError(AgentObj agentObj, int what, String msg) {
                return false;
            }

            @Override
            public void onInfo(AgentObj agentObj, int what, long extra, float value) {

            }

            @Override
            public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
                // 701: buffering started, 702: buffering ended
                switch (what) {
                    // Buffering start shows the loading view on the playing card, and buffering
                    // end hides it together with the poster.
                    case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                        showLoading();
                        break;
                    case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                        hideLoading();
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public boolean onError(AgentObj agentObj, int what, int extra) {
                return false;
            }

            @Override
            public void onLog(int level, String msg) {

            }

            @Override
            public void onFeedBack(String msg) {

            }

            @Override
            public void onSwitchIP() {

            }

            @Override
            public void onBufferingUpdate(AgentObj agentObj, int percent) {

            }

            @Override
            public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

            }

            @Override
            public void onAlertDefinitionDown() {

            }

            @Override
            public void onFocusPause() {

            }

            @Override
            public void onFocusStart() {

            }

            @Override
            public void onReleaseFocusPause() {

            }

            @Override
            public void onProgressUpdate(long currentTime, long lastTime, long totalTime, int currentBufferingPercent, long bufferingLength) {
                // The arguments are passed total first, then current, matching the parameter order
                // of updateProgress.
                updateProgress(totalTime, currentTime);
            }

            @Override
            public void onProgressStop() {

            }

            @Override
            public void onPlayerErrorExit() {

            }
        });
    }

    /**
     * Moves on after a completed video. Example with 4 cards and no footer: from position 2 the
     * check 2 < 3 passes, so card 3 is scrolled to or played directly. From position 3 the check
     * fails, so atEnd is set and the video is stopped.
     */
    private void playNext() {
        if (playingPosition < getItemCount() - getFooterLayoutCount() - 1) {
            if (isHorizontallyScrollable()) {
                // Scrolling instead of calling playAt lets the scroll listener start the card once
                // it is fully in view.
                layoutManager.smoothScrollToPosition(recyclerView,
                        new RecyclerView.State(), playingPosition + 1);
            }else {
                playAt(playingPosition + 1);
            }
        }else {
            atEnd = true;
            stopVideo();
        }
    }

    /**
     * Handles the "refreshButton" payload from setAppointment. The flag and count are already
     * updated; the shown count changes here by one, with animation. setAppointmentAndCount changes the count itself
     * and sends "refreshButton2", so one toggle must not go through both paths.
     */
    private void refreshAppointment(MovieComingSoonViewHolder helper) {
        // The entity is fetched by the holder's current adapter position, so it reflects the flag
        // and count that setAppointment has just changed.
        BigMovieComingSoonEntity entity = getData().get(helper.getAdapterPosition());
        if (entity.getIsAppointment() == 1) {
            helper.showWantedState(mContext);
            // addNumber and minusNumber step the shown value from whatever is displayed now, so
            // the display matches getAppTotal only if it matched before the toggle.
            helper.scrollNumber.addNumber();
        } else {
            helper.showWantState(mContext);
            helper.scrollNumber.minusNumber();
        }
    }

    /**
     * Handles the "refreshButton2" payload: sets the want state from the entity and shows
     * getAppTotal with no step animation.
     */
    private void bindAppointmentState(MovieComingSoonViewHolder helper) {
        BigMovieComingSoonEntity entity = getData().get(helper.getAdapterPosition());
        if (entity.getIsAppointment() == 1) {
            helper.showWantedState(mContext);
        } else {
            helper.showWantState(mContext);
        }
        // 直接设置数字
        helper.scrollNumber.setNumber(entity.getAppTotal());
    }

    /**
     * Works only while the playing card has a holder; if that card is scrolled away, nothing is
     * shown.
     */
    private void showLoading(){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null){
                helper.loadingView.show();
            }
        }
    }

    /**
     * Builds the auth request for the entity at position and gives it to the player. With
     * setAutoPlay(false) nothing seeks or starts here; onPrepared does both. paused is reset so
     * the new card plays unless it is paused again before preparation finishes.
     */
    private void playAtSavedPosition(int position){
        paused = false;
        BigMovieComingSoonEntity entity = getData().get(position);
        // Token, refresh token and tag are read from TokenPrefs for every request, so each card
        // uses the login values current at that moment.
        AuthRequestEntity requestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUTag())
                .setContentId(entity.getId())
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(QualityPrefs.getInstance(mContext).getQualityType())
                .setLang(entity.getLang())
                .setType(50)
                .setMediaType(1)
                .setStartType("1")
                .setVipState(String.valueOf(VipManager.getInstance().getVipState()))
                .setXchain(xchain + "-Y8")
                .setResourceType(VideoViewBuilder.ResourceType.online)
                .setAutoPlay(false)
                .build();
        videoView.setAuthRequestEntity(requestEntity);
    }

    /**
     * A report with currentTime 0 is skipped, so the bar is not reset at the start. For example,
     * total 120000 and current 30000 fill a quarter of the bar. Both values are cast to int.
     */
    private void updateProgress(long totalTime, long currentTime){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null && currentTime != 0){
                helper.videoProgress.setMax((int) totalTime);
                helper.videoProgress.setProgress((int) currentTime);
            }
        }
    }

    /**
     * Called on prepare and at buffering end; hides the poster together with the loading view so
     * the video underneath shows.
     */
    private void hideLoading(){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null){
                helper.hidePoster();
                helper.loadingView.dismiss();
            }
        }
    }

    /**
     * Full bind of a card: online time, poster, mute icon, name, labels, appointment state and
     * count, and click handlers. It never attaches the player; only playAt does that.
     */
    @Override
    protected void convert(@NonNull MovieComingSoonViewHolder helper, BigMovieComingSoonEntity item) {
        if (item != null) {
            helper.tvOnlineTime.setText(item.getOnlineTime());
            // The poster is loaded at the same converted size that the holder's constructor gives
            // ilvPoster.
            helper.ilvPoster.setPlayEpisodeImg(mContext, item.getHistoryImg(), resolutionUtil.px2dp2pxWidth(941.76f), resolutionUtil.px2dp2pxWidth(532.80005f));
            if (muted){
                helper.ivMute.setImageResource(R.drawable.voice_close);
            }else {
                helper.ivMute.setImageResource(R.drawable.voice_normal);
            }
            // A null name leaves whatever text the recycled holder already shows.
            if (item.getCnName() != null){
                helper.tvMovieName.setText(item.getCnName());
            }
            if (item.getLabels() != null && item.getLabels().length > 0) {
                helper.rvLabelList.setVisibility(View.VISIBLE);
                // Labels {A, B, C} become A, space, B, space, C for the label adapter.
                List<String> labelMock = buildLabelList(item.getLabels());
                helper.labelAdapter.setData(labelMock);
            } else {
                helper.rvLabelList.setVisibility(View.GONE);
            }

            if (item.getIsAppointment() == 1) {
                helper.showWantedState(mContext);
            } else {
                helper.showWantState(mContext);
            }

            // When isAppFlag is false, the count and its caption are hidden and the count is not
            // updated.
            if (item.isAppFlag()) {
                helper.scrollNumber.setVisibility(View.VISIBLE);
                helper.scrollNumberText.setVisibility(View.VISIBLE);
                helper.scrollNumber.setNumber(item.getAppTotal());
            } else {
                helper.scrollNumber.setVisibility(View.GONE);
                helper.scrollNumberText.setVisibility(View.GONE);
            }

            // New listeners are set on every bind. Each reads the adapter position at click time,
            // so it follows moves of the row.
            helper.llWantToSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored while the count is still animating, so a second tap cannot start
                    // another toggle before the previous step finishes.
                    if (listener != null && !helper.scrollNumber.isRunning()) {
                        listener.onAppointmentClick(getData().get(helper.getAdapterPosition()), helper.getAdapterPosition());
                    }
                }
            });

            helper.vToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDetailClick(item, helper.getAdapterPosition());
                    }
                }
            });

            // Flips the shared flag, so the change applies to every card. The player volume
            // changes at once, while other cards' icons change when they are rebound or played.
            helper.ivMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    muted = !muted;
                    if (muted){
                        helper.ivMute.setImageResource(R.drawable.voice_close);
                        videoView.setVolume(0, 0);
                    }else {
                        helper.ivMute.setImageResource(R.drawable.voice_normal);
                        videoView.setVolume(1.0f, 1.0f);
                    }
                }
            });

            helper.videoArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the playing card a tap toggles pause; on any other card it moves playback
                    // there.
                    if (helper.getAdapterPosition() == playingPosition){
                        paused = !paused;
                        if (paused) {
                            pauseVideo();
                        }else {
                            startVideo();
                        }
                    } else {
                        // Clears the offline marker, so tapping a card that was refused offline
                        // shows the network toast again.
                        offlinePosition = RecyclerView.NO_POSITION;
                        // A completed last card is restarted with playAt directly, because the
                        // scroll listener skips the last card while atEnd is set.
                        if (completed && helper.getAdapterPosition() == getItemCount() - getFooterLayoutCount() - 1) {
                            playAt(getItemCount() - getFooterLayoutCount() - 1);
                        } else if (isHorizontallyScrollable()) {
                            // When the list can scroll, the listener plays the tapped card once
                            // the scroll brings it fully into view.
                            layoutManager.smoothScrollToPosition(
                                    recyclerView, new RecyclerView.State(), helper.getAdapterPosition());
                        } else {
                            playAt(helper.getAdapterPosition());
                        }
                    }
                }
            });
        }

    }

    @Override
    protected void convertPayloads(@NonNull MovieComingSoonViewHolder helper, BigMovieComingSoonEntity item, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // an unknown payload leaves the card as it is.
        if (payloads.isEmpty()){
            convert(helper, item);
        } else {
            String type = payloads.get(0).toString();
            if (type.equals("refreshButton")) {
                refreshAppointment(helper);
            } else if (type.equals("refreshButton2")) {
                bindAppointmentState(helper);
            }
        }
    }

    /**
     * 在相邻标签之间插入 "space" 占位项
     *
     * @param vals 原始的标签
     * @return 处理后的标签List
     */
    private List<String> buildLabelList(String[] vals) {
        List<String> labelList = new ArrayList<>();
        // Separators follow every value except the last. An empty array gives an empty list,
        // because the loop does not run.
        int limit = vals.length - 1;
        for (int i = 0; i < vals.length; i++) {
            if (i < limit) {
                labelList.add(vals[i]);
                labelList.add("space");
            } else {
                labelList.add(vals[i]);
            }
        }
        return labelList;
    }

    public void setListener(MovieActionListener listener) {
        this.listener = listener;
    }

    /**
     * True when cards overflow the list in either direction; this decides between scrolling to a
     * card and calling playAt directly.
     */
    private boolean isHorizontallyScrollable() {
        return recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1);
    }
    public boolean isPaused() { return paused; }

    /**
     * Does nothing if the playing card has no holder, and leaves the paused flag unchanged; the
     * tap handler sets that flag itself.
     */
    public void pauseVideo(){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null){
                videoView.pause();
                helper.ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Called from onPrepared when the user paused during loading: it seeks to the saved position,
     * if there is one, and stays paused with the play icon shown.
     */
    public void pauseAtSavedPosition(){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null){
                BigMovieComingSoonEntity entity = getData().get(playingPosition);
                // 0 means no saved position, so no seek is made.
                int lastPosition = entity.getCurrentDruation();
                if(lastPosition > 0) {
                    videoView.seekTo(lastPosition);
                }
                videoView.pause();
                helper.ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces each adapter entity whose id matches an incoming one and rebinds its appointment
     * state. When ids repeat, every match is replaced; incoming entities with no match are not
     * added.
     */
    public void updateEntities(List<BigMovieComingSoonEntity> data) {
        if (data != null) {
            for (BigMovieComingSoonEntity series : data) {
                List<BigMovieComingSoonEntity> adapterData = getData();
                for (int i = 0; i < adapterData.size(); i++) {
                    if (series.getId() == adapterData.get(i).getId()) {
                        adapterData.set(i, series);
                        notifyItemChanged(i, "refreshButton2");
                    }
                }
            }
        }

    }

    /**
     * For the first entity with this id, sets the flag and changes the count by one, then lets
     * refreshAppointment step the shown count. The count moves even if the state is unchanged:
     * passing 1 for an already booked card turns a total of 10 into 11.
     */
    public void setAppointment(int id, int isAppointment) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                getData().get(i).setIsAppointment(isAppointment);
                getData().get(i).setAppTotal(getData().get(i).getAppTotal() + (isAppointment == 1 ? 1 : -1));
                notifyItemChanged(i, "refreshButton");
                break;
            }
        }
    }

    /**
     * Same data change as setAppointment, but the "refreshButton2" payload makes
     * bindAppointmentState show the new total without stepping the count.
     */
    public void setAppointmentAndCount(int id, int isAppointment) {
        for (int i = 0; i < getData().size(); i++) {
            BigMovieComingSoonEntity bigMovieComingSoonEntity = getData().get(i);
            //如果id不相等则直接进行循环
            if (bigMovieComingSoonEntity.getId() != id) {
                continue;
            }
            //设置预约状态
            bigMovieComingSoonEntity.setIsAppointment(isAppointment);
            //如果预约，则添加一个总数
            if (isAppointment == 1) {
                bigMovieComingSoonEntity.setAppTotal(bigMovieComingSoonEntity.getAppTotal() + 1);
            } else {
                //取消预约则-1
                bigMovieComingSoonEntity.setAppTotal(bigMovieComingSoonEntity.getAppTotal() - 1);
            }
            notifyItemChanged(i, "refreshButton2");
            break;
        }
    }

    /**
     * Removes the scroll listener and the player callback before pausing and releasing, so no
     * scroll or player event reaches the adapter during release; playingPosition is left as it is.
     */
    public void releaseVideo(){
        recyclerView.removeOnScrollListener(scrollListener);
        videoView.setIVideoViewCallBack(null);
        videoView.pause();
        videoView.release();
    }

    /**
     * Resumes without seeking; used when the user taps a paused card.
     */
    public void startVideo(){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null){
                videoView.start();
                helper.ivPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onPrepared: seeks to the saved position when it is above 0, then starts and
     * hides the play icon.
     */
    public void playAtSavedPositionAndStart() {
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (helper != null) {
                BigMovieComingSoonEntity entity = getData().get(playingPosition);
                int lastPosition = entity.getCurrentDruation();
                if (lastPosition > 0) {
                    videoView.seekTo(lastPosition);
                }
                videoView.start();
                helper.ivPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores msg through the application's FeedBackUtil instance.
     */
    protected void saveFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * Only requests built after this call use the new value.
     */
    public void setXchain2(String xchain) {
        this.xchain = xchain;
    }

    /**
     * Moves the single shared player to the row at pos. Asking for the position already playing
     * does nothing, so repeated scroll callbacks don't restart it. Without a network it still
     * stops the current video, then returns with no row playing; the toast shows once for each
     * row asked for offline.
     */
    public void playAt(int pos){
        if (playingPosition == pos){
            return;
        }
        stopVideo();
        // Cleared after stopVideo, so the old card's completed state affects only the position
        // saved for that card.
        completed = false;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            if (offlinePosition != pos) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), mContext.getString(R.string.net_error_toast_tip_text));
            }
            offlinePosition = pos;
            return;
        }
        offlinePosition = RecyclerView.NO_POSITION;
        // If pos has no holder, the player is not attached, but playingPosition is still set to
        // pos. Further calls for the same pos then return at once until another position is asked
        // for.
        MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
        if (helper != null){
            helper.loadingView.show();
            // stopVideo above has already taken the player out of any earlier container, which is
            // needed because addView throws for a child that already has a parent.
            helper.videoArea.addView(videoView);
            // Attaching to a card ends the end-of-list state, so reaching the end again can start
            // autoplay.
            atEnd = false;
            // Only requests the stream; volume, seek and start follow in onPrepared.
            playAtSavedPosition(pos);
            helper.showMute();
            if (muted){
                helper.ivMute.setImageResource(R.drawable.voice_close);
            }else {
                helper.ivMute.setImageResource(R.drawable.voice_normal);
            }
            helper.hidePlay();
        }
        playingPosition = pos;
    }

    /**
     * Detaches the player from the playing card and saves on the entity where it stopped: 0 after
     * completion, otherwise the player's current position, so the next playAt on that card resumes
     * from there.
     */
    public void stopVideo(){
        if (playingPosition != RecyclerView.NO_POSITION) {
            MovieComingSoonViewHolder helper = (MovieComingSoonViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            // The parent check confirms that the holder now at this position really contains the
            // player. If not, the player is only paused and removed from whatever container holds
            // it.
            if (helper != null && videoView.getParent() == helper.videoArea){
                if (completed){
                    getData().get(playingPosition).setCurrentDruation(0);
                    helper.videoProgress.setProgress(0);
                }else {
                    getData().get(playingPosition).setCurrentDruation((int) videoView.getCurrentPosition());
                }
                videoView.pause();
                helper.videoArea.removeAllViews();
                // Restores the idle look of the card: poster and play icon shown, mute button and
                // loading view hidden.
                helper.showPosterAndPlay();
                helper.hideMute();
                helper.loadingView.dismiss();
            } else if (videoView.getParent() instanceof ViewGroup) {
                videoView.pause();
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        }
        // Reset even when no holder was found, so afterwards no card counts as playing.
        playingPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Row holder that binds its views with ButterKnife and then overrides their sizes, margins and
     * text sizes from fixed values converted through ResolutionUtil.
     */
    public static class MovieComingSoonViewHolder extends BaseViewHolder {
        @BindView(R.id.cvBg)
        CardView                cvBg;
        @BindView(R.id.videoArea)
        FrameLayout             videoArea;
        @BindView(R.id.tvOnlineTime)
        TextView                tvOnlineTime;
        @BindView(R.id.ilvPoster)
        ImageLoadView           ilvPoster;
        @BindView(R.id.ivPlay)
        ImageView               ivPlay;
        @BindView(R.id.videoProgress)
        ProgressBar             videoProgress;
        @BindView(R.id.ivMute)
        ImageView               ivMute;
        @BindView(R.id.loadingView)
        MoviePreviewPlayLoadingView           loadingView;
        @BindView(R.id.tvMovieName)
        TextView                tvMovieName;
        @BindView(R.id.rvLabelList)
        RecyclerView            rvLabelList;
        @BindView(R.id.tvWant)
        TextView                tvWant;
        @BindView(R.id.ivWant)
        ImageView               ivWant;
        @BindView(R.id.llWantToSee)
        LinearLayout            llWantToSee;
        @BindView(R.id.vToDetail)
        View                    vToDetail;
        @BindView(R.id.scrollNumber)
        AutoScrollNumberView    scrollNumber;
        @BindView(R.id.scrollNumberText)
        TextView                scrollNumberText;

        /**
         * Created once per holder in the constructor; convert fills it with labels and separators.
         */
        TextSegmentAdapter      labelAdapter;

        protected final ResolutionUtil          resolution;

        public MovieComingSoonViewHolder(View itemView) {
            super(itemView);
            // Must come before the resizing below, which reads the bound fields.
            ButterKnife.bind(this, itemView);

            this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

            ViewGroup.LayoutParams layoutParams = cvBg.getLayoutParams();
            // The card's width and height and the video area's height use the height conversion;
            // the other sizes use the width conversion.
            layoutParams.width = resolution.px2dp2pxHeight(941.76f);
            layoutParams.height = resolution.px2dp2pxHeight(737.28f);
            // These casts assume that the parents are a ConstraintLayout, or a LinearLayout for
            // ivWant; a layout with a different parent would throw ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoArea.getLayoutParams();
            params.height = resolution.px2dp2pxHeight(532.80005f);
            tvOnlineTime.setPadding(resolution.px2dp2pxWidth(20.16f),
                    resolution.px2dp2pxWidth(8.64f),
                    resolution.px2dp2pxWidth(20.16f),
                    resolution.px2dp2pxWidth(8.64f));
            tvOnlineTime.setTextSize(resolution.px2sp2px(31.68f));
            ConstraintLayout.LayoutParams ilvPosterParams = (ConstraintLayout.LayoutParams) ilvPoster.getLayoutParams();
            ilvPosterParams.width = resolution.px2dp2pxWidth(941.76f);
            ilvPosterParams.height = resolution.px2dp2pxWidth(532.80005f);

            ConstraintLayout.LayoutParams ivPlayParams = (ConstraintLayout.LayoutParams) ivPlay.getLayoutParams();
            ivPlayParams.width = resolution.px2dp2pxWidth(138.24f);
            ivPlayParams.height = resolution.px2dp2pxWidth(138.24f);

            ConstraintLayout.LayoutParams videoProgressParams = (ConstraintLayout.LayoutParams) videoProgress.getLayoutParams();
            videoProgressParams.height = resolution.px2dp2pxHeight(8.64f);

            ConstraintLayout.LayoutParams ivMuteParams = (ConstraintLayout.LayoutParams) ivMute.getLayoutParams();
            ivMuteParams.width = resolution.px2dp2pxWidth(97.920006f);
            ivMuteParams.height = resolution.px2dp2pxWidth(97.920006f);
            ivMuteParams.rightMargin = resolution.px2dp2pxWidth(40.32f);
            ivMuteParams.bottomMargin = resolution.px2dp2pxWidth(5.76f);

            ConstraintLayout.LayoutParams tvMovieNameParams = (ConstraintLayout.LayoutParams) tvMovieName.getLayoutParams();
            tvMovieNameParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);
            tvMovieNameParams.topMargin = resolution.px2dp2pxWidth(31.68f);
            tvMovieName.setTextSize(resolution.px2sp2px(46.08f));
            tvMovieName.setMaxWidth(resolution.px2dp2pxWidth(552.96f));
            rvLabelList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.labelAdapter = new TextSegmentAdapter(itemView.getContext());
            ConstraintLayout.LayoutParams rvLabelListParams = (ConstraintLayout.LayoutParams) rvLabelList.getLayoutParams();
            rvLabelListParams.topMargin = resolution.px2dp2pxWidth(2.88f);
            rvLabelList.setAdapter(labelAdapter);

            tvWant.setTextSize(resolution.px2sp2px(40.32f));
            LinearLayout.LayoutParams ivWantParams = (LinearLayout.LayoutParams) ivWant.getLayoutParams();
            ivWantParams.width = resolution.px2dp2pxWidth(46.08f);
            ivWantParams.height = resolution.px2dp2pxWidth(46.08f);
            ivWantParams.rightMargin = resolution.px2dp2pxWidth(11.52f);

            ConstraintLayout.LayoutParams llWantToSeeParams = (ConstraintLayout.LayoutParams) llWantToSee.getLayoutParams();
            llWantToSeeParams.width = resolution.px2dp2pxWidth(259.2f);
            llWantToSeeParams.height = resolution.px2dp2pxWidth(86.4f);
            llWantToSeeParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);
            llWantToSeeParams.topMargin = resolution.px2dp2pxWidth(28.800001f);

            // The scroll number's text size uses px2dp2pxWidth, while the text views use px2sp2px.
            scrollNumber.setTextSize(resolution.px2dp2pxWidth(34.56f));
            scrollNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_706A6A));
            scrollNumberText.setTextSize(resolution.px2sp2px(34.56f));
            ConstraintLayout.LayoutParams scrollNumberTextParams = (ConstraintLayout.LayoutParams) scrollNumberText.getLayoutParams();
            scrollNumberTextParams.topMargin = resolution.px2dp2pxWidth(11.52f);
        }

        /**
         * Booked state: sets the booked label in the faded colour and hides the icon.
         */
        void showWantedState(Context context) {
            tvWant.setText("已想看");
            tvWant.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a_40));
            ivWant.setVisibility(View.GONE);
        }

        /**
         * Unbooked state: sets the want label in its own colour and shows the icon.
         */
        void showWantState(Context context) {
            tvWant.setText("想看");
            tvWant.setTextColor(ContextCompat.getColor(context, R.color.color_585d80));
            ivWant.setVisibility(View.VISIBLE);
        }

        void hidePlay(){
            ivPlay.setVisibility(View.GONE);
        }

        /**
         * Used by stopVideo so the card looks idle again; hideLoading hides the poster once the
         * video is ready.
         */
        void showPosterAndPlay(){
            ilvPoster.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
        }

        void hideMute(){
            ivMute.setVisibility(View.GONE);
        }

        void showMute(){
            ivMute.setVisibility(View.VISIBLE);
        }

        void hidePoster(){
            ilvPoster.setVisibility(View.GONE);
        }

    }

    /**
     * Card tap callbacks; position is the adapter position at the moment of the tap.
     */
    public interface MovieActionListener {
        void onAppointmentClick(BigMovieComingSoonEntity entity, int position);
        void onDetailClick(BigMovieComingSoonEntity entity, int position);
    }
}
