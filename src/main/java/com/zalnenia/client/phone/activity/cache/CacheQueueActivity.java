/*
 * Lists the unfinished downloads in a two-row grid that scrolls sideways, and lets the user start,
 * pause, play and delete them. Most changes follow the same cycle: change the record through the
 * inherited download helpers, then reloadEpisodes re-reads the sorted unfinished list from
 * DownloadRepository into episodes and the adapter, and updateBottomBar works out which controls
 * to show. Starting one item first asks FenbeDorPresenter for a play auth, and
 * getDownloadPlayAuthCallBack passes the answer to applyPlayAuth, which either starts the item at
 * once or queues it behind the current download. Download task callbacks write status and progress
 * back through updateDownloadState. editMode decides whether item deletes are accepted and hides
 * the start/pause bar while it is on.
 */
package com.zalnenia.client.phone.activity.cache;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import fenbedor.FenbeDorPresenter;
import app.listener.DownloadPlayAuthCallback;
import com.zalnenia.client.phone.adapter.CacheEpisodeListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.GridSpaceItemDecoration;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeItemListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.DlnaEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下载列表
 */
@Route(path = "/activity/cache/queue")
public class CacheQueueActivity extends BaseActivity implements DownloadPlayAuthCallback{
    /**
     * Shows the download list as a two-row grid that scrolls sideways. Of the callbacks below,
     * only the play-auth ones do any work; the rest are empty.
     */
    private static final String TAG = "CacheQueueActivity";

    /**
     * Created in setupListeners with this activity as its callback. Only requestPlayAuth is called
     * on it here, and the answer comes back through getDownloadPlayAuthCallBack.
     */
    private FenbeDorPresenter playPresenter;

    /**
     * Converts the design sizes in initViews to this screen, so it must be set before initViews
     * runs.
     */
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_name)
    ChildTextView titleName;

    @BindView(R.id.delete_submit_btn)
    TextView deleteSubmitBtn;

    @BindView(R.id.delete_btn)
    ImageView deleteBtn;

    @BindView(R.id.delete_fl)
    FrameLayout deleteFl;

    @BindView(R.id.delete_all_btn)
    TextView deleteAllBtn;

    @BindView(R.id.history_top_controller_view)
    RelativeLayout historyTopControllerView;

    @BindView(R.id.cache_episode_list)
    RecyclerView cacheEpisodeList;

    @BindView(R.id.cache_bottom_view)
    View cacheBottomView;

    @BindView(R.id.play_root_layout)
    RelativeLayout playRootLayout;

    @BindView(R.id.pause_all_btn)
    TextView pauseAllBtn;

    @BindView(R.id.start_all_btn)
    TextView startAllBtn;

    @BindView(R.id.download_btn_view)
    FrameLayout downloadBtnView;

    /**
     * Created in initViews. setupListeners sets a listener on it right away, so initViews has to
     * run first.
     */
    private CacheEpisodeListAdapter episodeAdapter;

    /**
     * While true, onItemDelete accepts taps and refreshDownloadButtons returns without changing
     * the bar.
     */
    private boolean editMode = false;

    /**
     * Replaced as a whole by reloadEpisodes. Adapter positions are used as indexes into this list,
     * so it must be reloaded after each change the adapter shows.
     */
    private List<GreenDownLoad> episodes = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_cache_episode);
        // Binding has to come before initViews, which reads the layout params of the bound views.
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);

        // This order is required: setupListeners calls episodeAdapter.setListener, and
        // episodeAdapter is only created inside initViews.
        initViews();
        setupListeners();
    }

    private void setupListeners() {
        playPresenter = new FenbeDorPresenter(this);

        episodeAdapter.setListener(new CacheEpisodeItemListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onItemDelete(int pos) {
                // Taps on an item's delete control are ignored outside edit mode.
                if (!editMode) {
                    return;
                }
                UmengEventUtil.onEvent(context, "U4_delete_video");
                deleteEpisode(pos);
            }

            @Override
            public void onItemAddEpisode() {

            }

            @Override
            public void startDownload(int pos) {
                // hasNet is inherited. With no network, the dialog is shown and no play auth is
                // requested.
                if (!hasNet) {
                    showUnNetDialog(false);
                    return;
                }
                // On a mobile network the download goes ahead only if checkNetworkLimit returns
                // true. Otherwise a toast is shown and nothing else happens.
                if (NetworkUtil.isMobileNetwork(CacheQueueActivity.this)) {
                    if (!checkNetworkLimit()) {
                        ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
                        return;
                    }
                }
                // Items whose getPaid value makes isVipOnly return true are refused here, before
                // any request is sent.
                if (VipManager.getInstance().isVipOnly(episodes.get(pos).getPaid())) {
                    ToastUtil.showShortToast(context, getString(R.string.play_action_only_vip_tip));
                    return;
                }
                GreenDownLoad item = episodes.get(pos);
                // This only requests the play auth. The result arrives later in
                // getDownloadPlayAuthCallBack, and the download itself is started in
                // applyPlayAuth.
                playPresenter.requestPlayAuth(item.getIpId(), item.getEpisodeId(), item.getPlayAuthType(), item.getClarity(), item.getPlayAuthSType(), 0);
            }

            @Override
            public void pauseDownload(GreenDownLoad episode) {
               pauseEpisode(episode);
            }

            @Override
            public void startPlay(String vid) {
                // Walks from the end of the list and stops at the first vid match. If entries 1
                // and 4 share a vid, entry 4 is played.
                for (int i = episodes.size() - 1; i >= 0; i--) {
                    GreenDownLoad item = episodes.get(i);
                    if (TextUtils.equals(item.getVid(), vid)) {
                        playEpisode(item, i);
                        break;
                    }
                }
            }
        });
        reloadEpisodes();
        updateBottomBar();
    }

    private void playEpisode(GreenDownLoad episode, int pos) {

        // Whether the saved file exists decides between opening the player and dropping the
        // record.
        File file = new File(episode.getMSavePath());
        if (file.exists()) {
            // The player gets the episode id as cacheId, together with the season data and fixed
            // source values: pageId "U4", viewSourceType 3 and viewSource "g".
            Postcard postcard = ARouter.getInstance()
                    .build("/activity/player")
                    .withInt("seasonId", episode.getSeasonId())
                    .withInt("cacheId", episode.getEpisodeId())
                    .withString("seasonName", episode.getSeasonName())
                    .withString("coverUrl", episode.getSeasonCoverUrl())
                    .withString("pageId","U4")
                    .withInt("viewSourceType", 3)
                    .withString("viewSource", "g");
            postcard.navigation();
            // Analytics parameters carry the IP, season and episode ids as strings.
            HashMap<String, String> params = new HashMap<>();
            params.put("IPID", String.valueOf(episode.getIpId()));
            params.put("季ID", String.valueOf(episode.getSeasonId()));
            params.put("集ID", String.valueOf(episode.getEpisodeId()));
            params.put("U4", "U4_U6");
            UmengEventUtil.onEventWithParams(context, "U4_poster", params);

        } else {
            // The file is gone, so the record is deleted and the list and bar are refreshed to
            // remove the stale item.
            ToastUtil.showShortToast(context, getString(R.string.VIDEO_HAS_BEEN_DELETE));
            deleteDownload(episode);
            reloadEpisodes();
            updateBottomBar();
        }
    }

    private void deleteEpisode(final int pos) {

        // pos indexes episodes, which only matches the adapter's order because reloadEpisodes
        // gives both the same list.
        GreenDownLoad episode = episodes.get(pos);


        // The record is removed twice: through downloadUtils.deleteDownload and through the
        // inherited deleteDownload.
        downloadUtils.deleteDownload(episode);
        deleteDownload(episode);

        // The row is removed from the adapter first. The reload below then replaces the whole list
        // from the repository.
        episodeAdapter.removeItem(pos);

        finishIfEmpty();
        // If queryDownloading returns null after the delete, findNextDownloadEpisode is called so
        // the queue keeps moving.
        if (queryDownloading() == null) {
            findNextDownloadEpisode();
        }

        reloadEpisodes();
        updateBottomBar();
    }

    /**
     * A null list and an empty list both count as empty. The delete controls are hidden at once,
     * and the activity closes 1000 ms later through a Runnable posted on deleteFl.
     */
    private void finishIfEmpty() {
        if (episodes == null || episodes.isEmpty()) {
            deleteFl.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
            deleteFl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * An empty list hides the delete frame, delete-all and the start/pause bar. Otherwise the
     * delete frame is shown and refreshDownloadButtons picks which start/pause button is visible.
     * In that case deleteAllBtn is left alone, because toggleEditMode manages it.
     */
    private void updateBottomBar() {
        if (episodes == null || episodes.isEmpty()) {
            deleteFl.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
            downloadBtnView.setVisibility(View.INVISIBLE);
        } else {
            deleteFl.setVisibility(View.VISIBLE);
            refreshDownloadButtons();
        }
    }

    private void reloadEpisodes() {
        // The repository result replaces episodes, and the same list is handed to the adapter with
        // the flag false.
        episodes = DownloadRepository.getInstance().getUnfinishedDownloadsSorted();
        episodeAdapter.setItemsWithTopItem(episodes, false);
    }

    private void initViews() {
        // Each size below is a design value run through resolutionUtil. Some use the width-based
        // conversion and some the height-based one.
        RelativeLayout.LayoutParams topRlp = (RelativeLayout.LayoutParams) historyTopControllerView.getLayoutParams();
        topRlp.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        topRlp.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        RelativeLayout.LayoutParams titleNameParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        RelativeLayout.LayoutParams deleteFlParams = (RelativeLayout.LayoutParams) deleteFl.getLayoutParams();
        deleteFlParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        FrameLayout.LayoutParams deleteBtnParams = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
        deleteBtnParams.width = resolutionUtil.px2dp2pxHeight(86.4f);
        deleteBtnParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        RelativeLayout.LayoutParams deleteAllBtnParams = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
        deleteAllBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);
        RelativeLayout.LayoutParams downloadBtnViewParams = (RelativeLayout.LayoutParams) downloadBtnView.getLayoutParams();
        downloadBtnViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);

        RelativeLayout.LayoutParams bottomViewParams = (RelativeLayout.LayoutParams) cacheBottomView.getLayoutParams();
        // The bottom view's height uses the width-based conversion.
        bottomViewParams.height = resolutionUtil.px2dp2pxWidth(253.4f);

        RelativeLayout.LayoutParams cacheEpisoeListParams = (RelativeLayout.LayoutParams) cacheEpisodeList.getLayoutParams();
        cacheEpisoeListParams.topMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        cacheEpisodeList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f), 0, resolutionUtil.px2dp2pxWidth(17.3f), 0);

        titleName.setText(getResources().getString(R.string.cache_queue_top_title_name));
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        pauseAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        startAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        // All controls start hidden. updateBottomBar shows them once episodes have been loaded.
        deleteAllBtn.setVisibility(View.GONE);
        downloadBtnView.setVisibility(View.INVISIBLE);
        deleteFl.setVisibility(View.INVISIBLE);
        // Two spans laid out horizontally, so items fill columns two rows high and the list
        // scrolls sideways. For example, 5 items take 3 columns.
        cacheEpisodeList.setLayoutManager(new GridLayoutManager(this, 2,  GridLayoutManager.HORIZONTAL, false));
        // The spacing decoration also gets span count 2, matching the layout manager.
        cacheEpisodeList.addItemDecoration(new GridSpaceItemDecoration(resolutionUtil.px2dp2pxWidth(46.1f), resolutionUtil.px2dp2pxHeight(57.6f), 2));
        episodeAdapter = new CacheEpisodeListAdapter(this, false);
        cacheEpisodeList.setAdapter(episodeAdapter);
    }

    /**
     * The item is stopped by its vid and its status is set to 4 before findNextDownloadEpisode
     * runs. Only after that is the record saved with updateDownload and the list reloaded.
     */
    private void pauseEpisode(GreenDownLoad episode) {
        downloadUtils.stopDownload2(episode.getVid());
        episode.setMStatus(4);
        findNextDownloadEpisode();
        updateDownload(episode);
        reloadEpisodes();
        updateBottomBar();
    }

    /**
     * With no record for videoId, nothing happens. If another download is running and the target's
     * status is 0, the target only gets status 2. If another download is running and the target's
     * status is anything else, the running item is stopped and set to 2, and the target is started
     * and set to 1. If nothing is running, the target is started and set to 1.
     */
    private void applyPlayAuth(String videoId, String playAuth) {

        GreenDownLoad currDownloading = queryDownloading();
        GreenDownLoad currPlayAuth = findDownloadByVid(videoId);
        if (currPlayAuth != null) {
            if (currDownloading != null) {
                if (currPlayAuth.getMStatus() == 0) {
                    currPlayAuth.setMStatus(2);
                } else {
                    // 停掉当前下载
                    downloadUtils.stopDownload2(currDownloading.getVid());
                    currDownloading.setMStatus(2);
                    updateDownload(currDownloading);
                    downloadUtils.startDownload(videoId, playAuth, currPlayAuth.getIpId(), currPlayAuth.getClarity());
                    currPlayAuth.setMStatus(1);

                }
            } else {
                downloadUtils.startDownload(videoId, playAuth, currPlayAuth.getIpId(), currPlayAuth.getClarity());
                currPlayAuth.setMStatus(1);

            }
            // In every branch where the record was found, the auth is stored on it and the record
            // is saved.
            currPlayAuth.setPlayAuth(playAuth);
            updateDownload(currPlayAuth);
            reloadEpisodes();
            updateBottomBar();
        }
    }

    private void closeActivity() {
        finish();
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // The activity closes only once the click animation stops, not on the tap itself.
        ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                closeActivity();
            }
        });
    }

    @OnClick(R.id.delete_submit_btn)
    public void onDeleteSubmitBtnClicked() {
        // The done button always leaves edit mode.
        UmengEventUtil.onEvent(context, "U4_complete");
        editMode = false;
        toggleEditMode();
    }

    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClicked() {
        // The delete icon enters edit mode. toggleEditMode then swaps the visible controls and
        // tells the adapter.
        editMode = true;
        toggleEditMode();
    }

    @OnClick(R.id.delete_all_btn)
    public void onDeleteAllBtnClicked() {
        UmengEventUtil.onEvent(context, "U4_delete_all");
        // Nothing is deleted until the user confirms. Cancel only logs an event.
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.clear_all_data_tip_message),
                getString(R.string.common_alert_btn_clear), getString(R.string.common_alert_btn_cancel), 2,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        UmengEventUtil.onEvent(context, "U4_delete_all_confirm");
                        deleteAllEpisodes();
                    }

                    @Override
                    public void onCancel() {
                        UmengEventUtil.onEvent(context, "U4_delete_all_cancel");
                    }
                });

        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * A null or empty list skips the loop, but the adapter is still cleared and finishIfEmpty is
     * still called.
     */
    private void deleteAllEpisodes() {
        if (episodes != null) {
            if (!episodes.isEmpty()) {
                for (GreenDownLoad episode : episodes) {
                    // Each record is removed through both downloadUtils.deleteDownload and the
                    // inherited deleteDownload, as in deleteEpisode.
                    downloadUtils.deleteDownload(episode);
                    deleteDownload(episode);
                }
            }
        }
        episodeAdapter.clearItems();
        updateBottomBar();
        finishIfEmpty();
    }

    @OnClick(R.id.pause_all_btn)
    public void onPauseAllBtnClicked() {
        if (!hasNet) {
            showUnNetDialog(false);
            return;
        }
        UmengEventUtil.onEvent(context, "U4_pause_all_episodes");
        // The button is disabled while the pause calls run and enabled again before the method
        // returns.
        pauseAllBtn.setEnabled(false);
        // Both movie downloads and episode downloads are paused.
        downloadUtils.pauseAllMovies();
        downloadUtils.pauseAllEpisodes();
        reloadEpisodes();
        updateBottomBar();
        pauseAllBtn.setEnabled(true);
    }

    @OnClick(R.id.start_all_btn)
    public void onStartAllBtnClicked() {
        // Connectivity is checked here with NetworkUtil.isNetworkConnected, not hasNet. The
        // mobile-network rule is the same one startDownload uses.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showUnNetDialog(false);
            return;
        } else if (NetworkUtil.isMobileNetwork(this)) {
            if (!checkNetworkLimit()) {
                ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
                return;
            }
        }

        UmengEventUtil.onEvent(context, "U4_start_all_episodes");
        pauseAllBtn.setEnabled(false);
        downloadUtils.startEpisodeDownloads();
        reloadEpisodes();
        updateBottomBar();
        pauseAllBtn.setEnabled(true);
    }

    /**
     * Entering edit mode shows delete-all and done and hides the delete icon and the download bar.
     * Leaving it does the opposite and lets refreshDownloadButtons restore the bar. The adapter is
     * told the new mode in both cases.
     */
    private void toggleEditMode() {
        if (editMode) {
            deleteBtn.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.VISIBLE);
            downloadBtnView.setVisibility(View.INVISIBLE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.INVISIBLE);
            deleteAllBtn.setVisibility(View.INVISIBLE);
            refreshDownloadButtons();
        }
        if (episodeAdapter != null) {
            episodeAdapter.setEditMode(editMode);
        }
    }

    /**
     * The bar itself is always made visible. If no item has status 1 or 2, only start-all shows.
     * Otherwise pause-all shows, unless the device is offline, or on a mobile network where
     * checkNetworkLimit is false. For example, statuses [4, 3] show start-all, and [1, 4] on Wi-Fi
     * show pause-all.
     */
    private void refreshDownloadButtons() {
        if (editMode) {
            return;
        }
        // 状态 1、2 表示还有未完成的下载任务
        boolean noDownloadTask = true;
        for (GreenDownLoad item : episodes) {
            if ((item.getMStatus() == 1) || (item.getMStatus() == 2)) {
                noDownloadTask = false;
                break;
            }
        }
        if (noDownloadTask) {
            downloadBtnView.setVisibility(View.VISIBLE);
            pauseAllBtn.setVisibility(View.INVISIBLE);
            startAllBtn.setVisibility(View.VISIBLE);
        } else {
            downloadBtnView.setVisibility(View.VISIBLE);
            pauseAllBtn.setVisibility(View.VISIBLE);
            startAllBtn.setVisibility(View.INVISIBLE);
            if (!NetworkUtil.isNetworkConnected(this)) {
                pauseAllBtn.setVisibility(View.INVISIBLE);
                startAllBtn.setVisibility(View.VISIBLE);
            } else if (NetworkUtil.isMobileNetwork(this)) {
                if (!checkNetworkLimit()) {
                    pauseAllBtn.setVisibility(View.INVISIBLE);
                    startAllBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Going offline marks the adapter as restricted and refreshes the bar, so start-all replaces
     * pause-all.
     */
    @Override
    public void onNetDisconnected() {
        LogUtil.LogI(TAG, "onNetDisconnected....");
        if (episodeAdapter != null) {
            episodeAdapter.setNetworkRestricted(true);
            updateBottomBar();
        }
        super.onNetDisconnected();
    }

    /**
     * On switching to mobile data, the adapter is restricted only when checkNetworkLimit returns
     * false.
     */
    @Override
    public void onWifiTo4G() {
        LogUtil.LogI(TAG, "onWifiTo4G....");
        if (episodeAdapter != null) {
            episodeAdapter.setNetworkRestricted(!checkNetworkLimit());
            updateBottomBar();
        }
        super.onWifiTo4G();
    }

    /**
     * Back on Wi-Fi, the adapter's restriction is always lifted.
     */
    @Override
    public void on4GToWifi() {
        LogUtil.LogI(TAG, "on4GToWifi....");
        if (episodeAdapter != null) {
            episodeAdapter.setNetworkRestricted(false);
            updateBottomBar();
        }
        super.on4GToWifi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop(DownloadTask downloadTask) {

    }

    @Override
    public void onStart(DownloadTask downloadTask) {
        // The start callback marks the record as status 1, using the task's own progress.
        super.onStart(downloadTask);
        // Passes the task's getProgress() value as progress, with state 1.
        updateDownloadState(downloadTask, downloadTask.getProgress(), 1);
    }

    @Override
    public void onProgress(DownloadTask downloadTask, int percentage) {
        super.onProgress(downloadTask, percentage);
        // Progress is recorded only while the task's getStatus() equals DownloadTask.DownloadStatus.Start.
        if (downloadTask.getStatus() == DownloadTask.DownloadStatus.Start) {
            updateDownloadState(downloadTask, percentage, 1);
        }
    }

    @Override
    public void onWait(DownloadTask downloadTask) {

    }

    @Override
    public void onCompletion(DownloadTask downloadTask) {
        // State 3 makes updateDownloadState skip writing the record while still reloading the
        // list. finishIfEmpty then closes the screen if no entries are left.
        super.onCompletion(downloadTask);
        updateDownloadState(downloadTask, downloadTask.getProgress(), 3);
        finishIfEmpty();
    }

    @Override
    public void onPlayAuthError(DownloadTask downloadTask) {

    }

    @Override
    public void onError(DownloadTask downloadTask, int code, String msg, String requestId) {
        super.onError(downloadTask, code, msg, requestId);
    }

    /**
     * Finds the record by message.getVid(). State, progress and save path are written only for states
     * other than 3, and the list is always reloaded. Any exception is printed and swallowed, so
     * that refresh is skipped instead of thrown to the caller.
     */
    private void updateDownloadState(DownloadTask message, int progress, int newState) {
        LogUtil.LogI(TAG, "接收到消息: " + progress);

        try {
            GreenDownLoad downLoad = findDownloadByVid(message.getVid());

            // Writes happen only when the record is found. A missing record still gets the reload
            // below.
            if (downLoad != null && newState != 3) {
                downLoad.setMStatus(newState);    // 正在下载，或者等待中
                downLoad.setMProgress(progress);    // 设置进度
                downLoad.setMSavePath(message.getSavePath());
                updateDownload(downLoad);
            }

            reloadEpisodes();
            updateBottomBar();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    public void sendPlayRecordCallBack(MsgInfo response, List<PlayRecordEntity> playRecordEntities) {

    }

    public void sendCacheRecordCallBack(MsgInfo response) {

    }

    public void getEpisodeDataCallBack(List<EpisodeEntity> episodeEntityList) {

    }

    public void getEpisodeDataErrorCallBack(Throwable throwable) {

    }

    public void getScreeningDataCallBack(ScreeningEntity screeningEntity) {

    }

    public void getVideoListByIpCallBack(List<EpisodeEntity> episodeEntityList) {

    }

    /**
     * A null auth is ignored. Otherwise its video id and auth string go to applyPlayAuth.
     */
    public void getPlayAuthCallBack(PlayAuthEntity playAuth) {
        if (playAuth == null) {
            return;
        }
        applyPlayAuth(playAuth.getVideoId(), playAuth.getPlayAuth());
    }

    @Override
    public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int episodeId, int type) {
        if (result != null) {
            getPlayAuthCallBack(result.getData());
        }
    }

    /**
     * A failed play-auth request is dropped here, so the item's status stays as it was.
     */
    @Override
    public void getDownloadPlayAuthErrorCallBack(Throwable e) {

    }

    public void getSpanIpListCallBack(List<EpisodeEntity> spanIpEntityList) {

    }

    public void getDramaInfoCallBack(DramaInfoEntity dramaInfoEntity) {

    }

    public void getIpDataCallBack(List<IpEntity> mIpList) {

    }

    public void getDlnaUrlCallBack(DlnaEntity mDlnaEntity) {

    }
}
