/*
 * Shows a horizontal, scrollable episode list under the player, with a title line above it and a
 * button that steps through play modes. Callers first set flags through setVideoType and the limit
 * setters. They then pass data to setData or addMoreData, which stops the loading animation and
 * fills both the local episodeEntities list and the adapter. Clicks, scrolls and mode changes go
 * out as EventPlayMessage posts on the default EventBus, tagged with CLASS_NAME, or through the
 * two listener interfaces. The play mode is kept in VideoConfigPrefs, so changePlayMode reads the
 * stored value and changePlayModeImageTag writes it back.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlayBottomEpisodeListAdapter;
import com.zalnenia.client.phone.adapter.PlayListErrorAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.VideoConfigPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaLayoutItemDecoration;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * A FrameLayout that inflates its own layout and keeps a local copy of the episode list, so that
 * positions from the adapter and the scroll listener can be mapped back to EpisodeEntity objects.
 */
public class PlayerEpisodeViewV2 extends FrameLayout {

    @BindView(R.id.lineaTop)
    LinearLayout lineaTop;
    @BindView(R.id.tvTitle)
    TextView tvHintTitle;
    @BindView(R.id.ivPlayMode)
    ImageView ivPlayMode;
    @BindView(R.id.episode_list)
    RecyclerView episodeList;
    @BindView(R.id.list_loading)
    ImageView listLoading;

    /**
     * Play-mode button params, edited in place in initView to scale its size and margin.
     */
    private LinearLayout.LayoutParams ivPlayModeParams;
    private RelativeLayout.LayoutParams lineaTopParams;
    private AnimationDrawable listLoadingDrawable;
    /**
     * The normal adapter. It is swapped out for playListErrorAdapter by showErrorView and put back
     * by setData.
     */
    private PlayBottomEpisodeListAdapter episodeListAdapter;
    private CenterLayoutManager centerLayoutManager;
    private PlayEpisodeViewOperationListener playEpisodeViewOperationListener;
    private PlayEpisodeViewListHasMoreListener playEpisodeViewListHasMoreListener;
    private PlayListErrorAdapter playListErrorAdapter;

    /**
     * Codes sent in EventPlayMessage posts: CHANGE_EPISODE carries the clicked position, RETRY
     * asks for the list again, and SEND/REMOVE_FULL_HANDLER start or cancel a handler elsewhere
     * while the user touches this view.
     */
    public static final int CHANGE_EPISODE = 1;
    public static final int RETRY_GET_EPISODE_LIST = 2;
    /**
     * Used only locally, as the what value of mHandler messages that delay a smooth scroll.
     */
    public static final int MSG_WHAT_RECYCLER_VIEW_TO_POSITION = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    /**
     * Sender tag put on every EventPlayMessage this view posts.
     */
    public static String CLASS_NAME = PlayerEpisodeViewV2.class.getName();
    /**
     * Must stay index-aligned with the adapter's data: setData and refreshBrateRioListData replace
     * it, and addMoreData appends to it.
     */
    private List<EpisodeEntity> episodeEntities = new ArrayList<>();
    private boolean isFromSpanIp;
    private boolean isLearnSing;
    private boolean isSSSClass;
    private boolean isBrateRio;
    private boolean isCollectionByAll;
    private boolean isFromPrivatePlayList;
    /**
     * Set by setIsNeedLoadMore and cleared just before loadMoreData is called, so each true value
     * triggers at most one load request.
     */
    private boolean mHasMore = false;
    /**
     * Season ids of the episode whose name is shown in the title. onScrolled compares against them
     * so the title changes only when the season changes.
     */
    private int currentSeasonId, currentEnSeasonId;
    private boolean isMovie = false;

    /**
     * When true, changePlayMode moves single loop (1) on to list loop (2); when false it skips to
     * sequential play (3).
     */
    private boolean allVideoUnLock = true;
    private boolean isCanSetListPlay = true;         //当前视频是否可以列表循环播放
    private boolean isCanSetSinglePlay = true;        //当前视频是否和设置单集循环播放
    private int brateRioPhaseNo;

    /**
     * Values from the last setData call. language 1 selects Chinese season ids and names, and 2
     * selects the English ones.
     */
    private int language, playMode, type;
    private int currentPlayMode;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            if (msg.what == MSG_WHAT_RECYCLER_VIEW_TO_POSITION) {
                Integer position = (Integer) msg.obj;
                // Scrolls through centerLayoutManager with a fresh RecyclerView.State so the
                // chosen episode is brought into view.
                centerLayoutManager.smoothScrollToPosition(episodeList, new RecyclerView.State(), position);
            }
            return false;
        }
    });


    public PlayerEpisodeViewV2(@NonNull Context context) {
        super(context);
        // All three constructors run the same setup, so views are bound and sized no matter how
        // the view is created.
        initView();
    }

    public PlayerEpisodeViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerEpisodeViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Turned off so that children may draw outside this view's bounds.
        setClipChildren(false);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflates straight into this FrameLayout, and the returned root is the view ButterKnife
        // binds against next.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_episode_view, this);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Must run before any bound field below is read, since until then lineaTop, tvHintTitle,
        // ivPlayMode, episodeList and listLoading are null.
        ButterKnife.bind(this, rootView);

        lineaTopParams = (RelativeLayout.LayoutParams) lineaTop.getLayoutParams();
        // Each size goes through ResolutionUtil so that layout pixel values scale to the device
        // screen.
        lineaTopParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        lineaTopParams.leftMargin = resolutionUtil.px2dp2pxWidth(138.24f);

        LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) tvHintTitle.getLayoutParams();
        tvHintTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        ivPlayModeParams = (LinearLayout.LayoutParams) ivPlayMode.getLayoutParams();
        ivPlayModeParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        ivPlayModeParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        ivPlayModeParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);

        RelativeLayout.LayoutParams listLoadingParams = (RelativeLayout.LayoutParams) listLoading.getLayoutParams();
        listLoadingParams.width = resolutionUtil.px2dp2pxWidth(103.68f);
        listLoadingParams.height = resolutionUtil.px2dp2pxHeight(23.04f);

        // Horizontal, not reversed. The same instance is used by mHandler for smooth scrolling.
        centerLayoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        episodeList.setLayoutManager(centerLayoutManager);
        episodeList.addItemDecoration(new CommonLineaLayoutItemDecoration(resolutionUtil.px2dp2pxWidth(115.200005f), resolutionUtil.px2dp2pxWidth(43.2f)));
        episodeListAdapter = new PlayBottomEpisodeListAdapter(getContext());
        episodeList.setAdapter(episodeListAdapter);
        episodeListAdapter.setItemClickListener(onEpisodeItemClickListener);
        // Built once here but shown only by showErrorView. Its item click posts
        // RETRY_GET_EPISODE_LIST.
        playListErrorAdapter = new PlayListErrorAdapter(getContext());
        playListErrorAdapter.setOnItemClickListener(playListRetryListener);

        // Assumes listLoading's drawable is an AnimationDrawable; the cast fails otherwise.
        listLoadingDrawable = (AnimationDrawable) listLoading.getDrawable();
        episodeList.addOnScrollListener(onScrollListener);
        // The list starts in the loading state, which setData, addMoreData or showErrorView later
        // ends.
        showListLoading();
    }

    public void setLoadMoreListener(PlayEpisodeViewListHasMoreListener listHasMoreListener) {
        this.playEpisodeViewListHasMoreListener = listHasMoreListener;
    }

    public void setOperationListener(PlayEpisodeViewOperationListener listener) {
        this.playEpisodeViewOperationListener = listener;
    }

    /**
     * On a tap, the new episode is announced first, then the auto full-screen handler is
     * cancelled. After that the row is selected, the title updated, and a scroll queued 200 ms
     * later. Example: tapping item 5 posts CHANGE_EPISODE with 5 and later centres item 5.
     */
    onItemClickListener onEpisodeItemClickListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            saveLocalLog("position: " + position);
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CHANGE_EPISODE, position));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            episodeListAdapter.setSelectPosition(position);
            setHintTitleData(position);
            sendRecyclerViewScrollToPos(position, 200);
        }
    };

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Any touch or fling cancels the full-screen handler, and going idle starts it again,
            // so the view stays up while the user scrolls.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            } else {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
            }
            // Loading more pages is done only for the collection-wide playlist.
            if (!isCollectionByAll) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (recyclerView.getAdapter() == null | layoutManager == null) {
                return;
            }
            int totalItemCount = recyclerView.getAdapter().getItemCount();//item的总数
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();//最后一个可见的item的位置

            // More is loaded only when scrolling has stopped on the last item. Example: with 20
            // items, findLastVisibleItemPosition must return 19.
            int visibleItemCount = recyclerView.getChildCount();//可视item的总数
            //当不滑动的时候
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0) {
                if (playEpisodeViewListHasMoreListener != null && mHasMore) {
                    // Cleared before the callback so repeated idle events at the end do not ask
                    // again until the caller sets it back with setIsNeedLoadMore.
                    mHasMore = false;
                    playEpisodeViewListHasMoreListener.loadMoreData();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only private playlists switch the title on scroll: the first visible episode decides
            // which season name is shown.
            if (isFromPrivatePlayList) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int position = linearLayoutManager.findFirstVisibleItemPosition();//第一个可见的Item position
                    //根据position获取数据
                    if (episodeEntities != null && episodeEntities.size() > position && position >= 0) {
                        EpisodeEntity episodeEntity = episodeEntities.get(position);
                        // Languages other than 1 and 2 leave the title as it is.
                        if (language == 1) {
                            if (episodeEntity.getSeasonId() != currentSeasonId) {
                                currentSeasonId = episodeEntity.getSeasonId();
                                checkIsChangeHintSeasonTitle(episodeEntity.getSeasonName());
                                saveLocalLog("----onScrolled---SeasonId---ChangeHint----");
                            }
                        } else if (language == 2) {
                            if (episodeEntity.getEnSeasonId() != currentEnSeasonId) {
                                currentEnSeasonId = episodeEntity.getEnSeasonId();
                                checkIsChangeHintSeasonTitle(episodeEntity.getEnSeasonName());
                                saveLocalLog("----onScrolled---EnSeasonId---ChangeHint----");
                            }
                        }
                    }
                }
            }
        }

    };

    /**
     * Message.obtain reuses a pooled message. Both delay values in use, 200 ms on tap and 400 ms
     * from setSelectPosition, let the adapter's change settle before the scroll.
     */
    private void sendRecyclerViewScrollToPos(int position, int delay) {
        Message message = Message.obtain();
        message.what = MSG_WHAT_RECYCLER_VIEW_TO_POSITION;
        message.obj = position;
        mHandler.sendMessageDelayed(message, delay);
    }

    /**
     * Every step of this view writes a line to FeedBackUtil's local log.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    private void checkIsChangeHintSeasonTitle(String titleNme) {
        saveLocalLog("---seanName: " + titleNme);
        // Guards against tvHintTitle having been cleared by unbind.
        if (tvHintTitle != null) {
            tvHintTitle.setText(titleNme);
        }
    }

    /**
     * Chooses the title text in a fixed order: the dubbing label if isLearnSing, the playlist
     * label if isCollectionByAll, and otherwise text from the episode at position.
     */
    private void setHintTitleData(int position) {
        // Reset on every title update; nothing shown here sets it to true.
        isMovie = false;
        saveLocalLog("setHintTitleData---isSSSClass: " + isSSSClass + "--isFromSpanIp: " + isFromSpanIp + "--language: "
                        + language + "--isLearnSing: " + isLearnSing);

        if (isLearnSing) {
            tvHintTitle.setText("全部配音");
            return;
        }

        if (isCollectionByAll) {
            tvHintTitle.setText("播放列表");
            return;
        }

        // A position at or past the end of the list leaves the title and the current season ids
        // unchanged.
        if (episodeEntities != null && episodeEntities.size() > position) {
            EpisodeEntity episodeEntity = episodeEntities.get(position);
            // Storing both ids here keeps onScrolled from changing the title again until a
            // different season scrolls into first place.
            currentEnSeasonId = episodeEntity.getEnSeasonId();
            currentSeasonId = episodeEntity.getSeasonId();
            int currentLang = episodeEntity.getLang();

            saveLocalLog("setHintTitleData---currentEnSeasonId: " + currentEnSeasonId + "--currentSeasonId: " + currentSeasonId + "--currentLang: " + currentLang);

            if (isFromSpanIp) {
                // Cross-IP lists show the playlist label with the episode count, for example a
                // list of 12 shows 12 in the text.
                tvHintTitle.setText("播放列表 共" + episodeEntities.size() + "集");
            } else {
                // Non-SSS lists show the season name in the current language (English when
                // language is 2); SSS lists show the playlist label.
                tvHintTitle.setText(!isSSSClass ? (language == 2 ? episodeEntity.getEnSeasonName() : episodeEntity.getSeasonName()) : "播放列表");
            }
        }

    }

    @OnClick({R.id.ivPlayMode, R.id.tvTitle})
    public void onViewClicked(View view) {
        // Taps that ScreenUtils.isFastClick counts as too quick are ignored.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPlayMode:    //切换播放模式
                changePlayMode();
                break;
            case R.id.tvTitle:    //跳转详情
                saveLocalLog("---isSSSClass: " + isSSSClass + "---isLearnSing: " + isLearnSing + "---isMovie: " + isMovie + "---isBrateRio: " + isBrateRio);
                // Growth-tree and collection lists never open the detail page; nor do SSS items
                // that are movies or dubbing.
                if (isBrateRio | isCollectionByAll) return; //成长树
                if (isSSSClass && (isMovie | isLearnSing)) {
                    return;
                }
                if (playEpisodeViewOperationListener != null) {
                    playEpisodeViewOperationListener.toIpDetailPage();
                }
                break;
        }
    }


    /**
     * 按当前播放模式切换到下一个播放模式
     */
    private void changePlayMode() {
        saveLocalLog("切换video播放模式--isSSSClass：" + isSSSClass + "--allVideoUnLock: " + allVideoUnLock);
        saveLocalLog("切换video播放模式--isCanSetSinglePlay：" + isCanSetSinglePlay);

        // The stored mode decides the next one, so the prefs value must match what was last shown;
        // changePlayModeImageTag is what writes it.
        int playModeType = VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode();

        //发送全屏取消消息
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));

        // With no limits the cycle is 1, then 2, then 3, then 1. A stored value outside 1–3 leaves
        // currentPlayMode at its previous value, which is 0 before any change, and it is still
        // sent on.
        switch (playModeType) {
            case 1:     //单集循环（是否成长树）

                // Example: stored 1 with allVideoUnLock false gives 3, skipping list loop.
                currentPlayMode = allVideoUnLock ? 2 : 3;
                break;
            case 2:      //列表循环

                // Example: stored 2, isSSSClass false, isCanSetListPlay true gives (false | false)
                // && … = false, so 3. An SSS list with single loop allowed goes back to 1 instead.
                currentPlayMode = ((isSSSClass | !isCanSetListPlay) && isCanSetSinglePlay) ? 1 : 3;
                break;
            case 3:       //列表播放
                // If single loop is not allowed, sequential play goes to list loop.
                currentPlayMode = isCanSetSinglePlay ? 1 : 2;
                break;
        }
        //设置播放器播放模式
        if (playEpisodeViewOperationListener != null) {
            // The new mode is only requested here; nothing on this view changes until the caller
            // answers through setIsRepeatPlay or changePlayModeImageTag.
            playEpisodeViewOperationListener.changPlayMode(currentPlayMode);
        }
    }

    /**
     * Stores the mode in prefs and shows its icon. Values outside 1–3 are still stored, but the
     * icon stays the same.
     */
    public void changePlayModeImageTag(int playModeType) {
        // After unbind the view is gone, so neither the prefs nor the icon are updated.
        if (ivPlayMode == null) {
            return;
        }
        VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setVideoPlayMode(playModeType);
        switch (playModeType) {
            case 1:     //单集循环

                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_single_ciycle));
                break;
            case 2:      //列表循环

                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_list_ciycle));
                break;
            case 3:

                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_list_play));
                break;
        }
    }


    /**
     * Starts the frame animation only if the drawable was found in initView.
     */
    private void showListLoading() {
        saveLocalLog("showListLoading");
        listLoading.setVisibility(View.VISIBLE);
        if (listLoadingDrawable != null) {
            listLoadingDrawable.start();
        }
    }

    private void hideListLoading() {
        saveLocalLog("hideListLoading");
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
        listLoading.setVisibility(View.GONE);
    }


    /**
     * 设置播放列表数据
     */
    public void setData(List<EpisodeEntity> data, boolean isFromPage, int language, boolean isFromPrivate, boolean isFromSpanIp, int playMode, int type) {
        saveLocalLog("---setData--language: " + language + "--isFromSpanIp: " + isFromSpanIp);
        hideListLoading();
        this.isFromPrivatePlayList = isFromPrivate;
        this.language = language;
        this.playMode = playMode;
        this.type = type;
        // The list is cleared and refilled rather than swapped, so the same list object stays in
        // use.
        episodeEntities.clear();
        episodeEntities.addAll(data);
        episodeListAdapter.setData(data, isFromPage, language, isFromSpanIp, isSSSClass, type, isCollectionByAll, isFromPrivate);
        if (episodeList.getAdapter() != episodeListAdapter) {
            episodeList.setAdapter(episodeListAdapter);
        }
        changePlayModeImageTag(playMode);
    }


    /**
     * Confirms a mode change with a toast, a log line and, for modes 2 and 3, an analytics event,
     * then updates the stored mode and icon. Other values do nothing.
     */
    public void setIsRepeatPlay(int playMode) {
        switch (playMode) {
            case 1:     //单集循环
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "单集循环");
                saveLocalLog("切换单集循环");
                changePlayModeImageTag(playMode);
                break;
            case 2:      //列表循环
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "列表循环");
                saveLocalLog("列表循环");
                UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U6_listenordernext");
                changePlayModeImageTag(playMode);
                break;
            case 3:
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "顺序播放");
                saveLocalLog("顺序播放");
                UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U6_listenorder");
                changePlayModeImageTag(playMode);
                break;
        }
    }

    public void setIsNeedLoadMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    /**
     * 添加更多数据
     */
    public void addMoreData(List<EpisodeEntity> data) {
        saveLocalLog("---addMoreData---");
        hideListLoading();
        // Appends to the local list and the adapter in the same order so indexes stay matched for
        // scroll and title lookups.
        episodeEntities.addAll(data);
        episodeListAdapter.addMoreData(data);

    }


    /**
     * 刷新成长树数据
     */
    public void refreshBrateRioListData(List<EpisodeEntity> data) {
        saveLocalLog("---refreshBrateRioListData---");
        episodeEntities.clear();
        episodeEntities.addAll(data);
        episodeListAdapter.refreshData(data);
    }

    /**
     * Sets the flags that choose title text, click behaviour and load-more; it takes effect in the
     * adapter only on the next setData.
     */
    public void setVideoType(boolean isFromSpanIp, boolean isSSSClass, boolean isLearnSing, boolean isBrateRio, boolean isCollect) {
        this.isFromSpanIp = isFromSpanIp;
        this.isSSSClass = isSSSClass;
        this.isLearnSing = isLearnSing;
        this.isBrateRio = isBrateRio;
        this.isCollectionByAll = isCollect;
    }

    /**
     * Selects a row without posting any events, then scrolls after 400 ms and updates the title.
     */
    public void setSelectPosition(int position) {
        episodeListAdapter.setSelectPosition(position);
        sendRecyclerViewScrollToPos(position, 400);
        setHintTitleData(position);
    }

    /**
     * The argument is stored as allVideoUnLock: true lets single loop move to list loop in
     * changePlayMode.
     */
    public void setBrateRioTodayVideoLimit(boolean isLimit) {
        saveLocalLog("setBrateRioTodayVideoLimit--allVideoUnLock: " + isLimit);
        this.allVideoUnLock = isLimit;
    }

    /**
     * When false, an SSS-style rule applies in changePlayMode, so list loop moves to single loop
     * where that is allowed.
     */
    public void setBrateRioTodayVideoLimitListPlay(boolean canSetPlayMode) {
        saveLocalLog("setBrateRioTodayVideoLimitCycle--isCanSetListPlay: " + canSetPlayMode);
        this.isCanSetListPlay = canSetPlayMode;
    }

    public void setBrateRioPhaseData(int phase) {
        saveLocalLog("setBrateRioPhaseData");
        brateRioPhaseNo = phase;
    }

    /**
     * When false, changePlayMode never chooses mode 1.
     */
    public void setLimitSinglePlay(boolean isSetLimitSinglePlay) {
        saveLocalLog("--setLimitSinglePlay--isCanSetSinglePlay: " + isSetLimitSinglePlay);
        this.isCanSetSinglePlay = isSetLimitSinglePlay;
    }


    /**
     * Every item of the error adapter asks for the list again, whichever position was tapped.
     */
    private final onItemClickListener playListRetryListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, RETRY_GET_EPISODE_LIST));
        }
    };

    /**
     * The list stays in error state until setData installs episodeListAdapter again.
     */
    public void showErrorView() {
        hideListLoading();
        episodeList.setAdapter(playListErrorAdapter);
    }

    @Override
    protected void onDetachedFromWindow() {//销毁时停止loading
        super.onDetachedFromWindow();
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }

    }

    /**
     * Implemented by the screen that owns this view: it applies the mode chosen in changePlayMode
     * and opens the detail page when the title is tapped.
     */
    public interface PlayEpisodeViewOperationListener {

        /**
         * 改变视频播放模式
         *
         * @param playMode 播放模式
         */
        void changPlayMode(int playMode);

        /**
         * 跳转详情页
         */
        void toIpDetailPage();
    }

    /**
     * Called at most once per true value of mHasMore, when a collection list is scrolled to its
     * last item and stops.
     */
    public interface PlayEpisodeViewListHasMoreListener {
        void loadMoreData();
    }

}
