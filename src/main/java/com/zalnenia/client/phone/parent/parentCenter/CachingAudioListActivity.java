/*
 * Shows the audio downloads that are not finished yet and lets the user pause or resume one item,
 * pause or resume all of them, or select and delete items in an edit mode. initData gets the
 * download database and manager, registers this activity as a download listener, builds the
 * adapter and fills it. After that, each progress callback rebuilds the list from the database.
 * The fields editMode, allDownloading and songList are shared by the handlers: edit mode blocks
 * the cache-all button, allDownloading decides which way that button acts, and songList is the
 * latest snapshot used to relabel it. When a rebuilt list is empty, the activity finishes 800 ms
 * later.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.adapter.ParentAudioDownloadListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.event.DownloadDeletedEvent;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the download manager in initData so it receives progress and cancel callbacks
 * until onDestroy removes it.
 */
@Route(path = "/activity/parent/caching_audio")
public class CachingAudioListActivity extends BaseParentClientActivity implements DownloadListener {

    private static final String TAG = "CachingAudioListActivity";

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
     * Created in initAdapter during initData; the download callbacks check it for null because
     * events can arrive before it exists.
     */
    private ParentAudioDownloadListAdapter adapter;

    /**
     * The list on screen is never patched in place: every refresh re-reads the unfinished entities
     * from here.
     */
    private DownloadDbManager downloadRepository;
    /**
     * True while the checkbox selection UI is shown; enterEditMode and exitEditMode keep the
     * header, bottom bar and adapter in step with it.
     */
    private boolean editMode;
    /**
     * Set only by updateCacheAllButton; the cache-all click pauses everything when true and
     * resumes everything when false.
     */
    private boolean allDownloading;
    /**
     * Snapshot from the last refreshSongList; updateCacheAllButton reads it, so the button
     * reflects whatever statuses were loaded by the most recent rebuild.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songList;

    /**
     * Closes the activity 800 ms later by posting to the root layout's queue, the same delay
     * refreshSongList uses for an empty list.
     */
    private void finishAfterDelay() {
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 800);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_video_caching;
    }

    @Override
    protected void initView() {

    }

    /**
     * Chooses the direction from the adapter's current state, so repeated taps alternate between
     * all and none, updating the bottom bar and then the adapter.
     */
    private void toggleSelectAll() {
        if (!adapter.isAllSelected()) {//全选
            bottomEdit.selectAll();
            adapter.setAllSelected(true);

        } else {//取消全选
            bottomEdit.unSelectAll();
            adapter.setAllSelected(false);
        }

    }

    /**
     * An empty selection does nothing. A partial selection is deleted at once; selecting every
     * item asks for confirmation first and then closes the screen.
     */
    private void deleteSelected() {
        List<String> selectList = adapter.getSelectedIds();
        LogUtil.LogI(TAG, "selectList: " + selectList.size());
        if (selectList.isEmpty()) {
            return;
        }
        boolean isDeleteAll = adapter.isAllSelected();
        LogUtil.LogI(TAG, "isDeleteAll: " + isDeleteAll);
        if (!isDeleteAll) {
            deleteDownloads(selectList);
        } else {
            // Only the right button deletes; the left button and dismissal leave the downloads and
            // selection as they were.
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    deleteDownloads(selectList);
                    finishAfterDelay();
                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    /**
     * Maps the adapter's selection to one of three bottom bar states. Example: 2 of 5 rows checked
     * calls select(), 5 of 5 calls selectAll(), 0 calls unSelectAll().
     */
    private void updateSelectAllState() {
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!adapter.getSelectedIds().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    /**
     * Deletes each task from the manager by download id, then removes the selected rows from the
     * adapter, leaves edit mode and posts DownloadDeletedEvent on the default EventBus.
     */
    private void deleteDownloads(List<String> selectAll) {
        for (String ids : selectAll) {
            downloadManager.deleteTask(ids);
        }
        adapter.deleteSelected();
        exitEditMode();
        EventBus.getDefault().post(new DownloadDeletedEvent());
    }

    /**
     * Restores the edit icon and label, hides the bottom bar, and turns off selection in the
     * adapter using the flag already cleared.
     */
    private void exitEditMode() {
        editMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        bottomEdit.hide();
        adapter.setSelectMode(editMode);
    }

    /**
     * Converts each unfinished database entity into the bean the adapter displays, copying ids,
     * cover, name, sort order, type, percent and status. A null or empty database result gives an
     * empty list. The download id is parsed with Integer.parseInt for siId, so it must hold a
     * decimal integer.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> buildSongList() {
        List<AudioCollectEntity.AudioSongVOSBean> newList = new ArrayList<>();
        List<GreenDownloadMusicEntity> localList = downloadRepository.getUnfinishedEntities();
        if (localList == null || localList.isEmpty()) {
            return newList;
        }

        for (GreenDownloadMusicEntity entity : localList) {
            AudioCollectEntity.AudioSongVOSBean songBean = new AudioCollectEntity.AudioSongVOSBean();
            songBean.setAsId(entity.getAudioId());
            songBean.setSiCoverUrl(entity.getAudioCoverUrl());
            songBean.setSiId(Integer.parseInt(entity.getDownloadId()));
            songBean.setSiName(entity.getSongName());
            songBean.setSiSortby(entity.getSortby());
            songBean.setSongType(entity.getSongType());
            songBean.setPercent(entity.getPercent());
            songBean.setDownloadStatus(entity.getDownloadStatus());
            // Reads the adapter's selection before setData replaces its rows, so checked items
            // stay checked across the rebuilds that every progress tick triggers.
            if (adapter.getSelectedIds().contains(entity.getDownloadId())) {
                songBean.setSelect(true);
            }
            newList.add(songBean);
        }
        return newList;
    }

    private void initAdapter() {
        adapter = new ParentAudioDownloadListAdapter(this, true);
        adapter.setOnSelectListener(new ParentAudioDownloadListAdapter.ItemSelectListener() {
            // A stored status of 6 resumes the download; any other status pauses it. Then the
            // button is relabelled, a DownloadState play message is posted and the list is
            // rebuilt.
            @Override
            public void onSongClick(String downloadId) {
                GreenDownloadMusicEntity musicEntity = downloadRepository.findByDownloadId(downloadId);
                LogUtil.LogI(TAG, "getDownloadStatus: " + musicEntity.getDownloadStatus());
                if(musicEntity.getDownloadStatus()==6) restartDownload(musicEntity);
                else pauseDownload(downloadId);
                updateCacheAllButton();
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                refreshSongList();
            }

            @Override
            public void onItemClick(int position) {
            }

            // Any checkbox change recomputes the bottom bar's all, some or none state from the
            // adapter.
            @Override
            public void onSelect(boolean isSelect, int position) {
                updateSelectAllState();
            }
        });
        contentList.setAdapter(adapter);
    }

    /**
     * Pausing also needs a connection; without one, only the toast is shown and the task is not
     * touched.
     */
    private void pauseDownload(String downloadId) {
        if(!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        LogUtil.LogI(TAG, "pauseAction....");
        downloadManager.pauseTaskById(downloadId);
    }

    /**
     * When nothing unfinished remains, the screen closes after 800 ms instead of showing an empty
     * list, and the adapter keeps its old rows until then.
     */
    private void refreshSongList() {
        songList = buildSongList();
        if(songList.isEmpty()) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            adapter.setData(songList);
        }
    }

    /**
     * The checks run in this order: connection, mobile-data allowance, VIP restriction for the
     * item's paid type. cacheFlag is cleared only after all three pass, just before the
     * resume.
     */
    private void restartDownload(GreenDownloadMusicEntity downloadEntity) {
        if(!NetworkUtil.isNetworkConnected(this)){
            ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
            return;
        }

        if(NetworkUtil.isMobileNetwork(this) && !checkNetworkLimit()) {
            ToastUtil.showLongToast(application,getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }

        if(VipManager.getInstance().isVipRestrictedForType(downloadEntity.getPaid())) {
            ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
            return;
        }

        application.cacheFlag = false;

        LogUtil.LogI(TAG, "restartAction....");
        downloadManager.resumeTaskById(downloadEntity.getDownloadId());
    }

    /**
     * Set up before the adapter is attached: no load-more paging, no item animator so rows redrawn
     * on each progress refresh do not animate, and a vertical linear layout.
     */
    private void initSongList() {
        contentList.setLoadMoreEnable(false);
        contentList.setItemAnimator(null);
        contentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Counterpart of exitEditMode: hides the edit icon, swaps the label, shows the bottom bar and
     * enables checkboxes in the adapter.
     */
    private void enterEditMode() {
        editMode = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEdit.setVisibility(View.VISIBLE);
        adapter.setSelectMode(editMode);
    }

    /**
     * Does nothing in edit mode or with no data. Otherwise one song with status 0, 1 or 2 is
     * enough to show the pause form and set allDownloading. Example: statuses [6, 2, 6] stop the
     * loop at 2 and give the pause form; [6, 6] gives the start form.
     */
    private void updateCacheAllButton() {
        if (editMode) {
            return;
        }
        if (songList == null || songList.isEmpty()) {
            return;
        }

        boolean allStopped = true;

        for (AudioCollectEntity.AudioSongVOSBean bean : songList) {
            int status = bean.getDownloadStatus();

            if (status == 2 || status == 1 || status == 0) {
                allStopped = false;
                break;
            }
        }

        if(allStopped){
            allDownloading=false;
            cacheAllImg.setBackgroundResource(R.drawable.parent_cache_queue_state_start_img);
            cacheAllText.setText("全部开始");
        }else {
            allDownloading=true;
            cacheAllImg.setBackgroundResource(R.drawable.parent_cache_queue_state_pause_img);
            cacheAllText.setText("全部暂停");
        }
    }


    @Override
    public void onDownloadWait(DownloadTask task) {

    }

    @Override
    public void onDownloadStart(DownloadTask task) {

    }

    /**
     * Each progress tick rebuilds the whole list from the database instead of updating one row.
     */
    @Override
    public void onDownloadProgress(DownloadTask task) {
        if (adapter != null) {
            refreshSongList();
        }
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {

    }

    /**
     * Passes only the cancelled task's percent to the adapter; the list is not rebuilt here.
     */
    @Override
    public void onDownloadCancel(DownloadTask task) {
        if (adapter != null) {
            adapter.setPercent(task.getPercent());
        }
    }

    @Override
    public void onDownloadPause(DownloadTask task) {

    }

    /**
     * The order matters: the recycler is configured first, the listener is registered, the adapter
     * exists before refreshSongList calls setData, and the button is labelled from the songList
     * just built. refreshData runs this again, which registers again and creates a new adapter.
     */
    @Override
    protected void initData() {
        initSongList();
        downloadRepository = DownloadDbManager.getInstance();
        downloadManager = DownloadManager.getInstance();
        downloadManager.addToQueue(this);
        initAdapter();
        refreshSongList();
        updateCacheAllButton();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The null check covers an activity destroyed before initData assigned the manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) {
            downloadManager.removeFromQueue(this);
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * One handler for the five bound views. Delete acts only in edit mode, cache-all is ignored in
     * edit mode, and check-all is not gated.
     */
    @OnClick({R.id.iv_back, R.id.topEditBtn, R.id.deleteBtn, R.id.checkAllBtn, R.id.cacheAllBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.topEditBtn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.deleteBtn:
                if (editMode) {
                    deleteSelected();
                }
                break;
            case R.id.checkAllBtn:
                toggleSelectAll();
                break;
            // Needs a connection. If a download is active, it clears cacheFlag and pauses all.
            // Otherwise it resumes all, subject to the mobile-data allowance. Both paths then post
            // a DownloadState message, rebuild the list and relabel the button.
            case R.id.cacheAllBtn:
                if (editMode) {
                    return;
                }
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
                    return;
                }

                if (allDownloading) {
                    application.cacheFlag = false;
                    downloadManager.pauseAll();
                } else {
                    if (NetworkUtil.isMobileNetwork(application) && !checkNetworkLimit()) {
                        ToastUtil.showLongToast(application,getString(R.string.cache_network_tip_to_allow_cache));
                        return;
                    }
                    // A true result from resumeAll is shown with the VIP-only toast and stops
                    // here, leaving cacheFlag unchanged.
                    if(downloadManager.resumeAll()){
                        ToastUtil.showShortToast(application,getString(R.string.play_action_only_vip_tip));
                        return;
                    }
                    application.cacheFlag = false;
                }
                EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                refreshSongList();
                updateCacheAllButton();

                break;
        }
    }
}
