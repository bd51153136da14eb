/*
 * Shows the audio downloads that are not finished yet, read from the download database. The user
 * can pause or resume them one at a time or all at once, or select and delete them in an edit
 * mode. onCreate binds the views, injects the route extras and lays out the controls, then
 * initData registers the activity as a download listener, creates the adapter and loads the list.
 * Every reload rebuilds songList from the database and keeps the adapter's current selection; when
 * nothing is left the activity closes 800 ms later. The fields editMode and allStarted decide
 * which top buttons show and whether the all button pauses or resumes, and onDestroy removes the
 * listener from the download manager.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zalnenia.client.phone.adapter.AudioDownFinishListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 功能：正在缓存的音频列表界面
 */
@Route(path = "/activity/cache/audio/down")
public class CachingAudioListActivity extends BaseActivity implements DownloadListener {
    private static final String TAG = "CachingAudioListActivity";
    /**
     * Message code that makes WeakActivityHandler call reloadList.
     */
    private static final int MSG_REFRESH = 1;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_title_name)
    TextView topTitleName;
    @BindView(R.id.cache_edit_btn)
    BabyCenterButtonView cacheEditBtn;
    @BindView(R.id.cache_delete_btn)
    BabyCenterButtonView cacheDeleteBtn;
    @BindView(R.id.cache_all_stop_or_start_btn)
    BabyCenterButtonView cacheAllStopOrStartBtn;
    @BindView(R.id.top_cancel_btn)
    BabyCenterButtonView topCancelBtn;
    @BindView(R.id.cache_all_select_btn)
    BabyCenterButtonView cacheAllSelectBtn;
    @BindView(R.id.top_control_view)
    RelativeLayout topControlView;
    @BindView(R.id.content_list)
    PagingRecyclerView contentList;
    @BindView(R.id.memory_usage_tv)
    TextView memoryUsageTv;
    @BindView(R.id.memory_view)
    FrameLayout memoryView;
    @BindView(R.id.bottom_view)
    FrameLayout bottomView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Created in setupAdapter and replaced on each initData; it holds the rows and the selected
     * download ids that delete and select-all read.
     */
    private AudioDownFinishListAdapter adapter;
    /**
     * True while the select and delete controls are shown; while set, the all start/stop button
     * and its label refresh are blocked.
     */
    private boolean editMode;
    /**
     * Last choice made with the select-all button; it is passed to adapter.selectAll only in edit
     * mode.
     */
    private boolean allSelected;
    /**
     * Set only by updateStartStopButton: true when any song still has status 0, 1 or 2, so the all
     * button then pauses instead of resuming.
     */
    private boolean allStarted;
    private DownloadManager downloadManager;
    /**
     * Snapshot of unfinished downloads, rebuilt by every refreshList; updateStartStopButton scans
     * it for queued statuses.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songList;
    /**
     * Handler that reloads the list on MSG_REFRESH, but only while getWeakReference still yields
     * this activity.
     */
    private WeakActivityHandler handler = new WeakActivityHandler(this);
    private NotContentWidget emptyView;

    /**
     * Filled from the "pageCode" intent extra by the generated ARouter injector, and left
     * unchanged when that extra is absent.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    private DownloadDbManager downloadRepository;
    /**
     * Dispatches MSG_REFRESH to the activity it refers to; other message codes only reach the base
     * handler.
     */
    private static class WeakActivityHandler extends WeakHandler<CachingAudioListActivity> {

        public WeakActivityHandler(CachingAudioListActivity ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            CachingAudioListActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_REFRESH:
                        // Drops any other refresh messages still queued, so a burst of them leads
                        // to a single reload.
                        removeMessages(MSG_REFRESH);
                        activity.reloadList();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 加载内存使用情况
     */
    private void loadMemoryUsage() {
        // Returns early without a lifecycle owner, because AutoDispose needs one to end the
        // subscription at ON_DESTROY.
        if (lifecycleOwner == null) return;
        // The size work runs on an io thread, the label is set on the main thread, and the
        // subscription ends at ON_DESTROY so it does not write into a destroyed view.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Sums the size of the app's storage base folder and formats it, together with
                // free external space, into a single "cached / remaining" label.
                long fileOrFilesSize = FileUtil.getFileOrFilesSize(StoragePaths.getBaseDir(application).getAbsolutePath());
                String usedMemorySize = FileUtil.getFormatFileSize(fileOrFilesSize);
                String leaveMemorySize = FileUtil.getFormatFileSize(FileUtil.getAvailableExternalMemorySize());
                String memoryDesc = "已缓存" + usedMemorySize + "/" + "剩余内存" + leaveMemorySize;
                return memoryDesc;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String memoryDesc) throws Exception {
                        memoryUsageTv.setText(memoryDesc);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged; the label keeps its previous text.
                        saveLocalLog("获取空间大小失败");
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_video_caching);
        // Views must be bound first, because initView reads the layout params of every bound view.
        ButterKnife.bind(this);
        // Injection fills pageCode from the intent before initView and initData run.
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    @Override
    protected void refreshData() {
        // Runs the full data setup again: addToQueue is called again and the adapter is replaced
        // by a new instance.
        initData();
    }

    private void initData() {
        bottomView.setVisibility(View.VISIBLE);
        memoryView.setVisibility(View.VISIBLE);
        downloadRepository = DownloadDbManager.getInstance();
        downloadManager = DownloadManager.getInstance();
        // Registers this activity for download callbacks; onDestroy removes it.
        downloadManager.addToQueue(this);
        // The adapter must exist before refreshList, which reads its selection and hands it the
        // rows.
        setupAdapter();
        refreshList();
    }

    private void initView() {
        topTitleName.setText("正在缓存");


        // Every size below converts a fixed design pixel value through resolution, and each
        // LayoutParams object is edited in place before the first layout.
        RelativeLayout.LayoutParams controlViewParams = (RelativeLayout.LayoutParams) topControlView.getLayoutParams();
        controlViewParams.topMargin = resolution.px2dp2pxHeight(69.12f);


        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.height = backBtnParams.width = resolution.px2dp2pxWidth(86.4f);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        topTitleName.setTextSize(resolution.px2sp2px(48.96f));

        cacheEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));

        RelativeLayout.LayoutParams cacheEditBtnParams = (RelativeLayout.LayoutParams) cacheEditBtn
                .getLayoutParams();
        cacheEditBtnParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        cacheEditBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
        cacheEditBtnParams.height = resolution.px2dp2pxHeight(86.4f);

        cacheAllStopOrStartBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);

        cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f), resolution.px2dp2pxHeight(34.56f),
                R.drawable.cache_queue_state_start_img, 0);
        // Starts with the start-all label and icon; updateStartStopButton switches them once the
        // list is loaded.
        cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
        RelativeLayout.LayoutParams cacheAllStopOrStartBtnParams = (RelativeLayout.LayoutParams)
                cacheAllStopOrStartBtn.getLayoutParams();
        cacheAllStopOrStartBtnParams.rightMargin = resolution.px2dp2pxWidth(51.840004f);
        cacheAllStopOrStartBtnParams.width = resolution.px2dp2pxWidth(264.96002f);
        cacheAllStopOrStartBtnParams.height = resolution.px2dp2pxHeight(86.4f);


        topCancelBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topCancelBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));

        RelativeLayout.LayoutParams topCancelBtnParams = (RelativeLayout.LayoutParams) topCancelBtn
                .getLayoutParams();
        topCancelBtnParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        topCancelBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
        topCancelBtnParams.height = resolution.px2dp2pxHeight(86.4f);

        cacheAllSelectBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));

        RelativeLayout.LayoutParams cacheAllSelectBtnParams = (RelativeLayout.LayoutParams) cacheAllSelectBtn
                .getLayoutParams();
        cacheAllSelectBtnParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        cacheAllSelectBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
        cacheAllSelectBtnParams.height = resolution.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams contentListParams = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        contentListParams.topMargin = resolution.px2dp2pxHeight(31.68f);
        contentListParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contentList.setLayoutManager(linearLayoutManager);
        contentList.setLoadMoreEnable(false);

        // The empty-state widget is built in code and centred in the root layout; updateVisibility
        // shows it when the adapter has no rows.
        emptyView = new NotContentWidget(this);
        emptyView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        emptyView.setDescText(getString(R.string.cache_not_content_tip_text));
        emptyView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams emptyViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        emptyViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(emptyView, emptyViewParams);

        FrameLayout.LayoutParams memoryViewParams = (FrameLayout.LayoutParams) memoryView.getLayoutParams();
        memoryViewParams.height = resolution.px2dp2pxHeight(60.48f);
        memoryUsageTv.setTextSize(resolution.px2sp2px(28.8f));

        RelativeLayout.LayoutParams cacheDeleteBtnParams = (RelativeLayout.LayoutParams) cacheDeleteBtn
                .getLayoutParams();
        cacheDeleteBtnParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        cacheDeleteBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
        cacheDeleteBtnParams.height = resolution.px2dp2pxHeight(86.4f);

        cacheDeleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheDeleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
        cacheDeleteBtn.setTitleColor("#FF4344");
    }

    /**
     * Closes the screen 800 ms later. The close is posted on rootLayout so it runs on the main
     * thread after the current deletion work.
     */
    private void finishWithDelay() {
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 800);
    }

    /**
     * A partial selection is deleted at once. When every row is selected, the clear dialog asks
     * first; its right button deletes the rows and closes the screen, since no downloads would be
     * left.
     */
    private void confirmDelete() {
        // An empty selection does nothing. The list is final so the dialog callback can use it.
        final List<String> selectList = adapter.getSelectedIds();
        LogUtil.LogI(TAG, "selectList: " + selectList.size());
        if (selectList.isEmpty()) {
            return;
        }
        // Whether everything is selected comes from the adapter, not from the allSelected field.
        boolean isDeleteAll = adapter.isAllSelected();
        LogUtil.LogI(TAG, "isDeleteAll: " + isDeleteAll);
        if (!isDeleteAll) {
            deleteSongs(selectList);
        } else {
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    deleteSongs(selectList);
                    finishWithDelay();
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * The delete button is visible only while at least one row is selected; it is made invisible
     * rather than removed, so the layout does not shift.
     */
    private void updateDeleteButton() {
        int selectedCount = adapter.getSelectedIds().size();
        if (selectedCount > 0) {
            cacheDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Deletes each selected task in the download manager and drops those rows from the adapter. It
     * then leaves edit mode, which restores the normal buttons, and posts an EmptyEventMarkerB on
     * EventBus.
     */
    private void deleteSongs(List<String> selectList) {
        for (String downloadId : selectList) {
            downloadManager.deleteTask(downloadId);
        }
        adapter.removeSelected();
        editMode = false;
        updateEditMode();
        EventBus.getDefault().post(new EmptyEventMarkerB());
    }

    /**
     * Maps each unfinished download entity to a list row, copying the id, cover, name, sort order,
     * type, percent and status.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> buildSongList() {
        List<AudioCollectEntity.AudioSongVOSBean> list = new ArrayList<>();
        List<GreenDownloadMusicEntity> downloadEntityList = downloadRepository.getUnfinishedEntities();
        // A null or empty database result yields an empty list, which makes refreshList close the
        // screen.
        if (downloadEntityList != null && !downloadEntityList.isEmpty()) {
            for (GreenDownloadMusicEntity downloadEntity : downloadEntityList) {
                AudioCollectEntity.AudioSongVOSBean entity = new AudioCollectEntity.AudioSongVOSBean();
                entity.setAsId(downloadEntity.getAudioId());
                entity.setSiCoverUrl(downloadEntity.getAudioCoverUrl());
                // The download id string becomes the numeric siId; Integer.parseInt throws
                // NumberFormatException if it is not a decimal integer.
                entity.setSiId(Integer.parseInt(downloadEntity.getDownloadId()));
                entity.setSiName(downloadEntity.getSongName());
                entity.setSiSortby(downloadEntity.getSortby());
                entity.setSongType(downloadEntity.getSongType());
                entity.setPercent(downloadEntity.getPercent());
                entity.setDownloadStatus(downloadEntity.getDownloadStatus());

                // Keeps rows selected across rebuilds, so progress refreshes do not clear the
                // user's choice; for example, with selected ids ["12"], the entity with download
                // id "12" is marked selected.
                if (adapter.getSelectedIds().contains(downloadEntity.getDownloadId())) {
                    entity.setSelect(true);
                }
                list.add(entity);
            }
        }
        return list;
    }

    private void setupAdapter() {
        adapter = new AudioDownFinishListAdapter(this, true);
        adapter.setOnSelectListener(new AudioDownFinishListAdapter.DownFinishListener() {
            @Override
            public void onSongClick(String downloadId) {
                GreenDownloadMusicEntity song = downloadRepository.findByDownloadId(downloadId);
                LogUtil.LogI(TAG, "getDownloadStatus: " + song.getDownloadStatus());
                if (song.getDownloadStatus() == 6) {
                    // 状态为 6 时重新开始下载
                    restartSong(song);
                } else {
                    // 其他情况都要停止下载
                    pauseSong(downloadId);
                }
                // After either action, the all button is re-evaluated, a DownloadState event is
                // posted, and the list is rebuilt from the database.
                updateStartStopButton();
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                reloadList();
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onSelect(boolean isSelectAll, int selectSize) {
                if (isSelectAll) {
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                } else {
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                }
                updateDeleteButton();
            }
        });
        contentList.setAdapter(adapter);
    }

    /**
     * When nothing is unfinished, the activity closes after 800 ms and the views are left as they
     * are. Otherwise the adapter gets the new list, and the controls and memory label are updated.
     */
    private void refreshList() {
        songList = buildSongList();
        if (songList.size() == 0) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            adapter.setData(songList);
            updateVisibility();
        }
    }

    private void pauseSong(String downloadId) {
        // Pausing needs a network connection; without one the user only sees a toast and the task
        // is left alone.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        LogUtil.LogI(TAG, "pauseAction....");
        downloadManager.pauseTaskById(downloadId);
    }

    /**
     * Single reload entry point, used by the handler, row clicks and the all button.
     */
    private void reloadList() {
        refreshList();
    }

    /**
     * Also refreshes the memory label on each call. With no rows, the empty view replaces the list
     * and the top controls are hidden; otherwise the buttons follow editMode.
     */
    private void updateVisibility() {
        loadMemoryUsage();
        if (adapter == null || adapter.getItemCount() == 0) {
            cacheEditBtn.setVisibility(View.INVISIBLE);
            topCancelBtn.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            contentList.setVisibility(View.INVISIBLE);
            cacheAllStopOrStartBtn.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
            contentList.setVisibility(View.VISIBLE);
            // In edit mode the done button replaces the edit button; the all start/stop button is
            // left as updateEditMode set it.
            if (editMode) {
                cacheEditBtn.setVisibility(View.INVISIBLE);
                topCancelBtn.setVisibility(View.VISIBLE);
            } else {
                cacheEditBtn.setVisibility(View.VISIBLE);
                topCancelBtn.setVisibility(View.INVISIBLE);
                // 全部开始与暂停的状态需要更新UI
                cacheAllStopOrStartBtn.setVisibility(View.VISIBLE);
            }
            updateStartStopButton();
        }
    }

    /**
     * Resuming passes three checks in order: a network connection, permission to cache over mobile
     * data (checkNetworkLimit), and the VIP restriction for the song's paid type. A failed check
     * shows a toast and stops.
     */
    private void restartSong(GreenDownloadMusicEntity song) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (NetworkUtil.isMobileNetwork(this)) {
            if (!checkNetworkLimit()) {
                ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                return;
            }
        }

        VipManager vipManager = VipManager.getInstance();
        // 需要VIP权限时提示并返回
        if (vipManager.isVipRestrictedForType(song.getPaid())) {
            ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
            return;
        }

        // Clears the application's cacheFlag before resuming, as the start-all path also does.
        application.cacheFlag = false;
        LogUtil.LogI(TAG, "restartAction....");
        downloadManager.resumeTaskById(song.getDownloadId());
    }

    /**
     * Entering edit mode swaps the edit button for done, shows select-all, and hides the memory
     * bar and the all button. Leaving restores them, resets the select-all label and hides delete
     * until a new selection. The adapter is told the mode last.
     */
    private void updateEditMode() {
        if (editMode) {
            cacheEditBtn.setVisibility(View.GONE);
            topCancelBtn.setVisibility(View.VISIBLE);
            cacheAllSelectBtn.setVisibility(View.VISIBLE);
            memoryView.setVisibility(View.GONE);
            cacheAllStopOrStartBtn.setVisibility(View.GONE);
        } else {
            cacheEditBtn.setVisibility(View.VISIBLE);
            topCancelBtn.setVisibility(View.GONE);
            cacheAllSelectBtn.setVisibility(View.GONE);
            cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
            memoryView.setVisibility(View.VISIBLE);
            cacheAllStopOrStartBtn.setVisibility(View.VISIBLE);
        }
        adapter.setSelectMode(editMode);
    }

    /**
     * Skipped in edit mode or with no songs, which leaves allStarted unchanged. For example,
     * statuses [6, 1] find a 1, so allStarted becomes true and the button shows pause-all;
     * statuses [6, 6] give false and start-all.
     */
    private void updateStartStopButton() {
        if (editMode) return;
        if (songList == null || songList.isEmpty()) return;

        // 状态 0、1、2 表示仍在下载队列中
        boolean isAllFinished = true;
        for (AudioCollectEntity.AudioSongVOSBean song : songList) {
            int status = song.getDownloadStatus();
            if (status == 2
                    || status == 1
                    || status == 0) {
                isAllFinished = false;
                break;
            }
        }
        if (isAllFinished) {
            allStarted = false;
            cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f),
                    resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_start_img, 0);
            cacheAllStopOrStartBtn.setTitleParas("全部开始", resolution.px2sp2px(37.440002f));
        } else {
            cacheAllStopOrStartBtn.setIconParas(resolution.px2dp2pxWidth(34.56f),
                    resolution.px2dp2pxHeight(34.56f), R.drawable.cache_queue_state_pause_img, 0);
            cacheAllStopOrStartBtn.setTitleParas("全部暂停", resolution.px2sp2px(37.440002f));
            allStarted = true;
        }
    }

    @OnClick({R.id.back_btn, R.id.cache_edit_btn, R.id.top_cancel_btn,
            R.id.cache_delete_btn, R.id.cache_all_stop_or_start_btn, R.id.cache_all_select_btn})
    public void onViewClicked(View view) {
        // Routes the top-bar and bottom-bar buttons bound by the @OnClick ids.
        switch (view.getId()) {
            case R.id.back_btn:
                // Back waits for the bounce animation to stop before finishing.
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
            case R.id.cache_delete_btn:
                if (editMode) {
                    confirmDelete();
                }
                break;
            case R.id.cache_all_stop_or_start_btn:
                // return here acts like break, since nothing follows the switch.
                if (editMode) return;

                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // allStarted, set by the last updateStartStopButton, decides whether this press
                // pauses every task or resumes them.
                if (allStarted) {
                    application.cacheFlag = false;
                    // The button is disabled during the call and re-enabled after the reload
                    // below.
                    cacheAllStopOrStartBtn.setEnabled(false);
                    downloadManager.pauseAll();
                } else {
                    // Resuming over mobile data needs the cache-over-mobile permission, as in
                    // restartSong.
                    if (NetworkUtil.isMobileNetwork(application)) {
                        if (!checkNetworkLimit()) {
                            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                            return;
                        }
                    }
                    // A true result from resumeAll is shown as the VIP-only toast, and the method
                    // returns before the button is disabled, the event is posted or the list is
                    // reloaded.
                    boolean otherFailed = downloadManager.resumeAll();
                    if (otherFailed) {
                        ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
                        return;
                    }
                    application.cacheFlag = false;
                    cacheAllStopOrStartBtn.setEnabled(false);
                }
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));

                // Rebuilds the rows from the database, re-enables the button and recomputes its
                // label from the new statuses.
                reloadList();
                cacheAllStopOrStartBtn.setEnabled(true);
                updateStartStopButton();
                break;
            case R.id.cache_all_select_btn:
                // Toggles based on the adapter's current selection, not the allSelected field.
                if (!adapter.isAllSelected()) {
                    allSelected = true;
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
                    cacheDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    allSelected = false;
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
                    cacheDeleteBtn.setVisibility(View.INVISIBLE);
                }
                // The label and delete button change whatever the mode, but rows are only selected
                // or cleared in edit mode.
                if (editMode) {
                    adapter.selectAll(allSelected);
                }
                break;
        }
    }

    @Override
    public void onDownloadStart(DownloadTask task) {

    }

    @Override
    public void onDownloadWait(DownloadTask task) {

    }

    /**
     * Each progress callback rebuilds the whole list from the database. The null check covers
     * callbacks that arrive after addToQueue but before setupAdapter creates the adapter.
     */
    @Override
    public void onDownloadProgress(DownloadTask task) {
        if (adapter != null) {
            refreshList();
        }
    }

    @Override
    public void onDownloadPause(DownloadTask task) {

    }

    /**
     * Hands the cancelled task's percent to the adapter.
     */
    @Override
    public void onDownloadCancel(DownloadTask task) {
        if (adapter != null) {
            adapter.setProgress(task.getPercent());
        }
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {

    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadManager is null if initData never ran, so there is nothing to unregister.
        if (downloadManager != null) {
            downloadManager.removeFromQueue(this);
        }
    }
}
