/*
 * Shows the unfinished video or movie caches in a two-column grid and lets the user start, pause,
 * select and delete them; the isMovie launch flag chooses which kind. initData builds the grid,
 * creates the adapter, loads unfinishedList from the inherited queries and then recounts the
 * cache-all button. Every later change repeats that refreshDownloadList then updateCacheAllButton
 * pair, whether it comes from a download callback, a network-change callback or a DownloadState
 * event on the EventBus. The isEditMode and isAllDownloading flags are shared by the click
 * handler, the selection helpers and the error path. Leaving by the back arrow, the back key or an
 * emptied list goes through onFinish, so the caller receives RESULT_OK.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.adapter.ParentVideoDownloadingAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeV2Listener;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the page under this route path, and the generated Autowired class reads the isMovie
 * extra into the field.
 */
@Route(path = "/activity/parent/caching_video")
/**
 *家长功能 正在下载的视频
 * */
public class CachingVideoListActivity extends BaseParentClientActivity {

    private static final String TAG = CachingVideoListActivity.class.getSimpleName();

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.topEditBtn)
    LinearLayout topEditBtn;
    @BindView(R.id.editText)
    TextView editText;
    @BindView(R.id.editImg)
    ImageView editImg;
    @BindView(R.id.cacheAllText)
    TextView cacheAllText;
    @BindView(R.id.cacheAllImg)
    ImageView cacheAllImg;
    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;
    @BindView(R.id.contentList)
    PagingRecyclerView contentList;

    /**
     * Created in initAdapter and replaced on every initData call; the helpers below must run only
     * after initData has created it.
     */
    private ParentVideoDownloadingAdapter adapter;

    /**
     * True while rows show selection; updateCacheAllButton does nothing while it is set, and the
     * delete and cache-all buttons check it.
     */
    private boolean isEditMode;
    /**
     * Set only by updateCacheAllButton; it decides whether cache-all pauses or starts and whether
     * a download error pauses everything.
     */
    private boolean isAllDownloading;
    /**
     * Snapshot of unfinished records for the current type, reloaded by refreshDownloadList;
     * removeDownloadByVid searches it, so it must be loaded before deleting.
     */
    private List<GreenDownLoad> unfinishedList;//视频UnFinished
    //跳转参数
    @Autowired(name = "isMovie")
    boolean isMovie = false;
    /*
    * 列表为空时退出页面，否则刷新数据
    * */
    private void finishIfEmpty() {
        // With no rows left the page closes 1000 ms later, posted on rootLayout so it runs after
        // the current callback returns; otherwise the list is reloaded.
        if (adapter.getItemCount() == 0) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //删完所有缓存任务后, 退出页面
                    onFinish();

                }
            },1000);
        } else {
            if (adapter != null) {
                //刷新数据
                refreshDownloadList();
            }
        }
    }

    private void toggleSelectAll() {
        // The adapter's state decides the direction: a press with every row selected clears all,
        // any other press selects all, and the bottom bar is set to match.
        if (!adapter.isAllSelected()) {
            bottomEdit.selectAll();
            adapter.selectAll(true);
        } else {
            bottomEdit.unSelectAll();
            adapter.selectAll(false);
        }
    }

    private void deleteSelected() {
        final List<String> vids = adapter.getSelectedVids();
        // With nothing selected there is no deletion and no dialog.
        if (vids.isEmpty()) {
            return;
        }

        // A partial selection is deleted at once without asking; if that leaves no active download
        // of this type, the next unfinished one of the same type is started before the list
        // reloads.
        if (!adapter.isAllSelected()) {
            deleteByVids(vids);
            if (isMovie){
                if (null == queryDownloadingMovie()) {
                    //正在下载的电影为空，请求下一条电影数据
                    findNextDownloadMovie();
                }
            }else {
                if (null == queryDownloadingVideo()) {
                    //正在下载的videolist为空，去请求下一条数据
                    findNextDownloadEpisode();
                }
            }
            refreshDownloadList();
        } else {
            // Deleting everything needs confirmation; only the right button deletes, and
            // finishIfEmpty then closes the page a second later if the adapter is empty.
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onRight() {
                    deleteByVids(vids);
                    finishIfEmpty();
                }

                @Override
                public void onLeft() {

                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    private void pauseCurrentTask() {
        // With no active task nothing changes; otherwise the vid is stopped and stored with status
        // 2, which updateCacheAllButton counts as not active because only 1 is.
        GreenDownLoad downloadingTask = queryDownloading();
        if (downloadingTask != null) {
            downloadUtils.stopDownload2(downloadingTask.getVid());
            downloadingTask.setMStatus(2);
            updateDownload(downloadingTask);
        }
    }

    /**
     * Mirrors three states onto the bar: all selected, some selected, or none selected.
     */
    private void updateSelectState() {
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!adapter.getSelectedVids().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    /**
     * Shared exit for the back arrow, the back key and an emptied list.
     */
    private void onFinish() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Pauses a row the user tapped by stopping it and marking it status 4, then looks for the next
     * unfinished download of the same type.
     */
    private void pauseDownload2(GreenDownLoad downloadTask) {
        //暂停下载
        downloadUtils.stopDownload2(downloadTask.getVid());
        //更新状态暂停
        downloadTask.setMStatus(4);
        // A false result from the same-type search triggers a search of the other type.
        if (isMovie){
            //查询未下载的第一条数据
             if(!findNextDownloadMovie()){
                 findNextDownloadEpisode();
             }
        }else {
            //查找第一个未缓存完成的videolist
            if(!findNextDownloadEpisode()){
                findNextDownloadMovie();}
        }
        //更新db
        updateDownload(downloadTask);
        //刷新数据
        refreshDownloadList();
        //重新统计当前视频缓存状态
        updateCacheAllButton();
    }

    /**
     * Linear search of unfinishedList: only the first record with a matching vid is dequeued and
     * deleted, and a vid not in the snapshot is ignored.
     */
    private void removeDownloadByVid(String vid) {
        for (GreenDownLoad downloadTask : unfinishedList) {
            if (TextUtils.equals(downloadTask.getVid(), vid)) {
                //从队列移除
                removeDownload(downloadTask);
                //删除下载和文件
                deleteDownload(downloadTask);
                break;
            }
        }
    }

    /**
     * Removes each vid's record and files, drops the selected rows from the adapter, then leaves
     * edit mode before other pages are notified.
     */
    private void deleteByVids(List<String> vids) {
        for (String vid : vids) {
            removeDownloadByVid(vid);
        }
        adapter.deleteSelected();
        exitEditMode();
        //删除，通知其他页面刷新数据
        EventBus.getDefault().post(new EmptyEventMarkerB());
    }

    //编辑模式=》返回非编辑模式
    private void exitEditMode() {
        // Reverses enterEditMode, and the adapter is told to stop showing selection.
        isEditMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        //设置底部编辑模式不可见
        bottomEdit.hide();

        //非编辑模式
        adapter.setEditMode(isEditMode);
    }

    /**
     * 初始化adapter和recyclerview
     */
    private void initAdapter() {
        //初始化适配器
        adapter = new ParentVideoDownloadingAdapter(this, isMovie);
        // Row callbacks from the adapter; startPlay, onItemAddEpisode and onItemClick do nothing
        // here.
        adapter.setListener(new CacheEpisodeV2Listener() {
            @Override
            public void onSelect(boolean isSelected, int position) {
                updateSelectState();
            }

            @Override
            public void startPlay(GreenDownLoad downloadTask) {

            }

            @Override
            public void pauseDownload(GreenDownLoad downloadTask) {
                //缓存页面暂停
                pauseDownload2(downloadTask);

                // This activity also receives the DownloadState event in onEvent, which triggers
                // another refresh.
                EventPlayMessage eventPlayMessage=new EventPlayMessage("DownloadState",0);
                EventBus.getDefault().post(eventPlayMessage);

            }

            @Override
            public void onItemAddEpisode() {

            }

            //开始下载
            @Override
            public void startDownload(GreenDownLoad downloadTask, int position) {

                // Three guards, each with its own toast: no connection, mobile data that
                // checkNetworkLimit does not allow, and an item VipManager restricts for this
                // user.
                if (!NetworkUtil.isConnected(application)) {
                    ToastUtil.showLongToast(application, getString(R.string.net_disconnect));
                    return;
                }
                boolean unPermittedNetwork = NetworkUtil.isMobileConnected(application) && !checkNetworkLimit();
                if (unPermittedNetwork) {
                    ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                    return;
                }
                if (VipManager.getInstance().isVipRestrictedForType(downloadTask.getPaid())) {
                    ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
                    return;
                }
                //开始缓存时, 先暂停其他资源的缓存任务
                pauseCurrentTask();
                // The task queryDownloading reports as active has already been paused above, so
                // the tapped item is the one that starts.
                if (isMovie){
                    downloadUtils.startMovieDownload(downloadTask);
                }else {
                    downloadUtils.startEpisodeDownload(downloadTask);
                }
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        contentList.setAdapter(adapter);
    }

    /**
     * 刷新正在下载列表
     */
    private void refreshDownloadList() {
        // Reloads the snapshot for the current type, then the adapter is told to update.
        if (isMovie){
            unfinishedList = queryDownloadUnFinishMovie();
        }else {
            unfinishedList = queryDownloadUnFinishAnimation();
        }
        adapter.updateDownload();
    }

    /**
     * 处理下载状态变更事件
     */
    private void onDownloadStateChanged(final DownloadTask task, int percent, int status) {
        //提示收到消息
        LogUtil.LogI(TAG, "接收到消息: " + percent);
        // Status 3 comes only from onCompletion and reloads all adapter data; status 1 from
        // onStart and onProgress only refreshes the downloading row. The task and percent are only
        // logged.
        if (status == 3) {
            adapter.reloadData();
        } else {
            adapter.refreshDownloadingItem();
        }

        refreshDownloadList();
        //重新统计当前视频缓存状态
        updateCacheAllButton();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //禁用分页
        contentList.setLoadMoreEnable(false);
        //关闭动画, 解决更新数据后列表"闪烁"的问题
        contentList.setItemAnimator(null);
        //初始化列表布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        // Two columns, scrolling vertically.
        contentList.setLayoutManager(gridLayoutManager);
    }

    //进入编辑模式
    private void enterEditMode() {
        // Edit mode hides the edit icon, relabels the button and shows the bottom bar;
        // updateCacheAllButton stays frozen until exitEditMode.
        isEditMode = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEdit.setVisibility(View.VISIBLE);
        adapter.setEditMode(isEditMode);
    }


    /**
     * One handler serves the five bound buttons, each wrapped by the binding class in a debouncing
     * listener.
     */
    @OnClick({R.id.topEditBtn, R.id.iv_back, R.id.deleteBtn, R.id.checkAllBtn, R.id.cacheAllBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onFinish();
                break;
            //编辑
            case R.id.topEditBtn:
                if (isEditMode) {
                    //退出编辑状态
                    exitEditMode();
                } else {
                    //开始编辑
                    enterEditMode();
                }
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
            case R.id.deleteBtn:
                // Delete acts only in edit mode.
                if (isEditMode) {
                    deleteSelected();
                }
                break;
            //缓存所有
            case R.id.cacheAllBtn:

                // Cache-all guards: hasNet from the base class, then edit mode, then a fast-click
                // filter.
                if (!hasNet) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
                    return;
                }

                if (isEditMode) {
                    return;
                }

                if (ScreenUtils.isFastClick()) {
                    return;
                }

                // When something is active, every item of this type is paused and the other type
                // resumes its next item; otherwise, after the mobile-data check, the other type is
                // paused before all of this type start.
                if (isAllDownloading) {
                    //暂停视频
                    if (isMovie){
                        downloadUtils.pauseAllMovies();
                        findNextDownloadEpisode();
                    }else {
                        downloadUtils.pauseAllEpisodes();
                        findNextDownloadMovie();
                    }
                } else {
                    //开启下载
                    boolean unPermittedNetwork = NetworkUtil.isMobileConnected(application) && !checkNetworkLimit();
                    if (unPermittedNetwork) {
                        ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
                        return;
                    }
                    //暂停视频
                    if (isMovie){
                        downloadUtils.pauseAllEpisodes();
                        downloadUtils.startMovieDownloads();
                    }else {
                        downloadUtils.pauseAllMovies();
                        downloadUtils.startEpisodeDownloads();
                    }

                }
                //通知下载状态变化
                EventPlayMessage eventPlayMessage = new EventPlayMessage("DownloadState", 0);
                // The event comes back to onEvent in this activity, which reloads the list and
                // recounts the button.
                EventBus.getDefault().post(eventPlayMessage);
                break;
        }
    }

    /**
     * Recounts isAllDownloading and the button from unfinishedList; in edit mode, or with a null
     * or empty list, it returns early and the button keeps its last state.
     */
    private void updateCacheAllButton() {
        if (isEditMode) {
            return;
        }
        if (unfinishedList == null || unfinishedList.isEmpty()) {
            return;
        }

        // Any record with status 1 counts as active: statuses 2, 4 and 1 give active, while 2 and
        // 4 give all paused.
        boolean isAllPause = true;
        for (GreenDownLoad downloadTask : unfinishedList) {
            if (downloadTask.getMStatus()  == 1) {
                isAllPause = false;
                break;
            }
        }

        if (isAllPause) {
            isAllDownloading = false;
            cacheAllImg.setBackgroundResource(R.drawable.parent_cache_queue_state_start_img);
            cacheAllText.setText("全部开始");
        } else {
            isAllDownloading = true;
            cacheAllImg.setBackgroundResource(R.drawable.parent_cache_queue_state_pause_img);
            cacheAllText.setText("全部暂停");

            //有网络,WIFI，并且允许使用流量播放，才显示开启状态
            if (!NetworkUtil.isConnected(application) || (NetworkUtil.isMobileConnected(application) && !checkNetworkLimit())) {
                // Without a usable network the button keeps its pause look but isAllDownloading is
                // cleared, so the next press takes the start branch and its network check, and
                // errors do not pause everything.
                cacheAllImg.setBackgroundResource(R.drawable.parent_cache_queue_state_pause_img);
                cacheAllText.setText("全部暂停");
                isAllDownloading = false;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_video_caching;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The adapter must exist before refreshDownloadList calls updateDownload, and
        // updateCacheAllButton reads the list that call loads.
        initRecyclerView();
        //初始化适配器
        initAdapter();
        //刷新数据
        refreshDownloadList();
        //重新统计当前视频缓存状态
        updateCacheAllButton();
    }

    @Override
    protected void refreshData() {
        // A refresh rebuilds everything, including a new adapter and listener.
        initData();
    }

    @Override
    public void onStart(DownloadTask downloadTask) {
        super.onStart(downloadTask);
        // Start and progress both report status 1, so they only refresh the downloading row.
        onDownloadStateChanged(downloadTask, downloadTask.getProgress(), 1);
    }

    @Override
    public void onStop(DownloadTask downloadTask) {

    }

    @Override
    public void onProgress(DownloadTask downloadTask, int percent) {
        super.onProgress(downloadTask, percent);
        onDownloadStateChanged(downloadTask, percent, 1);
    }

    @Override
    public void onError(DownloadTask downloadTask, int code, String msg, String requestId) {
        super.onError(downloadTask, code, msg, requestId);
        // Download errors and authorization errors are both logged locally and then go through
        // pauseDownloadOnError.
        saveLocalLog("onPlayAuthError_阿里返回下载失败");
        pauseDownloadOnError();
    }

    @Override
    public void onCompletion(DownloadTask downloadTask) {
        super.onCompletion(downloadTask);
        // After the reload, a completion that empties the list closes the page a second later.
        onDownloadStateChanged(downloadTask, downloadTask.getProgress(), 3);
        finishIfEmpty();
    }


    @Override
    public void onPlayAuthError(DownloadTask downloadTask) {
        //下载失败，打点
        saveLocalLog("onPlayAuthError_接口返回授权失败");
        pauseDownloadOnError();
    }

    @Override
    public void onNetDisconnected() {
        LogUtil.LogI(TAG, "onNetDisconnected....");
        //暂停视频
        if (isMovie){
            // Losing the network pauses every item of this type, recounts the button and marks the
            // rows paused before the base class handles the event.
            downloadUtils.pauseAllMovies();
        }else {
            downloadUtils.pauseAllEpisodes();
        }
        //重新统计当前视频缓存状态
        updateCacheAllButton();
        if (adapter != null) {
            adapter.setPaused(true);
        }
        super.onNetDisconnected();
    }

    @Override
    public void onWifiTo4G() {
        LogUtil.LogI(TAG, "onWifiTo4G....");
        if (adapter != null) {
            // On mobile data the rows show as paused unless checkNetworkLimit allows caching.
            adapter.setPaused(!checkNetworkLimit());
        }

        updateCacheAllButton();
        super.onWifiTo4G();
    }

    @Override
    public void on4GToWifi() {
        LogUtil.LogI(TAG, "on4GToWifi....");
        if (adapter != null) {
            // On Wi-Fi the paused look is cleared.
            adapter.setPaused(false);
        }
        updateCacheAllButton();
        super.on4GToWifi();
    }

    @Override
    public void onWait(DownloadTask downloadTask) {

    }

    /*
     * 下载失败后，暂停下载
     * */
    public void pauseDownloadOnError(){
        //当前正在下载，遇到下载失败，则暂停下载
        if(isAllDownloading){
            //直接暂停下载
            if (isMovie){
                // Runs only while isAllDownloading is set, so an error arriving while paused or
                // offline changes nothing here.
                downloadUtils.pauseAllMovies();
            }else {
                downloadUtils.pauseAllEpisodes();
            }
            //刷新数据
            refreshDownloadList();
            //重新统计当前视频缓存状态
            updateCacheAllButton();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so onEvent is delivered only between the
        // two.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage eventMessage) {
        // Only DownloadState messages act, including ones this activity posted itself.
        if (eventMessage.getView().equals("DownloadState")) {
            //刷新数据
            refreshDownloadList();
            //重新统计当前视频缓存状态
            updateCacheAllButton();
        }
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        // The back key goes through onFinish and is consumed; other keys go to the base class.
        if (paramInt == KeyEvent.KEYCODE_BACK)
        {
            onFinish();
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

}
