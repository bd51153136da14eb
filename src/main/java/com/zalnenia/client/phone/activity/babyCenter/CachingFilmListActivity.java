/*
 * Shows the unfinished film downloads in a two-row, horizontally scrolling grid. It keeps that
 * list and its buttons in step with download callbacks, network changes and EventBus messages.
 * State is shared through a few fields. editMode switches between normal mode and
 * select-and-delete mode. unfinishedDownloads is the latest query result. downloading is worked
 * out in updateStartStopButton and decides whether the start/pause-all button pauses or starts.
 * Most changes follow the same order: change the download records, then reloadDownloads to requery
 * the list and the adapter, then refreshViews to redraw the placeholder, buttons and storage text.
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
import com.zalnenia.client.phone.adapter.FilmDownloadingAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.event.DownloadDeletedEvent;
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
 * 正在缓存的电影列表界面
 */
@Route(path = "/activity/cache/film")
public class CachingFilmListActivity extends BaseActivity {

    /**
     * Log tag for the LogUtil calls in this class.
     */
    private static final String tag = "CachingFilmListActivity";

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_control_view)
    RelativeLayout topControlView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_title_name)
    TextView topTitleName;
    @BindView(R.id.cache_edit_btn)
    BabyCenterButtonView cacheEditBtn;
    @BindView(R.id.cache_all_select_btn)
    BabyCenterButtonView cacheAllSelectBtn;
    @BindView(R.id.top_cancel_btn)
    BabyCenterButtonView topCancelBtn;
    @BindView(R.id.content_list)
    PagingRecyclerView contentList;
    @BindView(R.id.bottom_view)
    FrameLayout bottomView;
    @BindView(R.id.cache_all_stop_or_start_btn)
    BabyCenterButtonView cacheAllStopOrStartBtn;
    @BindView(R.id.cache_delete_btn)
    BabyCenterButtonView cacheDeleteBtn;
    @BindView(R.id.memory_view)
    FrameLayout memoryView;
    @BindView(R.id.memory_usage_tv)
    TextView memoryUsageTv;

    /**
     * True while the selection and delete controls are shown. The edit and done buttons set it,
     * and the click handlers, refreshViews and updateStartStopButton read it.
     */
    private boolean editMode;
    /**
     * Result of the last queryDownloadUnFinishMovie call, replaced by each reloadDownloads. It is
     * null until the first reload. deleteDownloadByVid searches it, and updateStartStopButton
     * derives the button state from it.
     */
    private List<GreenDownLoad> unfinishedDownloads;
    private FilmDownloadingAdapter adapter;//内容适配器
    private NotContentWidget notContentWidget;//占位view
    /**
     * Value passed to adapter.selectAll on the next select-all click. It is chosen fresh each time
     * from adapter.isAllSelected, not toggled from its old value.
     */
    private boolean allSelected;
    /**
     * Only updateStartStopButton assigns this. It is true when an unfinished item has status 1 or
     * 2 and the network allows caching. The start/pause-all click and pauseOnError use it to
     * choose between pausing and starting.
     */
    private boolean downloading;//是否正在下载电影
    private LoadingView loadingView;
    /**
     * Half of the gap between the real screen height and the scaled 1080 design height. If the
     * screen is 1200 and the scaled height is 1080, the offset is 60, which initView adds to the
     * list's top margin.
     */
    private int topOffset;

    /**
     * Filled from the "pageCode" extra by ARouter.inject in onCreate. If the extra is absent, it
     * stays null, the field default.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_video_caching);
        // Must run before initView, which reads the bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Lets onEvent receive EventPlayMessage posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Computed before initView because the list margin there adds topOffset.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f))/2;
        initView();
        // Comes after initView because refreshViews toggles notContentWidget, which initView
        // creates.
        initData();
    }

    /**
     * Builds the storage text on an io thread and sets it on the main thread. The subscription is
     * disposed on ON_DESTROY, so the TextView is not written after the activity is destroyed.
     * Nothing happens while lifecycleOwner is null.
     */
    private void updateMemoryUsage() {
        //在子线程中计算缓存大小
        if (lifecycleOwner == null) return;
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Measures everything under the base storage directory, not only the films in this
                // list.
                String downloadPath = StoragePaths.getBaseDir(application).getAbsolutePath();
                // The text reads as the cached size followed by the free external storage size.
                return "已缓存" + FileUtil.getFormatFileSize(FileUtil.getFileOrFilesSize(downloadPath))
                        + "/剩余内存"
                        + FileUtil.getFormatFileSize(FileUtil.getAvailableExternalMemorySize());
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
                        // A failure is only logged, and the TextView keeps its previous text.
                        saveLocalLog("获取空间大小失败");
                    }
                });
    }

    /**
     * initAdapter must come first, because reloadDownloads calls adapter.updateDownload.
     */
    private void initData() {
        bottomView.setVisibility(View.VISIBLE);
        memoryView.setVisibility(View.VISIBLE);
        initAdapter();
        reloadDownloads();
        refreshViews();
    }

    /**
     * This page does nothing on wait callbacks.
     */
    @Override
    public void onWait(DownloadTask task) {

    }

    /**
     * This page does nothing on stop callbacks.
     */
    @Override
    public void onStop(DownloadTask task) {

    }


    /**
     * Marks items as paused when checkNetworkLimit returns false, that is, when caching is not
     * allowed on mobile data. The adapter null check covers callbacks that arrive before initData.
     */
    @Override
    public void onWifiTo4G() {
        LogUtil.LogI(tag, "onWifiTo4G....");
        if (adapter != null) {
            // The same check updateStartStopButton uses, so the items and the start/pause-all
            // label agree.
            adapter.setCachePaused(!checkNetworkLimit());
            refreshViews();
        }
        super.onWifiTo4G();
    }

    /**
     * Back on Wi-Fi, items are shown as not paused again.
     */
    @Override
    public void on4GToWifi() {
        LogUtil.LogI(tag, "on4GToWifi....");
        if (adapter != null) {
            adapter.setCachePaused(false);
            refreshViews();
        }
        super.on4GToWifi();
    }

    /**
     * Without a network, every item is shown as paused.
     */
    @Override
    public void onNetDisconnected() {
        LogUtil.LogI(tag, "onNetDisconnected....");
        if (adapter != null) {
            adapter.setCachePaused(true);
            refreshViews();
        }
        super.onNetDisconnected();
    }

    /**
     * Action 1 only refreshes the adapter's last downloading item rather than reloading the whole
     * list.
     */
    @Override
    public void onStart(DownloadTask info) {
        super.onStart(info);
        saveLocalLog("CachingFilmListActivity----------->onStart: "+info.getProgress());
        handleDownloadStatus(info, info.getProgress(), 1);
    }

    /**
     * Progress is passed on only while the task status is Start; other statuses are just logged.
     */
    @Override
    public void onProgress(DownloadTask info, int percent) {
        super.onProgress(info, percent);
        saveLocalLog("CachingFilmListActivity-------onProgress---->info.getStatus() =  "+info.getStatus());
        if (info.getStatus() == DownloadTask.DownloadStatus.Start) {
            handleDownloadStatus(info, percent, 1);
        }
        saveLocalLog("CachingFilmListActivity-------onProgress---->percent : "+percent);
    }

    /**
     * Action 3 reloads the whole adapter. finishWhenEmpty then closes the page one second later if
     * no item is left.
     */
    @Override
    public void onCompletion(DownloadTask info) {
        super.onCompletion(info);
        saveLocalLog("CachingFilmListActivity----------->onCompletion ");
        refreshViews();
        handleDownloadStatus(info, info.getProgress(), 3);
        finishWhenEmpty();
    }

    /**
     * An authorization failure is handled the same way as a download error.
     */
    @Override
    public void onPlayAuthError(DownloadTask info) {
        saveLocalLog("onPlayAuthError_接口返回授权失败");
        pauseOnError();
    }

    @Override
    public void onError(DownloadTask info, int errCode, String errMsg, String requestId) {
        super.onError(info, errCode, errMsg, requestId);
        saveLocalLog("onPlayAuthError_阿里返回下载失败");
        pauseOnError();
    }

    /**
     * Acts only while downloading is true. It pauses all movies, then requeries and redraws so the
     * button goes back to its start label.
     */
    public void pauseOnError() {
        if (this.downloading) {
            downloadUtils.pauseAllMovies();
            reloadDownloads();
            refreshViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached by the "DownloadState" message this activity posts after start or pause actions. It
     * requeries the list and redraws it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        if (message.getView() == "DownloadState") {
            reloadDownloads();
            refreshViews();
        }
    }

    /**
     * Builds the UI from design sizes scaled through resolution. It also adds the loading view on
     * top of the activity's content view.
     */
    private void initView() {
        topTitleName.setText("正在缓存");
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams controlParam = (RelativeLayout.LayoutParams) topControlView.getLayoutParams();
        controlParam.topMargin = resolution.px2dp2pxHeight(69.12f);

        RelativeLayout.LayoutParams backParam = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // The back button is square, using the scaled width for both sides.
        backParam.width = backParam.height = resolution.px2dp2pxWidth(86.4f);
        backParam.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        topTitleName.setTextSize(resolution.px2sp2px(48.96f));

        cacheEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));

        RelativeLayout.LayoutParams cacheEditParam = (RelativeLayout.LayoutParams) cacheEditBtn.getLayoutParams();
        cacheEditParam.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        cacheEditParam.width = resolution.px2dp2pxWidth(207.36002f);
        cacheEditParam.height = resolution.px2dp2pxHeight(86.4f);

        cacheAllStopOrStartBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
        cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
        RelativeLayout.LayoutParams startOrStopParam = (RelativeLayout.LayoutParams) cacheAllStopOrStartBtn.getLayoutParams();
        startOrStopParam.rightMargin = resolution.px2dp2pxWidth(51.840004f);
        startOrStopParam.width = resolution.px2dp2pxWidth(264.96002f);
        startOrStopParam.height = resolution.px2dp2pxHeight(86.4f);

        topCancelBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topCancelBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));

        RelativeLayout.LayoutParams cacheCancelParam = (RelativeLayout.LayoutParams) topCancelBtn.getLayoutParams();
        cacheCancelParam.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        cacheCancelParam.width = resolution.px2dp2pxWidth(207.36002f);
        cacheCancelParam.height = resolution.px2dp2pxHeight(86.4f);

        cacheAllSelectBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));

        RelativeLayout.LayoutParams cacheAllSelectParam = (RelativeLayout.LayoutParams) cacheAllSelectBtn.getLayoutParams();
        cacheAllSelectParam.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        cacheAllSelectParam.width = resolution.px2dp2pxWidth(207.36002f);
        cacheAllSelectParam.height = resolution.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams cacheDeleteParams = (RelativeLayout.LayoutParams) cacheDeleteBtn.getLayoutParams();
        cacheDeleteParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        cacheDeleteParams.width = resolution.px2dp2pxWidth(207.36002f);
        cacheDeleteParams.height = resolution.px2dp2pxHeight(86.4f);


        // The delete button uses the same background as the others, but with red title text.
        cacheDeleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheDeleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
        cacheDeleteBtn.setTitleColor("#FF4344");


        // Adding topOffset keeps the list in line with the vertically centred design area.
        RelativeLayout.LayoutParams listParam = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        listParam.topMargin = resolution.px2dp2pxHeight(129.6f) + topOffset;
        listParam.leftMargin = resolution.px2dp2pxWidth(86.4f);
        // The whole unfinished list is loaded at once, so paging is turned off.
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);//关闭条目动画
        // Two rows, scrolling horizontally.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL,false);
        contentList.setLayoutManager(manager);
        int spacing = resolution.px2dp2pxWidth(43.2f);
        // The span count of 2 matches the layout manager's rows.
        contentList.addItemDecoration(new CommonGridSpacingItemDecoration(2, spacing, resolution.px2dp2pxHeight(18.720001f)));
        contentList.setHasFixedSize(true);
        // Placeholder centred in rootLayout. refreshViews shows it only when the adapter is empty.
        notContentWidget = new NotContentWidget(this);
        notContentWidget.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        notContentWidget.setDescText(getString(R.string.cache_not_content_tip_text));
        notContentWidget.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams tipParas = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipParas.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(notContentWidget, tipParas);

        // Height of the storage bar at the bottom.
        FrameLayout.LayoutParams memoryParam = (FrameLayout.LayoutParams) memoryView.getLayoutParams();
        memoryParam.height = resolution.px2dp2pxHeight(60.48f);

        memoryUsageTv.setTextSize(resolution.px2sp2px(28.8f));
    }

    /**
     * When the adapter holds no items, finish is posted on rootLayout with a one-second delay.
     */
    private void finishWhenEmpty() {
        if (adapter.getItemCount() == 0) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * Handles the back, edit, done, select-all, start/pause-all and delete buttons.
     */
    @OnClick({R.id.back_btn, R.id.cache_edit_btn, R.id.top_cancel_btn, R.id.cache_all_select_btn, R.id.cache_all_stop_or_start_btn, R.id.cache_delete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // The page closes only after the bounce animation stops.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.cache_edit_btn:
                editMode = true;
                updateEditMode();
                break;
            case R.id.top_cancel_btn:
                editMode = false;
                updateEditMode();
                break;
            case R.id.cache_all_select_btn:
                // The branch follows the adapter's real selection. If it reports not all selected,
                // allSelected becomes true, the title changes to "取消全选" (deselect all) and the
                // delete button appears.
                if (!adapter.isAllSelected()) {
                    allSelected=true;
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                    cacheDeleteBtn.setVisibility(View.VISIBLE);
                }else{
                    allSelected = false;
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                    cacheDeleteBtn.setVisibility(View.INVISIBLE);
                }
                // Outside edit mode only the label and the delete button change; the adapter
                // selection is untouched.
                if(editMode){
                    adapter.selectAll(allSelected);
                }
                break;
            case R.id.cache_delete_btn:
                if (editMode) {
                    deleteSelected();
                }
                break;
            case R.id.cache_all_stop_or_start_btn:
                // The click is ignored in edit mode, on a fast repeat click, and, with a toast,
                // when offline.
                if (editMode) return;
                if (ScreenUtils.isFastClick()) return;
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // downloading true means pause: pause all movies, then hand over to
                // findNextDownloadEpisode.
                if (downloading) {
                    cacheAllStopOrStartBtn.setEnabled(false);
                    downloadUtils.pauseAllMovies();
                    findNextDownloadEpisode();
                } else {
                    // Starting on mobile data needs checkNetworkLimit to be true; otherwise a
                    // toast explains why and nothing starts.
                    if (NetworkUtil.isMobileNetwork(application) && !checkNetworkLimit()) {
                        ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                        return;
                    }
                    // Episodes are paused before movie downloads start.
                    downloadUtils.pauseAllEpisodes();
                    downloadUtils.startMovieDownloads();
                    cacheAllStopOrStartBtn.setEnabled(false);
                }
                // Because this activity is registered for MAIN delivery, the post also reaches its
                // own onEvent, which reloads and redraws the list.
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0)); // 更新本地视频的状态
                // Re-enabled straight after the synchronous calls above.
                cacheAllStopOrStartBtn.setEnabled(true);
                break;
        }
    }

    /**
     * Deletes the selected items. When all are selected, a confirmation dialog comes first.
     * Otherwise the items are deleted at once, and another movie is started if none is left
     * downloading.
     */
    private void deleteSelected() {
        final List<String> selectedVids = adapter.getSelectedVids();
        // An empty selection does nothing.
        if (selectedVids.isEmpty())
            return;

        if (adapter.isAllSelected()) {
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                               @Override
                               public void onRight() {
                                   deleteVids(selectedVids);
                                   reloadDownloads();
                                   refreshViews();
                                   finishWhenEmpty();
                               }

                               @Override
                               public void onLeft() {

                               }

                               @Override
                               public void onFinish() {

                               }
                           }
            );
        } else {
            UmengEventUtil.onEvent(application, "U17_season_delete");
            deleteVids(selectedVids);
            // Deletion may have removed the active download; if no movie is downloading now,
            // findNextDownloadMovie picks the next one.
            GreenDownLoad currentDownloading = queryDownloadingMovie();
            if (currentDownloading == null) {
                findNextDownloadMovie();
            }
            reloadDownloads();
            refreshViews();
        }

    }

    /**
     * Stops the item returned by queryDownloading and stores status 2 on it. It returns quietly
     * when nothing is downloading.
     */
    private void pauseCurrentDownload() { //暂停正在下载的
        GreenDownLoad downLoad = queryDownloading();
        if (downLoad == null) return;
        downloadUtils.stopDownload2(downLoad.getVid());
        downLoad.setMStatus(2);
        updateDownload(downLoad);
    }

    /**
     * The delete button stays visible only while at least one vid is selected.
     */
    private void updateDeleteButton() {
        if (adapter.getSelectedVids().size() > 0) {
            cacheDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops this item and stores status 4 on it. It then tries to start the next movie, and the
     * next episode if no movie was found. The record is saved last.
     */
    private void pauseDownloadItem(GreenDownLoad down) {
        downloadUtils.stopDownload2(down.getVid());
        down.setMStatus(4);
        if (!findNextDownloadMovie())
            findNextDownloadEpisode();
        updateDownload(down);
    }

    private void deleteDownloadByVid(String vid) {
        // Requires unfinishedDownloads to be loaded. The break means each vid removes at most one
        // record, the first match.
        for (GreenDownLoad movie : unfinishedDownloads) {
            if (TextUtils.equals(movie.getVid(), vid)) {
                removeDownload(movie);
                deleteDownload(movie);
                break;
            }
        }
    }

    /**
     * After deleting, this clears the selection, leaves edit mode and posts DownloadDeletedEvent.
     * It does not requery; callers call reloadDownloads themselves.
     */
    private void deleteVids(List<String> vids) {
        for (String vid : vids) {
            deleteDownloadByVid(vid);
        }
        adapter.selectAll(false);
        editMode = false;
        updateEditMode();
        EventBus.getDefault().post(new DownloadDeletedEvent());
    }

    /**
     * Creates the adapter and routes its item callbacks to this activity. The add-episode,
     * item-click and start-play callbacks are left empty.
     */
    private void initAdapter() {
        adapter = new FilmDownloadingAdapter(this);
        adapter.setCacheListener(new CacheEpisodeV2Listener() {

            @Override
            public void onItemAddEpisode() {

            }

            @Override
            public void onItemClick(int clickPosition) {
            }

            // isSelect only picks the select-all title; the delete button follows the actual count
            // of selected vids.
            @Override
            public void onSelect(boolean isSelect, int count) {
                if (isSelect) {
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                } else {
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                }
                updateDeleteButton();
            }

            @Override
            public void pauseDownload(GreenDownLoad model) {
                pauseDownloadItem(model);
                // Broadcasts the change so onEvent requeries and redraws.
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0)); // 更新本地视频的状态
            }

            // The checks run in order: offline dialog, then the mobile-data limit toast, then the
            // VIP restriction toast. If all pass, the current download is paused before this one
            // starts, so this path runs one movie at a time.
            @Override
            public void startDownload(GreenDownLoad model, int position) {
                if (!NetworkUtil.isNetworkConnected(application)) {
                    showUnNetDialog(false);
                    return;
                }
                if (NetworkUtil.isMobileNetwork(application) && !checkNetworkLimit()) {
                    ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                    return;
                }
                if (VipManager.getInstance().isVipRestrictedForType(model.getPaid())) {
                    ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
                    return;
                }

                pauseCurrentDownload();
                downloadUtils.startMovieDownload(model);
            }

            @Override
            public void startPlay(GreenDownLoad model) {
            }
        });
        contentList.setAdapter(adapter);
    }

    /**
     * Action 3 reloads all adapter data; any other value refreshes only the last downloading item.
     * percent is only logged.
     */
    private void handleDownloadStatus(DownloadTask info, int percent, int action) {
        LogUtil.LogI(tag, "接收到消息: " + percent);
        if(action == 3){
            adapter.loadDownloads();
        }else{
            adapter.refreshLastDownloadingItem();
        }
    }

    /**
     * Updates this activity's list and the adapter's data as separate steps; both are needed
     * before refreshViews.
     */
    private void reloadDownloads() {
        unfinishedDownloads = queryDownloadUnFinishMovie();
        adapter.updateDownload();
    }

    /**
     * Updates the storage text on every call. An empty or missing adapter shows the placeholder
     * and hides the edit and start/pause controls. Otherwise visibility depends on editMode, and
     * then the start/pause label is recomputed.
     */
    private void refreshViews() {
        updateMemoryUsage();
        if (adapter == null || adapter.getItemCount() == 0) {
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
            updateStartStopButton();
        }
    }

    /**
     * In edit mode the storage bar and the start/pause-all button are hidden. Leaving edit mode
     * also hides the delete button. The adapter's selection mode is kept the same as editMode.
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
        adapter.setSelectionMode(editMode);
    }

    /**
     * Returns early in edit mode or with an empty list, leaving downloading unchanged. For
     * example, statuses [4, 2] stop at 2 and show "全部暂停" (pause all) with downloading true.
     * Offline, or on mobile data without permission, it falls back to "全部开始" (start all) with
     * downloading false.
     */
    private void updateStartStopButton() {
        if (editMode) return;
        if (unfinishedDownloads == null || unfinishedDownloads.isEmpty())
            return;
        boolean isAllTaskWaiting = true;
        for (GreenDownLoad movie : unfinishedDownloads) {
            if (movie.getMStatus() == 1 ||
                    movie.getMStatus() == 2) {
                isAllTaskWaiting = false;
                break;
            }
        }
        if (isAllTaskWaiting) {
            downloading = false;
            cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
            cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
        } else {
            cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_pause_img, 0);
            cacheAllStopOrStartBtn.setTitleParas("全部暂停", resolution.px2sp2px(37.440002f));
            downloading = true;
            // Even when items are active, a lost network or disallowed mobile caching makes the
            // next click act as start, not pause.
            if (!NetworkUtil.isNetworkConnected(application)
                    || (NetworkUtil.isMobileNetwork(application) && !checkNetworkLimit())) {
                cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
                cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
                downloading = false;
            }

        }
    }

}
