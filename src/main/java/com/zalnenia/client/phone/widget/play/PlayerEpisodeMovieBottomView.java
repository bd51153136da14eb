/*
 * Shows a horizontal episode list under the player, with a title line, a play-mode button and a
 * loading animation. The host pushes data in through setData, addMoreData, showErrorView and
 * setSelectPosition. It hears back through three listener interfaces and through EventPlayMessage
 * events posted on the default EventBus. The play mode stored in VideoConfigPrefs is shared state:
 * a button click reads it to pick the next mode and reports that mode to the operation listener,
 * while changePlayModeImageTag writes it and swaps the icon. The loading animation runs from
 * construction until data, more data or the error view arrives.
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
import com.zalnenia.client.phone.adapter.PlayListErrorAdapter;
import com.zalnenia.client.phone.adapter.PlayMovieBottomEpisodeListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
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

public class PlayerEpisodeMovieBottomView extends FrameLayout {
    @BindView(R.id.episode_list)
    RecyclerView episodeList;
    /**
     * Sender tag that every EventPlayMessage posted by this view carries, so receivers can tell
     * these events apart from others on the bus.
     */
    public static String CLASS_NAME = PlayerEpisodeMovieBottomView.class.getName();
    @BindView(R.id.ivPlayMode)
    ImageView ivPlayMode;
    @BindView(R.id.lineaTop)
    LinearLayout lineaTop;
    @BindView(R.id.tvTitle)
    TextView tvHintTitle;
    @BindView(R.id.list_loading)
    ImageView listLoading;

    public static final int CHANGE_EPISODE = 1;
    //重新拉取数据
    public static final int RETRY_GET_EPISODE_LIST = 2;
    /**
     * Only mHandler inside this view consumes this code; RETRY_GET_EPISODE_LIST,
     * MSG_WHAT_SEND_FULL_HANDLER and MSG_WHAT_REMOVE_FULL_HANDLER leave the view as
     * EventPlayMessage codes on EventBus.
     */
    public static final int MSG_WHAT_RECYCLER_VIEW_TO_POSITION = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    //当前语言类型
    private int language;
    private int type;
    //列表数据
    private List<EpisodeEntity> episodeEntities = new ArrayList<>();
    //切换集数接口
    private PlayEpisodeViewOnItemClickListener onChangeEpisodeListener;
    private PlayEpisodeViewOperationListener playEpisodeViewOperationListener;
    private PlayEpisodeViewListHasMoreListener playEpisodeViewListHasMoreListener;
    /**
     * Armed by setIsNeedLoadMore and cleared just before loadMoreData is called, so reaching the
     * list end triggers at most one load until the host arms it again.
     */
    private boolean mHasMore = false;

    private LinearLayout.LayoutParams ivPlayModeParams;
    private RelativeLayout.LayoutParams lineaTopParams;

    private CenterLayoutManager centerLayoutManager;

    private int playMode;
    /**
     * Mode chosen by the latest play-mode click and handed only to the operation listener; the
     * stored mode and the icon are changed by changePlayModeImageTag, not here.
     */
    private int currentPlayMode;
    /**
     * When false, cycling on from mode 3 skips mode 1 and lands on mode 2.
     */
    private boolean isCanSetSinglePlay = true;
    private AnimationDrawable listLoadingDrawable;


    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_RECYCLER_VIEW_TO_POSITION:
                    int position = (int) msg.obj;
                    // msg.obj holds the position boxed by sendRecyclerViewScrollToPos, and the
                    // list is animated toward it rather than jumped.
                    centerLayoutManager.smoothScrollToPosition(
                        episodeList, new RecyclerView.State(), position);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    private PlayListErrorAdapter playListErrorAdapter;
    private PlayMovieBottomEpisodeListAdapter episodeListAdapter;

    public PlayerEpisodeMovieBottomView(
        @NonNull
        Context context) {
        super(context);
        initView();
    }

    public PlayerEpisodeMovieBottomView(
        @NonNull
        Context context,
        @Nullable
        AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerEpisodeMovieBottomView(
        @NonNull
        Context context,
        @Nullable
        AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Order on a tap: the host switches episode first, then a remove event is posted, the adapter
     * highlights the row, the title is refreshed, and a scroll to the row is queued 200 ms later.
     */
    onItemClickListener onEpisodeItemClickListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            saveLocalLog("position: " + position);
            if (onChangeEpisodeListener != null) {
                onChangeEpisodeListener.onChangeEpisode(position);
            }
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            episodeListAdapter.setSelectPosition(position);
            setHintTitleData(position);
            sendRecyclerViewScrollToPos(position, 200);
        }
    };

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(
            @NonNull
                RecyclerView recyclerView, int newState) {
            // Dragging or settling posts a remove event, and the only other state, idle, posts a
            // send event, so every scroll gesture ends with a send.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            } else {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
            }
            LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
            // If either the layout manager or the adapter is missing, the load-more check below is
            // skipped.
            if (linearLayoutManager == null | recyclerView.getAdapter() == null) {
                return;
            }
            int itemCount = recyclerView.getAdapter().getItemCount();
            // 获取最后一个可见视图的位置
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // 获取可见列表的子View个数
            int dataViewCount = recyclerView.getChildCount();
            // 当屏幕停止滚动，且最后一个可见的item是adapter中的最后一项,
            // 并且列表可见子项View必须大于0
            if ((newState == RecyclerView.SCROLL_STATE_IDLE)
                && (lastVisibleItemPosition == (itemCount - 1))
                && dataViewCount > 0) {
                if (playEpisodeViewListHasMoreListener != null && mHasMore) {
                    // The flag drops before the callback, so further idle events at the end do
                    // nothing until setIsNeedLoadMore(true) is called again.
                    mHasMore = false;
                    playEpisodeViewListHasMoreListener.loadMoreData();
                }
            }
        }
    };
    /**
     * Attached to the error adapter; a tap on any position asks the host to refetch by posting
     * RETRY_GET_EPISODE_LIST.
     */
    private final onItemClickListener playListRetryListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, RETRY_GET_EPISODE_LIST));
        }
    };

    /**
     * Inflating with this as root adds the layout as children, and ButterKnife.bind has to follow
     * because the bound fields stay null until then. Sizes, margins and text size are fixed pixel
     * values scaled through ResolutionUtil.
     */
    private void initView() {
        setClipChildren(false);
        ResolutionUtil instance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view =
            LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_episode_view, this);
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(this, view);

        // These casts assume that lineaTop and list_loading sit in a RelativeLayout and that
        // tvTitle and ivPlayMode sit in a LinearLayout; moving them to other parents in the layout
        // throws ClassCastException here.
        lineaTopParams = (RelativeLayout.LayoutParams) lineaTop.getLayoutParams();
        lineaTopParams.bottomMargin = instance.px2dp2pxHeight(14.400001F);
        lineaTopParams.leftMargin = instance.px2dp2pxWidth(138.24f);

        LinearLayout.LayoutParams hintTitleParams =
            (LinearLayout.LayoutParams) tvHintTitle.getLayoutParams();
        tvHintTitle.setTextSize(instance.px2sp2px(34.56f));

        ivPlayModeParams = (LinearLayout.LayoutParams) ivPlayMode.getLayoutParams();
        ivPlayModeParams.width = instance.px2dp2pxWidth(77.76f);
        ivPlayModeParams.height = instance.px2dp2pxHeight(51.840004F);
        ivPlayModeParams.leftMargin = instance.px2dp2pxWidth(14.400001F);

        RelativeLayout.LayoutParams listLoadingParams =
            (RelativeLayout.LayoutParams) listLoading.getLayoutParams();
        listLoadingParams.width = instance.px2dp2pxWidth(103.68f);
        listLoadingParams.height = instance.px2dp2pxHeight(23.04f);

        // Horizontal and not reversed. The item decoration spacing is scaled through
        // ResolutionUtil the same way.
        centerLayoutManager =
            new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        episodeList.setLayoutManager(centerLayoutManager);
        episodeList.addItemDecoration(
            new CommonLineaLayoutItemDecoration(instance.px2dp2pxWidth(115.200005F),
                instance.px2dp2pxWidth(43.2f)));
        episodeListAdapter = new PlayMovieBottomEpisodeListAdapter(getContext());
        episodeList.setAdapter(episodeListAdapter);
        episodeListAdapter.setOnItemClickListener(onEpisodeItemClickListener);
        // The error adapter is only built here; showErrorView swaps it in, and setData swaps the
        // episode adapter back.
        playListErrorAdapter = new PlayListErrorAdapter(getContext());
        playListErrorAdapter.setOnItemClickListener(playListRetryListener);
        // A null drawable gives null, which the checks in hideListLoading, showListLoading and
        // onDetachedFromWindow cover; any drawable other than an AnimationDrawable makes this cast
        // throw.
        listLoadingDrawable = (AnimationDrawable) listLoading.getDrawable();

        episodeList.addOnScrollListener(onScrollListener);
        // The view starts out loading, and only setData with a non-empty list, addMoreData or
        // showErrorView hides the animation.
        showListLoading();
    }

    /**
     * The scroll is posted with a delay rather than run now, and earlier queued scrolls are not
     * removed, so rapid calls each run in turn.
     */
    private void sendRecyclerViewScrollToPos(int position, int delayMillis) {
        Message message = Message.obtain();
        message.what = MSG_WHAT_RECYCLER_VIEW_TO_POSITION;
        message.obj = position;
        mHandler.sendMessageDelayed(message, delayMillis);
    }

    private void setHintTitleData(int position) {
        // Returns early when position is at or past the end of the local list.
        if (episodeEntities == null || episodeEntities.size() <= position) {
            return;
        }
        EpisodeEntity episodeEntity = episodeEntities.get(position);
        // For type 1 with 12 episodes the title reads 播放列表 共12集; any other type shows 相关推荐.
        if (type == 1) {
            tvHintTitle.setText("播放列表" + " 共" + episodeEntities.size() + "集");
        } else {
            tvHintTitle.setText("相关推荐");
        }
    }

    /**
     * 切换播放模式
     */
    private void changePlayMode() {
        saveLocalLog("切换movie播放模式" + "--isCanSetSinglePlay：" + isCanSetSinglePlay);
        // The next mode comes from the stored mode, not from the icon: 1 goes to 2, 2 goes to 3,
        // and 3 goes back to 1, or to 2 when single play is blocked. A stored value outside 1 to 3
        // leaves currentPlayMode as it was.
        int videoPlayMode =
            VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
        switch (videoPlayMode) {
            case 1:
                currentPlayMode = 2;
                break;
            case 2:
                currentPlayMode = 3;
                break;
            case 3:
                currentPlayMode = isCanSetSinglePlay ? 1 : 2;
                break;
        }
        // The new mode is only reported; nothing is persisted until changePlayModeImageTag runs.
        if (playEpisodeViewOperationListener != null) {
            playEpisodeViewOperationListener.changPlayMode(currentPlayMode);
        }
    }

    @OnClick({R.id.ivPlayMode, R.id.tvTitle})
    public void onViewClicked(View view) {
        // Taps that ScreenUtils.isFastClick reports as too quick are dropped, on top of the
        // debouncing set up in the binding class.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPlayMode:
                changePlayMode();
                break;
        }

    }

    public void setChangeEpisodeListener(PlayEpisodeViewOnItemClickListener onChangeEpisodeListener) {
        this.onChangeEpisodeListener = onChangeEpisodeListener;
    }

    /**
     * 设置Movie 列表数据
     *
     * @param episodes     集数列表
     * @param language     语言
     * @param type         类型
     */
    public void setData(List<EpisodeEntity> episodes, int language, int playMode, int type) {
        // 如果数据为空则不更新数据
        if (episodes == null || episodes.isEmpty()) {
            // A null or empty list is ignored, which keeps both the loading animation and the
            // previous data.
            return;
        }
        saveLocalLog("---setData--language: " + language + "--playMode: " + playMode);
        hideListLoading();
        this.language = language;
        this.playMode = playMode;
        this.type = type;
        // The local copy feeds the title count and its range check, while the adapter receives the
        // caller's list itself.
        episodeEntities.clear();
        episodeEntities.addAll(episodes);
        // Puts the episode adapter back if showErrorView had swapped in the error adapter.
        if (episodeList.getAdapter() != episodeListAdapter) {
            episodeList.setAdapter(episodeListAdapter);
        }
        episodeListAdapter.setData(episodes, language);
        // This also writes playMode into VideoConfigPrefs, so the next button click cycles on from
        // it.
        changePlayModeImageTag(playMode);
    }

    /**
     * 播放列表错误
     */
    public void showErrorView() {
        hideListLoading();
        // The episode adapter keeps its data while detached and returns on the next non-empty
        // setData.
        episodeList.setAdapter(playListErrorAdapter);
    }

    public void setLoadMoreListener(PlayEpisodeViewListHasMoreListener playEpisodeViewListHasMoreListener) {
        this.playEpisodeViewListHasMoreListener = playEpisodeViewListHasMoreListener;
    }

    public void setOperationListener(PlayEpisodeViewOperationListener playEpisodeViewOperationListener) {
        this.playEpisodeViewOperationListener = playEpisodeViewOperationListener;
    }

    public interface PlayEpisodeViewOnItemClickListener {
        /**
         * 切换集数
         */
        void onChangeEpisode(int postion);
    }

    public interface PlayEpisodeViewListHasMoreListener {

        void loadMoreData();
    }

    public interface PlayEpisodeViewOperationListener {
        /**
         * 跳到IP详情页
         */
        void toIpDetailPage();

        void changPlayMode(int currentPlayMode);
    }

    /**
     * 设置选中位置，选中该集的播放状太
     *
     * @param index 位置脚标
     */
    public void setSelectPosition(int index) {
        // Unlike a tap on an item, this neither notifies the change-episode listener nor posts
        // events, and the scroll waits 400 ms.
        episodeListAdapter.setSelectPosition(index);
        sendRecyclerViewScrollToPos(index, 400);
        setHintTitleData(index);
    }

    public void setIsNeedLoadMore(boolean isNeedLoadMore) {
        mHasMore = isNeedLoadMore;
    }

    /**
     * 设置播放模式并提示
     */
    public void setIsRepeatPlay(int isRepeatPlay) {
        // Each of the modes 1, 2 and 3 shows a toast, logs, and updates the icon and stored mode;
        // any other value does nothing.
        switch (isRepeatPlay) {
            case 1:
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "单集循环");
                saveLocalLog("切换单集循环");
                changePlayModeImageTag(isRepeatPlay);
                break;
            case 2:
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "列表循环");
                saveLocalLog("列表循环");
                changePlayModeImageTag(isRepeatPlay);
                break;
            case 3:
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "顺序播放");
                saveLocalLog("顺序播放");
                changePlayModeImageTag(isRepeatPlay);
                break;
        }
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 改变播放模式图片标签
     *
     * @param playMode 当前播放模式
     */
    public void changePlayModeImageTag(int playMode) {
        // ivPlayMode is null before binding and after unbind, so the call does nothing then.
        if (ivPlayMode == null) {
            return;
        }
        saveLocalLog("---changePlayModeImageTag---playMode: " + playMode);
        // Any value is persisted, even one outside 1 to 3, but only 1, 2 and 3 change the icon.
        VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext())
            .setVideoPlayMode(playMode);
        switch (playMode) {
            case 1:
                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.icon_play_mode_single_ciycle));
                break;
            case 2:
                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.icon_play_mode_list_ciycle));
                break;
            case 3:
                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_list_play));
                break;
        }
    }

    private void hideListLoading() {
        saveLocalLog("hideListLoading");
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
        listLoading.setVisibility(View.GONE);
    }

    private void showListLoading() {
        saveLocalLog("showListLoading");
        listLoading.setVisibility(View.VISIBLE);
        if (listLoadingDrawable != null) {
            listLoadingDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
    }

    /**
     * 设置是否可以设置单集播放
     *
     * @param isCanSetSinglePlay 是否可以设置单集播放
     */
    public void setLimitSinglePlay(boolean isCanSetSinglePlay) {
        saveLocalLog("--setLimitSinglePlay--isCanSetSinglePlay: " + isCanSetSinglePlay);
        // Takes effect the next time changePlayMode cycles on from mode 3.
        this.isCanSetSinglePlay = isCanSetSinglePlay;
    }

    /**
     * 添加数据
     *
     * @param episodeData 加在目的数组的后面，拼接即可
     */
    public void addMoreData(List<EpisodeEntity> episodeData) {
        saveLocalLog("---addMoreData---");
        hideListLoading();
        // Appended to both the local copy and the adapter, so later title counts include these
        // entries. Nothing here arms mHasMore again; the host has to call setIsNeedLoadMore.
        episodeEntities.addAll(episodeData);
        episodeListAdapter.appendData(episodeData);
    }
}
