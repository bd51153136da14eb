/*
 * Shows an album detail screen: a blurred cover with the title, tags and description on the left,
 * and an episode list on the right, with play-all, collect, share and per-episode menu actions.
 * onCreate and initView size every view through the resolution helper and subscribe to
 * ValnedorViewModel. The episode adapter is only created in onMusicServiceReady, which then calls
 * loadData. From then on the ViewModel's LiveData drive the screen: listenList feeds showContent,
 * the load state switches the spinner and error view, and the collection results set the collected
 * flag and the button. Reloads come from the empty view's retry, from activity results and from
 * the needRefresh flag that onResume consumes, while EventBus events keep per-episode collection
 * marks and list highlighting in step.
 */
package com.zalnenia.client.phone.activity.audio.valnedor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.dialog.ChildValnedorMenuDialog;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.AudioLabelAdapter;
import com.zalnenia.client.phone.adapter.ValnedorAnimationListAdapter;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.binding.ValnedorAnimationBinding;
import com.zalnenia.client.phone.parent.event.AudioFloatCloseEvent;
import app.player.AppClickListener;
import app.player.PlayerStateListener;
import holder.ValueHolder;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 儿童端音频专辑详情页
 * 全屏布局，大封面 + 右侧剧集列表
 */

@Route(path = "/activity/child/valnedor_animation")
public class ValnedorAnimationActivity extends BaseChildMusicActivity<ValnedorAnimationBinding> {

    private static final String TAG = ValnedorAnimationActivity.class.getSimpleName();
    /**
     * Request code for the episode player opened in playSong. A RESULT_OK return on it reloads the
     * list in onActivityResult.
     */
    private static final int REQUEST_CODE_TO_MUSIC = 0x1;

    /**
     * Half of the height left over once a 1080-unit design height is scaled to the screen. It is
     * added to the cover card's top margin in initView.
     */
    private int topOffset;
    private ValnedorViewModel viewModel;
    /**
     * Used as the album id in loadData, queryCollection, the add and remove collection calls, and
     * toPayment.
     */
    @Autowired(name = "resourceId")
    int resourceId;
    @Autowired(name = "songType")
    int songType;
    /**
     * Compared with "LISTEN_AD", "LISTEN_VD" and "LISTEN_FILM" to choose the title format and the
     * album type.
     */
    @Autowired(name = "rssType")
    String rssType;
    /**
     * Source page sent with every page-view and click report.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * When true, picking an episode or play-all hands the choice back and closes this screen
     * instead of starting a new playlist here.
     */
    @Autowired(name = "isFromPlayer")
    boolean isFromPlayer = false;
    /**
     * Only the value 2 shows the limited-free label in bindAlbumInfo.
     */
    @Autowired(name = "limitedFree")
    int limitedFree;

    // 数据
    private AudioLabelAdapter audioLabelAdapter;
    /**
     * Null until onMusicServiceReady creates it, so several methods return early while it is
     * missing.
     */
    private ValnedorAnimationListAdapter listAdapter;
    /**
     * Last list delivered by listenList. Its first item serves as the album for sharing, for the
     * play-all result and for the header info.
     */
    private List<AppListenVO> albumList;
    private AudioPlaylistState musicHelper;

    /**
     * Whether the album is in the user's collection. It is reset to false before each query and
     * then set from the query result or from an add or delete result.
     */
    private boolean collected;
    /**
     * In the code shown it is only logged and cleared, in onCollectResult.
     */
    private boolean handlingSeason;
    /**
     * Set by redemption and login events. onResume clears it and reloads once.
     */
    private Boolean needRefresh = false;
    private int coverSize;
    /**
     * Set to 1 in onCreate. It also decides which bottom bar setContentVisible and
     * updateCollectView use.
     */
    private int layoutMode; // 1=双按钮（收藏+分享）, 其他=单按钮
    /**
     * Left panel size recorded in initView and passed as the target size of the blurred
     * background.
     */
    private int coverWidth;
    private int coverHeight;

    private LoadingView loadingView;

    /**
     * Keeps list highlighting in step with the music service. While audio is playing, the current
     * item is marked along with the fullscreen flag; otherwise the selection is cleared.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onFullscreenChanged(boolean fullscreen) {
            saveLocalLog("---onPlayerStateChange---isPlaying: " + fullscreen);
            if (musicService != null && musicService.isPlaying()) {
                saveLocalLog("---onPlayerStateChange---isRuning--");
                AppListenVO audio = musicService.getCurrentVo();
                if (audio != null && listAdapter != null) {
                    listAdapter.setSelectedId(audio.getId(), fullscreen);
                }
            } else {
                saveLocalLog("---onPlayerStateChange---noRuning--");
                if (listAdapter != null) {
                    listAdapter.resetSelection();
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // The error dialog appears only while this screen is on top.
            if (isTopActivity()) {
                showAudioPlayErrorDialog(errorCode, errorMsg);
            }
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onPlayerCompleted() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }
    };

    /**
     * Runs when the service switches its current item. The shared playlist state selects the new
     * id and the list highlight is cleared.
     */
    AppClickListener playerVoChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO audio, int type) {
            musicHelper.selectSongById(audio.getId());
            listAdapter.resetSelection();
        }
    };

    // ========================== 生命周期 ==========================

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Obtained before super.onCreate, so viewModel is already set if the base class runs
        // initView, and with it observeViewModel, inside its own onCreate.
        viewModel = new ViewModelProvider(this).get(ValnedorViewModel.class);
        super.onCreate(savedInstanceState);
        currentPage = "cartoon_detail";
        // Example: if getHeight() returns 1200 and px2dp2pxHeight(1080f) returns 1080, topOffset
        // is (1200 - 1080) / 2 = 60.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
        layoutMode = 1;
        saveLocalLog("---audioShareSwitchTag: " + layoutMode);
        saveLocalLog("---limitedFree: " + limitedFree);
        // Sent once per creation, after currentPage has been set above.
        reportPageView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("---onResume--mIsNeedFresh: " + needRefresh);
        // The flag is cleared before loading, so each event that set it causes exactly one reload
        // on the next resume.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ValnedorAnimationBinding bindView() {
        return ValnedorAnimationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The spinner is added to the window's content root, so it overlays the whole screen
        // rather than a single panel.
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // ---- back button ----
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(86.4f);
        backParams.height = resolution.px2dp2pxHeight(86.4f);
        backParams.leftMargin = resolution.px2dp2pxWidth(95f - 5f);
        backParams.topMargin = resolution.px2dp2pxHeight(67f + 5f);

        // ---- 左半模糊背景 ----
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) binding.blurBackground.getLayoutParams();
        // The left panel takes 9/20 of the screen width and the full height. With integer
        // arithmetic the product comes first, so a width of 1920 gives 17280 / 20 = 864.
        coverWidth = (leftParams.width = resolution.getWidth() * 9 / 20);
        coverHeight = (leftParams.height = resolution.getHeight());

        // A single square size is shared by the card, the relate container and the cover image
        // below.
        coverSize = resolution.px2dp2pxWidth(236.16f);

        // ---- 封面容器：等宽高 ----
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) binding.cardContainer.getLayoutParams();
        cardParams.width = coverSize;
        cardParams.height = coverSize;
        // topOffset is added so the card moves down by the leftover height computed in onCreate.
        cardParams.topMargin = topOffset + resolution.px2dp2pxHeight(129.6f);

        FrameLayout.LayoutParams relateParams = (FrameLayout.LayoutParams) binding.relateContainer.getLayoutParams();
        relateParams.width = coverSize;
        relateParams.height = coverSize;

        // ---- coverImage ----
        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
        coverParams.width = coverSize;
        coverParams.height = coverSize;

        // ---- 专辑名 ----
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.titleText.getLayoutParams();
        titleParams.topMargin = resolution.px2dp2pxHeight(28.800001f);
        binding.titleText.setTextSize(resolution.px2sp2px(46.08f));

        // ---- 标签列表 ----
        RelativeLayout.LayoutParams labelContainerParams = (RelativeLayout.LayoutParams) binding.labelRecycler.getLayoutParams();
        labelContainerParams.topMargin = resolution.px2dp2pxHeight(28.800001f);
        initLabelList();

        // ---- 描述 ----
        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) binding.describeText.getLayoutParams();
        descParams.width = resolution.px2dp2pxWidth(720f);
        descParams.height = resolution.px2dp2pxHeight(210.24f);
        descParams.topMargin = resolution.px2dp2pxHeight(28.800001f);
        binding.describeText.setPadding(0, resolution.px2dp2pxHeight(10.0f), 0, 0);
        binding.describeText.setLineSpacing(resolution.px2dp2pxHeight(22f), 1.0f);
        binding.describeText.setTextSize(resolution.px2sp2px(34.56f));
        // Lets the fixed-height description box scroll when its text is longer than the box.
        binding.describeText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // ---- 底部双按钮栏 ----
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) binding.bottomContainer.getLayoutParams();
        bottomParams.bottomMargin = resolution.px2dp2pxHeight(112.32001f);

        // Shows the uncollected look until batchQueryCollection reports the real state.
        binding.collectionBottomButton.setImg(R.drawable.icon_audio_not_collection_big);
        binding.collectionBottomButton.setText(getString(R.string.collection_album));

        LinearLayout.LayoutParams shareParams = (LinearLayout.LayoutParams) binding.shareButton.getLayoutParams();
        shareParams.leftMargin = resolution.px2dp2pxWidth(172.8f);
        binding.shareButton.setImg(R.drawable.icon_audio_share_big);
        binding.shareButton.setText(getString(R.string.share_album));

        // ---- 单按钮 ----
        RelativeLayout.LayoutParams underLineParams = (RelativeLayout.LayoutParams) binding.underLine.getLayoutParams();
        underLineParams.bottomMargin = resolution.px2dp2pxHeight(164.16f);
        RelativeLayout.LayoutParams singleParams = (RelativeLayout.LayoutParams) binding.singleBottomContainer.getLayoutParams();
        singleParams.bottomMargin = resolution.px2dp2pxHeight(57.600002f);
        LinearLayout.LayoutParams singleCollectParams = (LinearLayout.LayoutParams) binding.singleCollectIcon.getLayoutParams();
        singleCollectParams.width = singleCollectParams.height = resolution.px2dp2pxWidth(54.72f);
        binding.singleCollectIcon.setImageResource(R.drawable.icon_audio_not_collection_big);
        LinearLayout.LayoutParams singleTextLayoutParams = (LinearLayout.LayoutParams) binding.singleCollectText.getLayoutParams();
        singleTextLayoutParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        binding.singleCollectText.setTextSize(resolution.px2sp2px(34.56f));
        binding.singleCollectText.setText(getString(R.string.collection_album));

        // ---- 右侧播放区 ----
        LinearLayout.LayoutParams playViewParams = (LinearLayout.LayoutParams) binding.audioPlayView.getLayoutParams();
        playViewParams.height = resolution.px2dp2pxHeight(218.88f);
        RelativeLayout.LayoutParams playAllParams = (RelativeLayout.LayoutParams) binding.audioPlayAllView.getLayoutParams();
        playAllParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        LinearLayout.LayoutParams playAllButtonParams = (LinearLayout.LayoutParams) binding.audioPlayAllButton.getLayoutParams();
        playAllButtonParams.width = playAllButtonParams.height = resolution.px2dp2pxWidth(63.36f);
        LinearLayout.LayoutParams playAllTextParams = (LinearLayout.LayoutParams) binding.audioPlayAllText.getLayoutParams();
        playAllTextParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        binding.audioPlayAllText.setTextSize(resolution.px2sp2px(40.32f));
        binding.audioNumText.setTextSize(resolution.px2sp2px(34.56f));

        // ---- 下载 ----
        RelativeLayout.LayoutParams downloadParams = (RelativeLayout.LayoutParams) binding.audioPlayDownloadView.getLayoutParams();
        downloadParams.rightMargin = resolution.px2dp2pxWidth(129.6f);
        LinearLayout.LayoutParams downloadFlagParams = (LinearLayout.LayoutParams) binding.audioDownloadFlag.getLayoutParams();
        downloadFlagParams.width = resolution.px2dp2pxWidth(40.32f);
        downloadFlagParams.height = resolution.px2dp2pxWidth(40.32f);
        LinearLayout.LayoutParams downloadHintParams = (LinearLayout.LayoutParams) binding.audioDownloadHint.getLayoutParams();
        downloadHintParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        binding.audioDownloadHint.setTextSize(resolution.px2sp2px(40.32f));

        // ---- 列表 ----
        binding.audioContentList.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        binding.audioContentList.setHasFixedSize(true);

        // The bottom bar and play-all stay hidden until showContent has data to show.
        setContentVisible(false);

        bindListeners();

        // ---- 购买提示 ----
        RelativeLayout.LayoutParams buyHintParams = (RelativeLayout.LayoutParams) binding.showBuyHintText.getLayoutParams();
        buyHintParams.width = resolution.px2dp2pxWidth(230.40001f);
        buyHintParams.height = resolution.px2dp2pxWidth(120.96001f);
        buyHintParams.bottomMargin = resolution.px2dp2pxHeight(112.32001f);
        binding.showBuyHintText.setPadding(resolution.px2dp2pxWidth(46.08f), 0, 0,
                resolution.px2dp2pxHeight(17.28f));
        binding.showBuyHintText.setTextSize(resolution.px2sp2px(34.56f));

        RelativeLayout.LayoutParams buyTagParams = (RelativeLayout.LayoutParams) binding.showBuyTag.getLayoutParams();
        buyTagParams.width = resolution.px2dp2pxWidth(120.96001f);
        buyTagParams.height = resolution.px2dp2pxWidth(120.96001f);
        buyTagParams.leftMargin = resolution.px2dp2pxWidth(54.72f);
        buyTagParams.bottomMargin = resolution.px2dp2pxHeight(63.36f);

        // 在listener设置完后注册观察
        observeViewModel();
    }

    // ========================== 数据加载 ==========================

    /**
     * 从接口获取剧集列表
     */
    private void loadData() {
        saveLocalLog("---getData()---songType: " + songType + "--rssType: " + rssType);
        // The result arrives through listenList and the load state, both observed in
        // observeViewModel.
        viewModel.loadListenList(rssType, resourceId, VipManager.getInstance().getVip(), songType, lifecycleOwner);
    }

    // 在ViewModel返回结果后
    private void onCollectResult(boolean isCollect) {
        // Reached only when the ViewModel reports "add" or "delete". Only a removal shows a toast,
        // and StatusEvent is posted in both cases.
        collected = isCollect;
        refreshCollectState();
        saveLocalLog("isHandleSeason: " + handlingSeason);
        if (!isCollect) {
            ToastUtil.showShortToast(application, "已取消收藏");
        }
        handlingSeason = false;

        // 通知外部刷新
        EventBus.getDefault().post(new StatusEvent(4, false));
    }

    private void observeViewModel() {
        viewModel.listenList.observe(this, new Observer<List<AppListenVO>>() {
            @Override
            public void onChanged(List<AppListenVO> audios) {
                // The list is kept for share, play and play-all before it is rendered.
                albumList = audios;
                ValnedorAnimationActivity.this.showContent(audios);
            }
        });

        viewModel.getLoadState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // 1 starts the spinner, 0 stops it, and 2 stops it and shows the error view. Any
                // other value throws IllegalStateException.
                switch (state) {
                    case 1:
                        ValnedorAnimationActivity.this.showLoading();
                        break;
                    case 0:
                        ValnedorAnimationActivity.this.hideLoading();
                        break;
                    case 2:
                        ValnedorAnimationActivity.this.hideLoading();
                        ValnedorAnimationActivity.this.showErrorView();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + state);
                }
            }
        });

        viewModel.collectionData.observe(this, new Observer<BatchQueryCollectionVO>() {
            @Override
            public void onChanged(BatchQueryCollectionVO data) {
                ValnedorAnimationActivity.this.onBatchQueryResult(data);
            }
        });

        viewModel.operationResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // Only "add" and "delete" are acted on; any other string is ignored.
                switch (type) {
                    case "add":
                        ValnedorAnimationActivity.this.onCollectResult(true);
                        break;
                    case "delete":
                        ValnedorAnimationActivity.this.onCollectResult(false);
                        break;
                }
            }
        });
    }

    /**
     * Returns without changing anything if the screen is finishing, the list is null or empty, the
     * adapter does not exist yet, or the first item is null. Otherwise the album header is bound
     * from the first item, the playing episode is marked, the adapter gets the list in mode 1, and
     * the collection state is queried again.
     */
    private void showContent(List<AppListenVO> songEntities) {
        if (isUiInvalid()) {
            saveLocalLog("showContent abort: ui invalid");
            return;
        }
        if (songEntities == null || songEntities.isEmpty()) {
            saveLocalLog("showContent: songEntities null or empty");
            return;
        }
        if (listAdapter == null) {
            saveLocalLog("showContent fatal: listAdapter is null");
            return;
        }
        AppListenVO audio = songEntities.get(0);
        if (audio == null) {
            saveLocalLog("showContent: first item is null");
            return;
        }
        hideErrorView();
        setContentVisible(true);
        bindAlbumInfo(audio);

        int selectedPosition = -1;

        if (musicService != null) {
            AppListenVO currentAudio = musicService.getCurrentVo();
            String sourceType = musicService.getSourceType();

            // Only a current item from the "XT" source is looked up. The first item with the same
            // id is marked selected and its index is kept.
            if (currentAudio != null && "XT".equals(sourceType)) {
                for (int i = 0; i < songEntities.size(); i++) {
                    AppListenVO item = songEntities.get(i);
                    if (item != null && currentAudio.getId() == item.getId()) {
                        item.setListenSelected(true);
                        selectedPosition = i;
                        break;
                    }
                }
                listAdapter.setPlaying(musicService.isVipUser());
            }
        }

        listAdapter.setDataWithMode(songEntities, 1);

        // Scrolls only when the selected item lies beyond index 2. For example, index 5 scrolls
        // and index 2 does not; -1 means no match was found.
        if (selectedPosition > 2) {
            binding.audioContentList.scrollToPosition(selectedPosition);
        }
        if (audio.isVideo()) {
            // The count is shown only when the first item is a video. For example, a list of 12
            // items shows 12.
            binding.audioNumText.setText(String.format("（共%d首）", songEntities.size()));
        }
        // Runs after every render, so each reload also refreshes the collect button.
        batchQueryCollection();
    }

    private void showErrorView() {
        saveLocalLog("---showErrorView---");
        if (listAdapter != null) {
            // Clears the adapter so old episodes are not kept behind the error view.
            listAdapter.cleanData();
        }
        binding.parentLinear.setVisibility(View.GONE);
        binding.emptyDataView.setVisibility(View.VISIBLE);
        binding.emptyDataView.showRefreshStyle();
    }

    private void hideErrorView() {
        saveLocalLog("---removeErrorView---");
        binding.parentLinear.setVisibility(View.VISIBLE);
        binding.emptyDataView.setVisibility(View.GONE);
    }

    /**
     * Once true, showContent stops before touching any view.
     */
    private boolean isUiInvalid() {
        return isFinishing()
                || isDestroyed()
                || binding == null;
    }

    /**
     * 批量查询收藏状态
     */
    @Override
    protected void batchQueryCollection() {
        // Reset first because the early return below skips the query, so offline or logged-out
        // users see the uncollected state.
        collected = false;
        if (!NetworkUtil.isNetworkAvailable(application) || !isLogin()) {
            refreshCollectState();
            return;
        }
        int albumType = getAlbumType();
        // The result comes back through collectionData to onBatchQueryResult.
        viewModel.queryCollection(albumType, resourceId, lifecycleOwner);
    }

    /**
     * Video is checked before film, so rssType "LISTEN_VD" together with songType 4 still returns
     * 13. When neither matches, the result is 0.
     */
    private int getAlbumType() {
        if (isVideoType()) {
            return 13;
        } else if (isFilmType()) {
            return 14;
        } else {
            return 0;
        }
    }

    public void onBatchQueryResult(BatchQueryCollectionVO batchCollectionVO) {
        if (batchCollectionVO == null) return;
        // Only a value of 1 counts as collected; any other value shows the uncollected state.
        collected = batchCollectionVO.isCollection() == 1;
        refreshCollectState();
    }

    // ========================== 收藏 ==========================

    /**
     * 底部收藏按钮点击
     */
    private void toggleCollection() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            requestLogin();
            return;
        }
        // The current flag chooses add or remove. The button only changes later, when
        // operationResult reports the outcome.
        if (!collected) {
            viewModel.addToCollection(getAlbumType(), 0, resourceId, lifecycleOwner);
            reportClick("collect_album");
        } else {
            viewModel.removeFromCollection(getAlbumType(), 0, resourceId, lifecycleOwner);
            reportClick("c_collect_album");
        }
    }

    /**
     * 更新收藏图标和文字
     */
    private void refreshCollectState() {
        updateCollectView();
    }

    private void updateCollectView() {
        // Mode 1 updates the two-button bar, and any other mode updates the single-button views.
        if (layoutMode == 1) {
            binding.collectionBottomButton.setImg(collected ? R.drawable.icon_audio_collected_big : R.drawable.icon_audio_not_collection_big);
            binding.collectionBottomButton.setText(collected ? "已收藏" : "收藏专辑");
        } else {
            binding.singleCollectIcon.setImageResource(collected ? R.drawable.icon_audio_collected_big : R.drawable.icon_audio_not_collection_big);
            binding.singleCollectText.setText(collected ? "已收藏" : "收藏专辑");
        }
    }

    // ========================== 事件监听 ==========================

    private void bindListeners() {
        binding.backButton.setOnClickListener(clickListener);
        binding.collectionBottomButton.setOnClickListener(clickListener);
        binding.shareButton.setOnClickListener(clickListener);
        binding.audioPlayAllView.setOnClickListener(clickListener);
        binding.audioPlayDownloadView.setOnClickListener(clickListener);
        binding.singleBottomContainer.setOnClickListener(clickListener);
        binding.emptyDataView.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry reloads only when a network is available; otherwise it shows a toast.
                if (!isHasNet()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                loadData();
            }
        });
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backBtn:
                    ValnedorAnimationActivity.this.finish();
                    break;

                // The two-button collect view and the single-button container both call
                // toggleCollection, so collecting works the same in either layout mode.
                case R.id.collectionBottom:
                    toggleCollection();
                    break;

                case R.id.shareBottom:
                    // Shares the first item as the album, and does nothing before any list has
                    // loaded.
                    if (albumList != null && !albumList.isEmpty()) {
                        shareAlbum(albumList.get(0), 0);
                        reportClick("share_album");
                    }
                    break;

                case R.id.audioPlayAllView:
                    reportClick("all_play");
                    playAll();
                    break;

                case R.id.linea_bottom_container_single:
                    toggleCollection();
                    break;

            }
        }
    };

    private final ValnedorAnimationListAdapter.ValnedorItemClickListener itemClickListener =
            new ValnedorAnimationListAdapter.ValnedorItemClickListener() {
                @Override
                public void onItemClick(int position, AppListenVO audio) {
                    reportClick("song_play");
                    ValnedorAnimationActivity.this.playSong(position);
                }

                @Override
                public void onMenuClick(AppListenVO audio, int position) {
                    showEpisodeMenu(audio, position);
                }
            };

    // ========================== 分享 ==========================

    /**
     * 分享专辑
     */
    private void shareAlbum(AppListenVO audio, int position) {
        // When offline, a toast is shown and ShareHelper is never called.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("---share---album----");
        new ShareHelper().shareAppListen(this, SHARE_MEDIA.WEIXIN, audio, "U20", false, songType);
    }

    // ========================== 播放全部 ==========================

    /**
     * 播放全部
     */
    public void playAll() {
        // When opened from the player, the screen finishes and returns the first item's id as
        // "audioId". Otherwise it sets play mode 2, starts the first episode, and scrolls the list
        // to the top even if the list is empty.
        if (!isFromPlayer) {
            if (albumList != null && !albumList.isEmpty()) {
                PlayListenPrefs.getInstance(this).setAudioPlayMode(2);
                playSong(0);
            }
            binding.audioContentList.scrollToPosition(0);
        } else {
            finishWithResult(true, 0);
        }
    }

    // ========================== 剧集点击 → 进入播放器 ==========================

    public void playSong(final int position) {
        // position must be a valid index into albumList, because the item is read before any
        // check. A null item ends the call here.
        AppListenVO audio = albumList.get(position);
        saveLocalLog("---onPlayCurrentSong---index: " + position);
        if (audio == null) return;

        // When opened from the player, the choice goes to the shared playlist state and the
        // service, and the screen closes without setting a result.
        if (isFromPlayer) {
            musicHelper.selectSongById(audio.getId());
            AppListenVO currentAudio = musicService.getCurrentVo();
            // The one-time play mode is set only when the chosen episode differs from the one that
            // is already current.
            if (currentAudio != null && currentAudio.getId() != audio.getId()) {
                musicService.setPlayModeOnce(audio.getId());
            }
            finish();
        } else {
            // The playlist comes from the adapter's data and starts at position. Both branches
            // start it, and only the else branch also signals that playback started.
            List<AppListenVO> audios = listAdapter.getData();
            if (musicService.getCurrentVo() != null && musicService.getCurrentVo().getId() == audios.get(position).getId()) {
                musicService.startPlaylist(audios, position, "XT", 25, "");
            } else {
                musicService.startPlaylist(audios, position, "XT", 25, "");
                musicService.notifyPlaybackStarted();
            }
            // Opened with REQUEST_CODE_TO_MUSIC, so returning with RESULT_OK reloads this list in
            // onActivityResult.
            ARouter.getInstance().build("/activity/growth/audio/child_xt")
                    .withBoolean("isFromDetail", true)
                    .withString("rssType", audio.getRssType())
                    .withInt("viewSource", 25)
                    .navigation(this, REQUEST_CODE_TO_MUSIC);
        }
    }

    /**
     * 播放视频
     */
    private void playVideo(AppListenVO audio) {
        // The checks run in order: IP, then season, then drama. The first match shows the
        // blacklist dialog and returns before the network check.
        if (BlackListFilter2.getInstance().isIpInBlackList(audio.getIpId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }
        if (BlackListFilter2.getInstance().isSeasonInBlackList(audio.getSeasonId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }
        if (BlackListFilter2.getInstance().isDramaInBlackList(audio.getId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }
        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        // Passes the item's IP, season and episode ids, and the click is reported after navigation
        // starts.
        ARouter.getInstance().build("/activity/playerV2")
                .withInt("ipId", audio.getIpId())
                .withInt("seasonId", audio.getSeasonId())
                .withInt("dramaId", audio.getId())
                .navigation();
        reportClick("vedio_play");
    }

    // ========================== 剧集菜单 ==========================

    /**
     * 显示剧集菜单弹窗
     */
    private void showEpisodeMenu(AppListenVO audio, int position) {
        ChildValnedorMenuDialog menuDialog = ChildValnedorMenuDialog.newInstance(
                this, lifecycleOwner, audio, 28);
        menuDialog.setOnClickListen(new ChildValnedorMenuDialog.ValnedorMenuListener() {
            @Override
            public void onPlayVideo() {
                // Films open the movie player directly. Other items go through playVideo's
                // blacklist and network checks.
                if (audio.isFilm()) {
                    saveLocalLog("---goFilm---");
                    ActivityNavigator.openMoviePlayer(audio.getId(), false, false);
                } else {
                    saveLocalLog("---goVideo---");
                    playVideo(audio);
                }
            }

            @Override
            public void onHistoryDeleted() {

            }

            @Override
            public void onSeasonOpened() {

            }

            @Override
            public void onEpisodeAdded() {
                reportClick("add_list");
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.add_list_text));
                // The row is updated locally right away. The event below carries type 0 and one
                // id, which matches the single-id branch of onEventAddSheetMessage.
                updateEpisodeCollected(position, true);
                if (isTopActivity()) {
                    EventBus.getDefault().post(new EventAddSheetMessage(0, audio.getId()));
                }
            }

            @Override
            public void onEpisodeDeleted() {
                saveLocalLog("---deleteCurrentEpisode---");
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已移出我的听单");
                // Mirrors onEpisodeAdded with type 1, so listeners clear the mark instead of
                // setting it.
                updateEpisodeCollected(position, false);
                if (isTopActivity()) {
                    EventBus.getDefault().post(new EventAddSheetMessage(1, audio.getId()));
                }
            }

            @Override
            public void goLogin() {
                requestLogin();
            }

            @Override
            public void onUpgradeRequired() {
                showMemberExpired(currentPage, false, null);
            }

        });
        menuDialog.show(getSupportFragmentManager(), "ChildValnedorMenuDialog");
    }

    /**
     * position indexes the adapter's rows; the adapter is skipped while it is still null.
     */
    private void updateEpisodeCollected(int position, boolean isCollection) {
        saveLocalLog("---setCurrentEpisodeIsCollBool--11--position: " + position + "--isCollBool: " + isCollection);
        if (listAdapter != null) {
            listAdapter.setCollBool2(position, isCollection);
        }
    }

    // ========================== 标签 ==========================

    private void initLabelList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.labelRecycler.setLayoutManager(linearLayoutManager);
        // The decoration adds the horizontal gap between tag chips.
        binding.labelRecycler.addItemDecoration(
                new CommonLineaLeftLayoutItemDecoration(resolution.px2dp2pxWidth(28.800001f)));
        binding.labelRecycler.setHasFixedSize(true);
        audioLabelAdapter = new AudioLabelAdapter(this);
        binding.labelRecycler.setAdapter(audioLabelAdapter);
    }

    // ========================== 底部按钮切换 ==========================

    private void setContentVisible(boolean isVisible) {
        // In mode 1 the single-button bar and the underline are always hidden, and only the
        // two-button bar follows isVisible. Other modes do the reverse and always show the
        // underline. The play-all view follows isVisible in both cases.
        if (layoutMode == 1) {
            binding.bottomContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            binding.singleBottomContainer.setVisibility(View.GONE);
            binding.underLine.setVisibility(View.GONE);
        } else {
            binding.singleBottomContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            binding.bottomContainer.setVisibility(View.GONE);
            binding.underLine.setVisibility(View.VISIBLE);
        }
        binding.audioPlayAllView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // ========================== 绑定专辑信息 ==========================

    private void bindAlbumInfo(AppListenVO audio) {
        saveLocalLog("----isNightMode--getAudioType(): " + TextUtil.renderString(audio.getAudioType()));
        saveLocalLog("----isNightMode: " + false);

        String coverImg = TextUtil.renderString(audio.getImg());
        saveLocalLog("---coverUrl: " + coverImg);
        // The blurred background loads only for a non-empty URL. The cover below is always set and
        // falls back to the placeholder image.
        if (!TextUtil.isEmpty(coverImg)) {
            binding.blurBackground.setBlurTypeImg(this, coverImg, coverWidth, coverHeight,
                    new BlurTransformation(14, 12));
        }

        binding.coverImage.setCustomPlaceImg(this, coverImg, resolution.px2dp2pxHeight(14.4f), coverSize, coverSize,
                R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);

        final String imgUrl = coverImg;
        ImageLoadView.preloadImg(this, imgUrl);

        // Example: IP name "A" and season "B" with rssType "LISTEN_AD" give "A·B". Any other
        // rssType, or an empty season name, shows only the IP name.
        if (!TextUtil.isEmpty(audio.getSeasonName()) && rssType.equals("LISTEN_AD")) {
            binding.titleText.setText(audio.getIpName() + "·" + TextUtil.renderString(audio.getSeasonName()));
        } else {
            binding.titleText.setText(audio.getIpName());
        }
        binding.describeText.setText(audio.getDescp());

        audio.getTags();
        // limitedFree 2 shows the label; any other value hides it.
        if (limitedFree == 2) {
            LabelTypeUtil.applyLabelType(binding.labelType, -1, "限免", resolution.px2dp2pxWidth(15f), false);
        } else {
            binding.labelType.setVisibility(View.GONE);
        }

        // An empty tag string yields null from splitTags, and that null is passed to the adapter
        // as is.
        audioLabelAdapter.setLabels(splitTags(TextUtil.renderString(audio.getTags())), false);
        // Every bind uses the same translucent black for the left panel and hides the buy views.
        applyBackgroundColor(audio, "#4D000000");
        setBuyViewVisible(false, "");
    }

    /**
     * 解析音频标签
     *
     * @param tags 逗号分隔的标签字符串
     */
    private String[] splitTags(String tags) {
        saveLocalLog("---handlerTagsListData--str: " + tags);
        // Examples: "a,b" gives ["a","b"], "a" gives ["a"], and an empty string gives null.
        // String.split drops trailing empty parts, so "a,b," gives two entries, while "a,,b" keeps
        // an empty middle entry.
        if (!TextUtil.isEmpty(tags)) {
            if (tags.contains(",")) {
                return tags.split(",");
            } else {
                return new String[]{tags};
            }
        }
        return null;
    }

    /**
     * 设置是否显示购买按钮
     */
    private void setBuyViewVisible(boolean isShow, final String fromPage) {
        saveLocalLog("--setIsShowBuyView---showBuy: " + isShow);
        // Both views get listeners that capture the fromPage argument, which hides the field of
        // the same name.
        binding.showBuyHintText.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.showBuyTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.showBuyHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyOrExchangeDialog(fromPage);
            }
        });
        binding.showBuyTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyOrExchangeDialog(fromPage);
            }
        });
    }

    private void showBuyOrExchangeDialog(final String fromPage) {
        saveLocalLog("--showBuyOrExchangeDialog---");
        // Without a login, the login flow starts and the dialog is not shown.
        if (!isLogin()) {
            requestLogin();
            return;
        }
        ExChangeHintDialog dialog = ExChangeHintDialog.getInstance();
        dialog.setOnExchangeClickListener(new ExChangeHintDialog.OnExchangeClickListener() {
            @Override
            public void toBuy() {
                saveLocalLog("--showBuyOrExchangeDialog---toBuy--");
                // Both options use request code 10027, and a RESULT_OK on it reloads the list in
                // onActivityResult. Buying passes the fromPage argument, while exchanging passes
                // the URL from SettingPrefs.
                ParentHomeJumpUtils.openActivePageWithResult(ValnedorAnimationActivity.this, currentPage, fromPage, false, 10027);
            }

            @Override
            public void toExchange() {
                saveLocalLog("--showBuyOrExchangeDialog---toExchange--");
                ParentHomeJumpUtils.openActivePageWithResult(ValnedorAnimationActivity.this, currentPage, SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getExchangeUrl(), false, 10027);
            }
        });
        dialog.show(getSupportFragmentManager(), "ExChangeHintDialog");
    }

    /**
     * 设置左侧背景颜色
     */
    private void applyBackgroundColor(AppListenVO audio, final String color) {
        saveLocalLog("---bgColor: " + color);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The
        // exception is caught and logged so the rest of the binding still runs.
        try {
            binding.leftCover.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    // ========================== 加载状态 ==========================

    public void showLoading() {
        // Both methods do nothing until initView has created loadingView.
        if (loadingView == null) return;
        loadingView.start();
    }

    public void hideLoading() {
        if (loadingView == null) return;
        loadingView.stop();
    }

    // ========================== 页面上报 ==========================

    private void reportPageView() {
        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    private void reportClick(String clickId) {
        EventLogReporter.getInstance().sendClickFields1(fromPage, currentPage, "button", clickId);
    }

    // ========================== 类型判断 ==========================

    private boolean isVideoType() {
        // Either signal is enough: rssType "LISTEN_VD" or songType 3.
        return "LISTEN_VD".equals(TextUtil.renderString(rssType)) || 3 == songType;
    }

    private boolean isFilmType() {
        // Either signal is enough: rssType "LISTEN_FILM" or songType 4.
        return "LISTEN_FILM".equals(TextUtil.renderString(rssType)) || 4 == songType;
    }

    /**
     * 去支付
     */
    @Override
    protected void toPayment() {
        super.toPayment();
        // Builds the argument from resourceId; for example, resourceId 42 gives "TR1-42".
        toPay(this, "TR1-" + resourceId, "");
    }

    // ========================== 登录相关 ==========================

    /**
     * 请求登录
     */
    private void requestLogin() {
        // A successful login queries the collection state again, so the button matches the new
        // account.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                // 登录成功→刷新收藏状态
                ValnedorAnimationActivity.this.batchQueryCollection();
            }

            @Override
            public void vipSuccess() {
            }
        });
        loginAction("5");
    }

    // ========================== 结果回传 ==========================

    private void finishWithResult(boolean playAll, int position) {
        // A position of -1 finishes without setting a result. Otherwise the result is RESULT_OK,
        // with "audioId" set to the first item's id for play-all or to the item at position. An
        // empty list still returns RESULT_OK, just without "audioId".
        if (position != -1) {
            Intent data = new Intent();
            if (albumList != null && !albumList.isEmpty()) {
                data.putExtra("audioId", playAll ? albumList.get(0).getId() : albumList.get(position).getId());
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void setFullScreen(boolean isFullScreen) {
        // The argument is ignored and true is always passed on.
        super.setFullScreen(true);
    }

    @Override
    protected void retryPlay() {
        // A retry only signals again that playback started.
        musicService.notifyPlaybackStarted();
    }

    // ========================== 列表状态同步 ==========================

    public List<Integer> singleIdList(int id) {
        // Wraps one id so single-id events can use the list-based update; for example, 7 gives
        // [7].
        List<Integer> list = new ArrayList<>();
        list.add(id);
        return list;
    }

    public void notifyCollectState(List<Integer> ids, boolean isCollect) {
        saveLocalLog("---notifyCollBoolState----isCollBool: " + isCollect);
        // Before onMusicServiceReady the adapter is null and the update is dropped.
        if (listAdapter != null) {
            listAdapter.updateCollBoolState(ids, isCollect);
        }
    }

    // ========================== EventBus ==========================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSssBookRedemptionEvent(ValueHolder voucherBean) {
        saveLocalLog("---------->onSssBookRedemptionEvent---");
        // The reload waits for the next onResume.
        needRefresh = true;
    }

    @Override
    protected void onBindMusicService() {
        // The same listener instances are unregistered in onUnBindMusicService, so they must stay
        // as fields.
        musicService.registerPlayerVOChangeListener(playerVoChangeListener);
        musicService.registerPlayerStateListener(playerStateListener);
    }

    @Override
    protected void onUnBindMusicService() {
        musicService.unregisterPlayerVOChangeListener(playerVoChangeListener);
        musicService.unregisterPlayerStateListener(playerStateListener);
    }

    @Override
    protected void onMusicServiceReady() {
        binding.audioContentList.setVisibility(View.VISIBLE);

        // The adapter exists only once the service is ready, because showContent stops while the
        // adapter is null and reads musicService to mark the playing item. For that reason
        // loadData is called here and nowhere earlier in setup.
        listAdapter = new ValnedorAnimationListAdapter(this);
        binding.audioContentList.setAdapter(listAdapter);
        listAdapter.setItemClickListener(itemClickListener);

        musicHelper = AudioPlaylistState.getInstance();

        // Service就绪后加载数据
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 6 closes this screen; other types are ignored.
        if (event.type == 6) {
            saveLocalLog("finish");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddSheetMessage(EventAddSheetMessage event) {
        if (event == null) return;
        int type = event.getType();
        saveLocalLog("---onEventAddSheetMessage---type: " + type);
        switch (type) {
            case 0:
                // Two shapes are handled: a non-zero id with a null id list, or a non-empty id
                // list with id 0. For example, id 5 with a null list marks [5], and id 0 with
                // [3,4] marks both. A non-zero id together with a non-empty list matches neither
                // branch. Type 0 marks items as added and type 1 marks them removed; other types
                // are ignored.
                if (event.getId() != 0 && event.getIds() == null) {
                    List<Integer> tempLs = singleIdList(event.getId());
                    notifyCollectState(tempLs, true);
                }
                if (event.getIds() != null && !event.getIds().isEmpty()) {
                    if (event.getId() == 0) {
                        notifyCollectState(event.getIds(), true);
                    }
                }
                break;
            case 1:
                if (event.getId() != 0 && event.getIds() == null) {
                    List<Integer> tempLs = singleIdList(event.getId());
                    notifyCollectState(tempLs, false);
                }
                if (event.getIds() != null && !event.getIds().isEmpty()) {
                    if (event.getId() == 0) {
                        notifyCollectState(event.getIds(), false);
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI first, whatever the request code, so the share
        // library receives the results of its own flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TO_MUSIC) {
            if (resultCode == RESULT_OK) {
                saveLocalLog("---onActivityResult---REQUEST_CODE_TO_MUSIC---RESULT_OK---");
                // The pending flag is cleared because this reload already covers it.
                needRefresh = false;
                loadData();
            }
        } else if (requestCode == 10010) {
            //登录完成刷新在登录回调中处理
        } else if (requestCode == 10027) {
            saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---");
            if (resultCode == RESULT_OK) {
                saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---RESULT_OK---mIsNeedFresh: " + needRefresh);
                needRefresh = false;
                loadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioFloatCloseEvent(AudioFloatCloseEvent event) {
        saveLocalLog("---------->AudioFloatCloseEvent---");
        if (listAdapter == null) return;
        // Closing the floating player clears the highlighted episode.
        listAdapter.resetSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        // Acts only while isCanReceive is true and clears it at once, so repeated login events are
        // ignored until something sets it again. The reload waits for onResume.
        if (!isCanReceive) return;
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(info);
        needRefresh = true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
