/*
 * Bottom bar of a player with a title showing the episode count, a play-mode icon and a horizontal
 * episode list. Tapping an episode posts CHANGE_EPISODE with its position and
 * MSG_WHAT_REMOVE_FULL_HANDLER on EventBus, marks the episode selected and scrolls to it 200 ms
 * later through mHandler. Tapping the icon posts the remove and send full-handler events, works
 * out the next mode from the stored one in the cycle 1, 2, 3, 1 and hands it to the operation
 * listener. The icon and the stored mode change only when setIsRepeatPlay or
 * changePlayModeImageTag is called.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlaylistPlayBottomEpisodeListAdapter;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 播放页底部选集view
 */

public class ChildPlaylistPlayerEpisodeView extends FrameLayout {


    /**
     * Codes carried by EventPlayMessage together with CLASS_NAME as sender tag;
     * MSG_WHAT_RECYCLER_VIEW_TO_POSITION is handled by mHandler.
     */
    public static final int CHANGE_EPISODE = 1;
    public static final int RETRY_GET_EPISODE_LIST = 2;
    public static final int MSG_WHAT_RECYCLER_VIEW_TO_POSITION = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;


    /**
     * Set by ButterKnife.bind in initView through the ViewBinding class and set to null again by
     * its unbind.
     */
    @BindView(R.id.lineaTop)
    LinearLayout lineaTop;
    @BindView(R.id.ivPlayMode)
    ImageView ivPlayMode;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.episode_list)
    RecyclerView episodeList;

    public static String CLASS_NAME = ChildPlaylistPlayerEpisodeView.class.getName();


    /**
     * Mode last worked out by changePlayMode; it is 0 until then and keeps its old value when the
     * stored mode is outside 1 to 3.
     */
    private int currentPlayMode;

    private PlaylistPlayBottomEpisodeListAdapter episodeListAdapter;

    private PlayEpisodeViewOperationListener playEpisodeViewOperationListener;

    public ChildPlaylistPlayerEpisodeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ChildPlaylistPlayerEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildPlaylistPlayerEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Reads the stored mode but does not write it, so the next mode takes effect only once it
     * comes back through setIsRepeatPlay or changePlayModeImageTag. For example, a stored 2 gives
     * 3 to the listener.
     */
    private void changePlayMode() {
        int videoPlayMode = VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode();
        EventPlayMessage eventPlayMessage = new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER);
        EventBus.getDefault().post(eventPlayMessage);

        eventPlayMessage = new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER);
        EventBus.getDefault().post(eventPlayMessage);

        switch (videoPlayMode) {
            case 1:
                // 当前是单集循环，切换到列表循环
                currentPlayMode = 2;
                break;
            case 2:
                // 当前是列表循环，切换到顺序播放
                currentPlayMode = 3;
                break;
            case 3:
                // 当前是顺序播放，切换到单集循环
                currentPlayMode = 1;
                break;
        }

        if (playEpisodeViewOperationListener != null) {
            playEpisodeViewOperationListener.changPlayMode(currentPlayMode);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Lets children draw outside this view's bounds.
        setClipChildren(false);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_playlist_player_bottom_episode_view, this);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding must come before the bound fields are used below; a required view missing from
        // the layout makes it throw.
        ButterKnife.bind(this,view);

        // These casts require lineaTop's parent to be a RelativeLayout and ivPlayMode's parent to
        // be a LinearLayout in the inflated layout.
        RelativeLayout.LayoutParams lineaTopParams = (RelativeLayout.LayoutParams) lineaTop.getLayoutParams();
        lineaTopParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        lineaTopParams.leftMargin = resolutionUtil.px2dp2pxWidth(138.24f);

        tvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));


        LinearLayout.LayoutParams ivPlayModeParams = (LinearLayout.LayoutParams) ivPlayMode.getLayoutParams();
        ivPlayModeParams.height = resolutionUtil.px2dp2pxHeight(57.600002f / 1);
        ivPlayModeParams.width = resolutionUtil.px2dp2pxWidth(86.4f / 1);
        ivPlayModeParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f / 1);


        CenterLayoutManager layoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        episodeList.setLayoutManager(layoutManager);

        CommonLineaLayoutItemDecoration commonLineaLayoutItemDecoration = new CommonLineaLayoutItemDecoration(resolutionUtil.px2dp2pxWidth(115.200005f), resolutionUtil.px2dp2pxWidth(43.2f));
        episodeList.addItemDecoration(commonLineaLayoutItemDecoration);
        episodeListAdapter = new PlaylistPlayBottomEpisodeListAdapter(getContext());
        episodeList.setAdapter(episodeListAdapter);

        episodeListAdapter.setOnItemClickListener(onEpisodeItemClickListener);
    }

    /**
     * The position is logged before it is posted, so the local log records each episode tap.
     */
    onItemClickListener onEpisodeItemClickListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            saveLocalLog("position: " + position);
            EventPlayMessage eventPlayMessage = new EventPlayMessage(CLASS_NAME, CHANGE_EPISODE, position);
            EventBus.getDefault().post(eventPlayMessage);

            EventPlayMessage eventPlayAnotherMessage = new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER);
            EventBus.getDefault().post(eventPlayAnotherMessage);

            episodeListAdapter.setSelectPosition(position);

            // The scroll runs 200 ms later, after setSelectPosition has been applied to the
            // adapter.
            sendRecyclerViewScrollToPos(position, 200);
        }
    };

    /**
     * @param playMode 播放模式
     */
    public void changePlayModeImageTag(int playMode) {
        if (ivPlayMode == null) {
            return;
        }
        VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setVideoPlayMode(playMode);
        switch (playMode) {
            case 1:
                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_single_ciycle));
                break;
            case 2:
                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_list_ciycle));
                break;
            case 3:
                ivPlayMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_play_mode_list_play));
                break;
        }
    }

    /**
     * @param position 需要滚到的位置
     * @param duration 延迟执行的时间
     */
    private void sendRecyclerViewScrollToPos(int position, int duration) {
        Message message = Message.obtain();
        message.what = MSG_WHAT_RECYCLER_VIEW_TO_POSITION;
        message.obj = position;
        mHandler.sendMessageDelayed(message, duration);
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            if (msg.what == MSG_WHAT_RECYCLER_VIEW_TO_POSITION) {
                int scrollPosition = (int) msg.obj;
                episodeList.scrollToPosition(scrollPosition);
            }
            return false;
        }
    });

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.ivPlayMode})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPlayMode:
                changePlayMode();
                break;
        }
    }


    /**
     * 保存日志到本地
     */
    protected void saveLocalLog(String data) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(data);
    }

    public interface PlayEpisodeViewOperationListener {
        void changPlayMode(int playMode);
        void toIpDetailPage();
    }

    /**
     * Sets the title from the list size, passes the list to the adapter, then refreshes the icon
     * from the stored mode, which also writes that mode back.
     */
    public void setData(List<EpisodeEntity> episodeList) {
        tvTitle.setText("播放列表 共" + episodeList.size() + "集");
        episodeListAdapter.setData(episodeList);
        changePlayModeImageTag(VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode());
    }

    /**
     * Shows a toast, logs the change, updates the icon and stores the mode; values outside 1 to 3
     * do nothing.
     */
    public void setIsRepeatPlay(int playMode) {
        switch (playMode) {
            case 1://单集循环
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "单集循环");
                saveLocalLog("切换单集循环");
                changePlayModeImageTag(1);
                break;
            case 2://列表循环
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "列表循环");
                saveLocalLog("列表循环");
                changePlayModeImageTag(2);
                break;
            case 3://顺序播放
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "顺序播放");
                saveLocalLog("顺序播放");
                changePlayModeImageTag(3);
                break;
        }
    }

    public void setOperationListener(PlayEpisodeViewOperationListener playEpisodeViewOperationListener) {
        this.playEpisodeViewOperationListener = playEpisodeViewOperationListener;
    }

    /**
     * The scroll waits 400 ms, twice as long as after an episode tap.
     */
    public void setSelectPosition(int position){
        episodeListAdapter.setSelectPosition(position);


        sendRecyclerViewScrollToPos(position, 400);
    }

}
