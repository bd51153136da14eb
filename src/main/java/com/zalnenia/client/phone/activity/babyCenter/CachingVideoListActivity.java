/*
 * Shows unfinished downloads, lets the user start or pause all of them or single items, and offers
 * an edit mode for selecting and deleting entries. Inherited helpers such as downloadUtils and the
 * query and update methods do the downloading and storage. This activity keeps a snapshot of
 * unfinished records, an edit-mode flag and a derived isDownloading flag. Download callbacks,
 * network changes and DownloadState messages on EventBus all lead to reloadDownloads and
 * refreshViews. Those rebuild the list, the storage text, the top-bar buttons and the start/pause
 * label. Views must be bound and the adapter created before any reload.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.VideoDownloadingAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.widget.CommonGridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeV2Listener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; callers may pass a pageCode extra, which the generated
 * injector copies in during onCreate.
 */
@Route(path = "/activity/cache/animation")
public class CachingVideoListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_title_name)
    TextView topTitleName;
    @BindView(R.id.cache_edit_btn)
    BabyCenterButtonView cacheEditBtn;
    @BindView(R.id.cache_all_stop_or_start_btn)
    BabyCenterButtonView cacheAllStopOrStartBtn;
    @BindView(R.id.top_cancel_btn)
    BabyCenterButtonView topCancelBtn;
    @BindView(R.id.cache_all_select_btn)
    BabyCenterButtonView cacheAllSelectBtn;
    @BindView(R.id.cache_delete_btn)
    BabyCenterButtonView cacheDeleteBtn;
    @BindView(R.id.top_control_view)
    RelativeLayout topControlView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.memory_usage_tv)
    TextView memoryUsageTv;
    @BindView(R.id.memory_view)
    FrameLayout memoryView;
    @BindView(R.id.bottom_view)
    FrameLayout bottomView;
    @BindView(R.id.content_list)
    PagingRecyclerView contentList;
    /**
     * Empty-state placeholder built in code and added to rootLayout; refreshViews shows it
     * whenever the adapter has no items.
     */
    private NotContentWidget notContentWidget;
    /**
     * Created in initView and added on top of the whole content area.
     */
    private LoadingView loadingView;
    /**
     * Package-private so the generated injector can assign it; stays null unless the intent
     * carries a pageCode extra.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    private VideoDownloadingAdapter downloadingAdapter;
    /**
     * Derived in updateStartPauseButton: true only when some unfinished record has status 1 and
     * the network allows caching. The start/pause-all click reads it to decide whether to pause or
     * start.
     */
    private boolean isDownloading;
    /**
     * Selection mode for deleting; set by the edit and done buttons and cleared by deleteVideos.
     */
    private boolean editMode;
    /**
     * Last state asked for by the select-all button, passed to the adapter's selectAll.
     */
    private boolean allSelected;
    /**
     * Vertical offset that centers a scaled 1080-unit design height on the screen; it is added to
     * the list's top margin.
     */
    private int contentTopOffset;
    /**
     * Snapshot replaced on every reloadDownloads; used to find records by vid when deleting and to
     * derive the start/pause label.
     */
    private List<GreenDownLoad> unfinishedDownloads;
    private static final String TAG = CachingVideoListActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_video_caching);
        // Views must be bound before initView touches them, and injection must happen before
        // anything reads pageCode.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Pairs with the unregister in onDestroy; onEvent also receives the DownloadState messages
        // this screen posts itself.
        EventBus.getDefault().register(this);
        // Example: a screen height of 1200 with a scaled design height of 1080 gives (1200 - 1080)
        // / 2 = 60.
        contentTopOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
        // initView must come first because initData ends in refreshViews, which uses the
        // placeholder and buttons configured there.
        initView();
        initData();
    }

    /**
     * Measures cache size and free storage on an io thread and shows them as one text on the main
     * thread; skipped when there is no lifecycle owner to tie disposal to.
     */
    private void updateMemoryUsage() {
        if (lifecycleOwner == null) {
            return;
        }
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Total size of everything under the app's base storage directory.
                long length = FileUtil.getFileOrFilesSize(StoragePaths.getBaseDir(application).getAbsolutePath());
                String cacheInfo = FileUtil.getFormatFileSize(length);
                long availableMemory = FileUtil.getAvailableExternalMemorySize();
                String usrInfo = FileUtil.getFormatFileSize(availableMemory);
                return "已缓存" + cacheInfo + "/" + "剩余内存" + usrInfo;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        memoryUsageTv.setText(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only a local log entry is written; the label keeps its
                        // previous text.
                        saveLocalLog("获取空间大小失败");
                    }
                });
    }


    /**
     * The adapter must exist before reloadDownloads calls its updateDownload. refreshViews then
     * chooses the empty or list layout from its item count.
     */
    private void initData() {
        bottomView.setVisibility(View.VISIBLE);
        memoryView.setVisibility(View.VISIBLE);
        initAdapter();
        reloadDownloads();
        refreshViews();
    }

    private void initView() {
        topTitleName.setText("正在缓存");
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams topControlLp = (RelativeLayout.LayoutParams) topControlView.getLayoutParams();
        // All sizes in this method are design values converted through the resolution helper, so
        // the layout scales with the screen.
        topControlLp.topMargin = resolution.px2dp2pxHeight(64f + 5.12f);

        RelativeLayout.LayoutParams backBtnLp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLp.width = backBtnLp.height = resolution.px2dp2pxWidth(86.4f);
        backBtnLp.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        topTitleName.setTextSize(resolution.px2sp2px(48.96f));

        cacheEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));
        RelativeLayout.LayoutParams cacheEditBtnLp = (RelativeLayout.LayoutParams) cacheEditBtn.getLayoutParams();
        cacheEditBtnLp.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        cacheEditBtnLp.width = resolution.px2dp2pxWidth(207.36002f);
        cacheEditBtnLp.height = resolution.px2dp2pxHeight(86.4f);

        cacheAllStopOrStartBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
        cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
        RelativeLayout.LayoutParams cacheAllStopOrStartBtnLp = (RelativeLayout.LayoutParams) cacheAllStopOrStartBtn.getLayoutParams();
        cacheAllStopOrStartBtnLp.rightMargin = resolution.px2dp2pxWidth(51.840004f);
        cacheAllStopOrStartBtnLp.width = resolution.px2dp2pxWidth(264.96002f);
        cacheAllStopOrStartBtnLp.height = resolution.px2dp2pxHeight(86.4f);

        topCancelBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topCancelBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));
        RelativeLayout.LayoutParams topCancelBtnLP = (RelativeLayout.LayoutParams) topCancelBtn.getLayoutParams();
        topCancelBtnLP.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        topCancelBtnLP.width = resolution.px2dp2pxWidth(207.36002f);
        topCancelBtnLP.height = resolution.px2dp2pxHeight(86.4f);


        cacheAllSelectBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
        RelativeLayout.LayoutParams cacheAllSelectBtnLp = (RelativeLayout.LayoutParams) cacheAllSelectBtn.getLayoutParams();
        cacheAllSelectBtnLp.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        cacheAllSelectBtnLp.width = resolution.px2dp2pxWidth(207.36002f);
        cacheAllSelectBtnLp.height = resolution.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams cacheDeleteBtnLp = (RelativeLayout.LayoutParams) cacheDeleteBtn.getLayoutParams();
        cacheDeleteBtnLp.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        cacheDeleteBtnLp.width = resolution.px2dp2pxWidth(207.36002f);
        cacheDeleteBtnLp.height = resolution.px2dp2pxHeight(86.4f);
        cacheDeleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheDeleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
        cacheDeleteBtn.setTitleColor("#FF4344");


        RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        // Adds contentTopOffset so the list follows the vertical centering computed in onCreate.
        contentLp.topMargin = resolution.px2dp2pxHeight(120 + 9.6f) + contentTopOffset;
        contentLp.leftMargin = resolution.px2dp2pxWidth(86.4f);
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        //config recycleview
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        contentList.setLayoutManager(gridLayoutManager);
        contentList.addItemDecoration(new CommonGridSpacingItemDecoration(2,
                resolution.px2dp2pxWidth(43.2f), resolution.px2dp2pxHeight(18.720001f)));
        contentList.setHasFixedSize(true);

        //not content
        notContentWidget = new NotContentWidget(this);
        notContentWidget.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        notContentWidget.setDescText(getString(R.string.cache_not_content_tip_text));
        // Hidden until refreshViews finds an empty adapter.
        notContentWidget.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams notContentWidgetLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        notContentWidgetLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(notContentWidget, notContentWidgetLp);

        FrameLayout.LayoutParams bottomViewLp = (FrameLayout.LayoutParams) memoryView.getLayoutParams();
        bottomViewLp.height = resolution.px2dp2pxHeight(48f + 12.48f);
        memoryUsageTv.setTextSize(resolution.px2sp2px(28.8f));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back_btn, R.id.cache_edit_btn, R.id.top_cancel_btn, R.id.cache_delete_btn,
            R.id.cache_all_select_btn, R.id.cache_all_stop_or_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // finish waits until the bounce animation on the back button stops.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.cache_all_select_btn:
                // Decides from the adapter's real selection, not the allSelected field. Example:
                // if every item was ticked one by one, isAllSelected is true and this tap
                // deselects all and hides delete.
                if (!downloadingAdapter.isAllSelected()) {
                    allSelected = true;
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                    cacheDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    allSelected = false;
                    cacheDeleteBtn.setVisibility(View.INVISIBLE);
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                }
                if (editMode) {
                    downloadingAdapter.selectAll(allSelected);
                }
                break;
            case R.id.cache_edit_btn:
                editMode = true;
                updateEditMode();
                break;
            case R.id.top_cancel_btn:
                editMode = false;
                updateEditMode();
                break;
            case R.id.cache_all_stop_or_start_btn:
                // The start/pause-all button is ignored in edit mode and on rapid repeated taps.
                if (editMode) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // isDownloading reflects the last updateStartPauseButton pass, so a stale refresh
                // can pick the wrong branch.
                if (isDownloading) {
                    cacheAllStopOrStartBtn.setEnabled(false);
                    // After all episodes are paused, findNextDownloadMovie is asked to pick the
                    // next movie download.
                    downloadUtils.pauseAllEpisodes();
                    findNextDownloadMovie();
                } else {
                    // On mobile data, starting needs checkNetworkLimit to allow it; otherwise a
                    // toast explains and nothing starts.
                    if (NetworkUtil.isMobileNetwork(application)) {
                        if (!checkNetworkLimit()) {
                            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                            return;
                        }
                    }
                    // Movie downloads are paused before the episode downloads start.
                    downloadUtils.pauseAllMovies();
                    downloadUtils.startEpisodeDownloads();
                    cacheAllStopOrStartBtn.setEnabled(false);
                }
                // This message comes back to this activity's onEvent, which reloads the snapshot
                // and redraws the buttons; other subscribers receive it as well.
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                cacheAllStopOrStartBtn.setEnabled(true);
                break;
            case R.id.cache_delete_btn:
                // Delete acts only in edit mode.
                if (editMode) {
                    deleteSelectedDownloads();
                }
                break;
        }
    }

    /**
     * Checks the count once now; the finish itself runs 1000 ms later through rootLayout's message
     * queue.
     */
    private void finishIfNoItems() {
        if (downloadingAdapter.getItemCount() == 0) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000L);
        }
    }

    /**
     * A partial selection is deleted at once, while deleting every item first asks for
     * confirmation in a dialog.
     */
    private void deleteSelectedDownloads() {
        final List<String> selectedVids = downloadingAdapter.getSelectedVids();
        // Nothing selected: nothing happens and edit mode stays on.
        if (selectedVids.isEmpty()) {
            return;
        }
        if (!downloadingAdapter.isAllSelected()) {
            UmengEventUtil.onEvent(application, "U17_season_delete");
            deleteVideos(selectedVids);
            // When no video is left downloading after the deletion, findNextDownloadEpisode is
            // asked to continue the queue.
            if (queryDownloadingVideo() == null) {
                findNextDownloadEpisode();
            }
            reloadDownloads();
            refreshViews();
        } else {
            // Only the right-hand button deletes; after deleting everything the screen closes a
            // second later if the list is empty.
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onRight() {
                    deleteVideos(selectedVids);
                    reloadDownloads();
                    refreshViews();
                    finishIfNoItems();
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onLeft() {

                }
            });
        }
    }

    /**
     * 停止下载正在缓存的项目
     */
    private void pauseCurrentDownload() {
        // Acts only on the single record queryDownloading returns; does nothing when that is null.
        GreenDownLoad currentDownService = queryDownloading();
        if (null != currentDownService) {
            downloadUtils.stopDownload2(currentDownService.getVid());
            // Writes status 2 here, while pauseDownloadTask writes 4 for an item paused through
            // the adapter.
            currentDownService.setMStatus(2);
            updateDownload(currentDownService);
        }
    }

    private void updateDeleteButtonVisibility() {
        // Delete stays visible while at least one vid is selected.
        if (downloadingAdapter.getSelectedVids().size() <= 0) {
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
        } else {
            cacheDeleteBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the item and marks it status 4, then tries the next episode and falls back to the next
     * movie before saving the record.
     */
    private void pauseDownloadTask(GreenDownLoad downLoad) {
        downloadUtils.stopDownload2(downLoad.getVid());
        downLoad.setMStatus(4);
        if (!findNextDownloadEpisode()) {
            findNextDownloadMovie();
        }
        updateDownload(downLoad);
    }

    /**
     * Linear search over the current snapshot; only the first matching record is removed and
     * deleted, and an unknown vid does nothing.
     */
    private void removeDownloadByVid(String vid) {
        for (GreenDownLoad downLoad : unfinishedDownloads) {
            if (TextUtils.equals(downLoad.getVid(), vid)) {
                removeDownload(downLoad);
                deleteDownload(downLoad);
                break;
            }
        }
    }

    /**
     * Leaves edit mode afterwards. unfinishedDownloads keeps the old snapshot until the caller
     * runs reloadDownloads and refreshViews, as both callers do.
     */
    private void deleteVideos(List<String> vidList) {
        for (String vid : vidList) {
            removeDownloadByVid(vid);
        }
        downloadingAdapter.selectAll(false);
        editMode = false;
        updateEditMode();
        // EmptyEventMarkerB goes to whatever EventBus subscribers exist.
        EventBus.getDefault().post(new EmptyEventMarkerB());
    }

    private void initAdapter() {
        downloadingAdapter = new VideoDownloadingAdapter(this);
        // The listener routes per-item actions from the adapter back into this activity.
        downloadingAdapter.setListener(new CacheEpisodeV2Listener() {
            @Override
            public void startDownload(GreenDownLoad downLoad, int position) {
                // Checks run in order: any network, then mobile-data permission, then the VIP
                // restriction for the record's paid value. The first failure shows a message and
                // stops.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    showUnNetDialog(false);
                    return;
                }
                if (NetworkUtil.isMobileNetwork(application)) {
                    if (!checkNetworkLimit()) {
                        ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                        return;
                    }
                }
                if (VipManager.getInstance().isVipRestrictedForType(downLoad.getPaid())) {
                    ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
                    return;
                }
                // The active download is paused before the chosen episode starts.
                pauseCurrentDownload();
                downloadUtils.startEpisodeDownload(downLoad);
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void pauseDownload(GreenDownLoad downLoad) {
                pauseDownloadTask(downLoad);
                // Makes onEvent reload the snapshot and redraw after the pause.
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
            }

            @Override
            public void startPlay(GreenDownLoad downLoad) {

            }

            @Override
            public void onSelect(boolean isDelete, int position) {
                // isDelete picks the select-all label text; the delete button separately follows
                // the selected count.
                if (isDelete) {
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                } else {
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                }
                updateDeleteButtonVisibility();
            }

            @Override
            public void onItemAddEpisode() {

            }


        });
        contentList.setAdapter(downloadingAdapter);
    }

    /**
     * State 3 reloads all adapter data; any other state only refreshes the item being loaded.
     * percent is used just for the log line.
     */
    private void notifyDownloadState(DownloadTask downloadTask, int percent, int state) {
        LogUtil.LogI(TAG, "接收到消息: " + percent);
        if (state == 3) {// 3 means the download completed
            downloadingAdapter.reloadData();
        } else {
            downloadingAdapter.refreshLoadingItem();
        }
    }

    /**
     * Replaces the snapshot and updates the adapter; refreshViews must follow so buttons and
     * placeholder match the new data.
     */
    private void reloadDownloads() {
        unfinishedDownloads = queryDownloadUnFinishAnimation();
        downloadingAdapter.updateDownload();
    }

    /**
     * Delivered on the main thread; messages whose view is not DownloadState are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage eventPlayMessage) {
        if ("DownloadState".equals(eventPlayMessage.getView())) {
            reloadDownloads();
            refreshViews();
        }
    }

    /**
     * Refreshes the storage text on every call, then sets placeholder and top-bar visibility from
     * the item count and editMode, and finally the start/pause label when items exist.
     */
    private void refreshViews() {
        updateMemoryUsage();
        if (downloadingAdapter == null || downloadingAdapter.getItemCount() == 0) {
            cacheEditBtn.setVisibility(View.INVISIBLE);
            topCancelBtn.setVisibility(View.INVISIBLE);
            notContentWidget.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.INVISIBLE);
            cacheAllStopOrStartBtn.setVisibility(View.GONE);
        } else {
            notContentWidget.setVisibility(View.INVISIBLE);
            contentList.setVisibility(View.VISIBLE);
            if (editMode) {
                cacheEditBtn.setVisibility(View.INVISIBLE);
                topCancelBtn.setVisibility(View.VISIBLE);
                cacheAllStopOrStartBtn.setVisibility(View.GONE);
            } else {
                cacheEditBtn.setVisibility(View.VISIBLE);
                topCancelBtn.setVisibility(View.INVISIBLE);
                cacheAllStopOrStartBtn.setVisibility(View.VISIBLE);
            }
            updateStartPauseButton();
        }
    }

    /**
     * Swaps edit controls for the normal ones and hides the storage bar while editing. Entering
     * edit mode does not show delete; selections do that. The adapter receives the same flag last.
     */
    private void updateEditMode() {
        if (editMode) {
            cacheEditBtn.setVisibility(View.GONE);
            topCancelBtn.setVisibility(View.VISIBLE);
            cacheAllSelectBtn.setVisibility(View.VISIBLE);
            memoryView.setVisibility(View.INVISIBLE);
            cacheAllStopOrStartBtn.setVisibility(View.GONE);
        } else {
            cacheEditBtn.setVisibility(View.VISIBLE);
            topCancelBtn.setVisibility(View.GONE);
            cacheAllSelectBtn.setVisibility(View.GONE);
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
            memoryView.setVisibility(View.VISIBLE);
            cacheAllStopOrStartBtn.setVisibility(View.VISIBLE);
        }
        downloadingAdapter.setEditMode(editMode);
    }

    private void updateStartPauseButton() {
        if (editMode) {
            return;
        }
        // In edit mode or with an empty snapshot, the label and isDownloading keep their previous
        // values.
        if (null == unfinishedDownloads || unfinishedDownloads.isEmpty()) {
            return;
        }
        // status 1: downloading
        boolean isPaused = true;
        for (GreenDownLoad greenDownLoad : unfinishedDownloads) {
            if (greenDownLoad.getMStatus() == 1) {
                isPaused = false;
                break;
            }
        }
        if (isPaused) {
            isDownloading = false;
            cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
            cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
        } else {
            cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_pause_img, 0);
            cacheAllStopOrStartBtn.setTitleParas("全部暂停", resolution.px2sp2px(37.440002f));
            isDownloading = true;
            // Even with an active record, the label falls back to start-all and isDownloading to
            // false when offline or when checkNetworkLimit refuses mobile data.
            if (NetworkUtil.isNetworkAvailable(application)) {
                if (NetworkUtil.isMobileNetwork(application)) {
                    if (!checkNetworkLimit()) {
                        cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
                        cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
                        isDownloading = false;
                    }
                }
            } else {
                cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
                cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
                isDownloading = false;
            }
        }
    }

    @Override
    public void onNetDisconnected() {
        LogUtil.LogI(TAG, "onNetDisconnected....");
        if (null != downloadingAdapter) {
            // The adapter is marked network-paused and the screen redrawn before the base class
            // handles the disconnect.
            downloadingAdapter.setNetworkPaused(true);
            refreshViews();
        }
        super.onNetDisconnected();
    }

    @Override
    public void on4GToWifi() {
        LogUtil.LogI(TAG, "on4GToWifi....");
        if (null != downloadingAdapter) {
            // On Wi-Fi the network pause is lifted.
            downloadingAdapter.setNetworkPaused(false);
            refreshViews();
        }
        super.on4GToWifi();
    }

    @Override
    public void onWifiTo4G() {
        LogUtil.LogI(TAG, "onWifiTo4G....");
        if (null != downloadingAdapter) {
            // On mobile data the adapter is paused unless checkNetworkLimit allows caching.
            downloadingAdapter.setNetworkPaused(!checkNetworkLimit());
            refreshViews();
        }
        super.onWifiTo4G();
    }

    @Override
    public void onPlayAuthError(DownloadTask task) {
        // Both failure callbacks write a local log, then call pauseOnError.
        saveLocalLog("onPlayAuthError_接口返回授权失败");
        pauseOnError();
    }

    @Override
    public void onError(DownloadTask downloadTask, int code, String msg, String requestId) {
        super.onError(downloadTask, code, msg, requestId);
        saveLocalLog("onPlayAuthError_阿里返回下载失败");
        pauseOnError();
    }

    /**
     * Acts only if the last refresh saw an active download: pauses all episodes and redraws from
     * freshly loaded data. Otherwise nothing changes.
     */
    public void pauseOnError() {
        if (isDownloading) {
            downloadUtils.pauseAllEpisodes();
            reloadDownloads();
            refreshViews();
        }
    }

    @Override
    public void onProgress(DownloadTask downloadTask, int percent) {
        super.onProgress(downloadTask, percent);
        // Progress for tasks in any status other than Start is ignored.
        if (downloadTask.getStatus() == DownloadTask.DownloadStatus.Start) {
            notifyDownloadState(downloadTask, percent, 1);
        }
    }

    @Override
    public void onStart(DownloadTask downloadTask) {
        super.onStart(downloadTask);
        // Reported with state 1, so only the loading item is refreshed.
        notifyDownloadState(downloadTask, downloadTask.getProgress(), 1);
    }

    @Override
    public void onStop(DownloadTask downloadTask) {

    }

    /**
     * refreshViews runs first, then state 3 reloads the adapter data. finishIfNoItems closes the
     * screen a second later if nothing remains.
     */
    @Override
    public void onCompletion(DownloadTask downloadTask) {
        super.onCompletion(downloadTask);
        refreshViews();
        notifyDownloadState(downloadTask, downloadTask.getProgress(), 3);
        finishIfNoItems();
    }


    @Override
    public void onWait(DownloadTask downloadTask) {

    }
}
