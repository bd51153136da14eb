/*
 * Lists the completed downloads stored for one audio id, read from DownloadDbManager and turned
 * into song beans for AudioDownFinishListAdapter, and lets the user open a song in the music
 * player or delete downloads. onCreate binds views, injects the audioId, audioName and pageCode
 * extras, sizes views in initView, then initData registers this activity with DownloadManager and
 * loads the list. The editMode flag decides which top and bottom controls show, and the edit,
 * done, select-all and delete clicks and the bottom bar all check or change it. Deleting removes
 * the tasks and rows and leaves edit mode. Each download progress callback reloads the list from
 * the database, and onDestroy unregisters this activity as a listener.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioDownFinishListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.history.BottomControllerView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/down/audio/finish")
public class CachedAudioListActivity extends BaseActivity implements DownloadListener {

    private static final String TAG = CachedAudioListActivity.class.getSimpleName();
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_title_name)
    TextView topTitleName;
    @BindView(R.id.top_cancel_btn)
    BabyCenterButtonView topCancelBtn;
    @BindView(R.id.top_control_view)
    RelativeLayout topControlView;
    @BindView(R.id.content_list)
    PagingRecyclerView contentList;
    @BindView(R.id.bottom_controller_view)
    BottomControllerView bottomControllerView;
    @BindView(R.id.memory_usage_tv)
    TextView memoryUsageTv;
    @BindView(R.id.memory_view)
    FrameLayout memoryView;
    @BindView(R.id.bottom_view)
    FrameLayout bottomView;
    private LoadingView loadingView;
    private AudioDownFinishListAdapter adapter;
    /**
     * Backing list that refreshList hands to the adapter; item clicks look up the song by adapter
     * position in this list.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songList;
    /**
     * True while rows are selectable. The edit button sets it, and the done button and deleteFiles
     * clear it. Select and delete actions check it before running.
     */
    private boolean editMode;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.cache_edit_btn)
    BabyCenterButtonView cacheEditBtn;
    @BindView(R.id.cache_delete_btn)
    BabyCenterButtonView cacheDeleteBtn;
    @BindView(R.id.cache_all_select_btn)
    BabyCenterButtonView cacheAllSelectBtn;
    /**
     * Select-all state last requested through the top select-all button, passed to
     * adapter.selectAll when in edit mode.
     */
    private boolean selectAll;
    private DownloadDbManager musicDao;
    private DownloadManager downloadManager;

    /**
     * Filled from launch extras by ARouter injection in onCreate. audioId picks which completed
     * downloads loadSongs reads, audioName becomes the title, and pageCode is forwarded to the
     * music player.
     */
    @Autowired(name = "audioId")
    int audioId;
    @Autowired(name = "audioName")
    String audioName;
    @Autowired(name = "pageCode")
    String pageCode;


    /**
     * Bottom bar actions are ignored unless editMode is on, so a tap outside edit mode neither
     * changes the selection nor deletes anything.
     */
    private BottomControllerView.OnBottomClickListener bottomClickListener = new BottomControllerView.OnBottomClickListener() {
        @Override
        public void onSelectAll(boolean selectAll) {
            if (editMode) {
                adapter.selectAll(selectAll);
                updateDeleteButton();
            }
        }

        @Override
        public void onDelete() {
            if (editMode) {
                deleteSelected();
            }
        }
    };

    private void initData() {
        bottomControllerView.setOnBottomClickListener(bottomClickListener);
        bottomView.setVisibility(View.VISIBLE);
        memoryView.setVisibility(View.VISIBLE);
        musicDao = DownloadDbManager.getInstance();
        downloadManager = DownloadManager.getInstance();
        // Registers this activity for download callbacks; onDestroy removes it, and
        // onDownloadProgress reloads the list on every call.
        downloadManager.addToQueue(this);
        topTitleName.setText(audioName);
        adapter = new AudioDownFinishListAdapter(this, false);
        adapter.setOnSelectListener(new AudioDownFinishListAdapter.DownFinishListener() {
            @Override
            public void onSelect(boolean isAllSelect, int size) {
                // The adapter reports whether every row is now selected, and the top button title
                // switches to cancel select all or select all to offer the opposite action.
                if (isAllSelect) {
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(26 * 1.44f));
                } else {
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(26 * 1.44f));
                }
                updateDeleteButton();
            }

            @Override
            public void onItemClick(int position) {
                // Position indexes songList, the list last passed to adapter.setData.
                AudioCollectEntity.AudioSongVOSBean audioSongVOSBean = songList.get(position);
                // Songs with a non-empty audio type open the player directly. Others need a
                // logged-in user whose level or role is above zero: level 0 with role 2 opens the
                // player, while level 0 with role 0 gets the not-activated toast.
                if (!TextUtils.isEmpty(audioSongVOSBean.getAudioType())) {
                    ARouter.getInstance().build("/activity/music/music_player")
                            .withInt("albumId", audioSongVOSBean.getAsId())
                            .withInt("audioId", audioSongVOSBean.getSiId())
                            .withString("pageCode", pageCode)
                            .withInt("viewSource", 4)
                            .navigation();
                } else {
                    // Level and role are written to the local log before the access check reads
                    // them.
                    saveLocalLog("----onItemClick----getJalleVelTrialBindState: " + UserPrefsManager.getInstance().getLevel());
                    saveLocalLog("----onItemClick----getJalleVelBindState: " + UserPrefsManager.getInstance().getUserRole());
                    if (isLogin() && (UserPrefsManager.getInstance().getLevel() > 0 || UserPrefsManager.getInstance().getUserRole() > 0)) {
                        ARouter.getInstance().build("/activity/music/music_player")
                                .withInt("albumId", audioSongVOSBean.getAsId())
                                .withInt("audioId", audioSongVOSBean.getSiId())
                                .withString("pageCode", pageCode)
                                .withInt("viewSource", 4)
                                .navigation();
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前账号还没开通启蒙内容哦！");
                    }
                }

            }

            @Override
            public void onSongClick(String songUrl) {

            }
        });
        contentList.setAdapter(adapter);
        // refreshList needs the adapter just created, and updateEditViews runs after it because it
        // chooses control visibility from the adapter's item count.
        refreshList();
        updateEditViews();
    }


    private void initView() {
        loadingView = new LoadingView(this);
        // The loading view is added on top of the whole activity content rather than inside
        // rootLayout.
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(loadingView);


        // Each size here multiplies a design value by 1.44 before conversion; for example, the top
        // margin passes 48 × 1.44 = 69.12. Heights go through px2dp2pxHeight, and widths and
        // horizontal margins go through px2dp2pxWidth.
        RelativeLayout.LayoutParams topMarginLp = (RelativeLayout.LayoutParams) topControlView.getLayoutParams();
        topMarginLp.topMargin = resolution.px2dp2pxHeight(48 * 1.44f);
        RelativeLayout.LayoutParams backBtnLp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLp.width = backBtnLp.height = resolution.px2dp2pxWidth(60 * 1.44f);
        backBtnLp.leftMargin = resolution.px2dp2pxWidth(20 * 1.44f);

        topTitleName.setTextSize(resolution.px2sp2px(34 * 1.44f));

        FrameLayout.LayoutParams bottomLp = (FrameLayout.LayoutParams) bottomControllerView.getLayoutParams();
        bottomLp.height = resolution.px2dp2pxHeight(102 * 1.44f);

        RelativeLayout.LayoutParams listLp = (RelativeLayout.LayoutParams) contentList.getLayoutParams();
        listLp.topMargin = resolution.px2dp2pxHeight(22 * 1.44f);
        listLp.leftMargin = resolution.px2dp2pxWidth(40 * 1.44f);
        // loadSongs returns the whole list from one database read, so paging is switched off.
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setLoadMoreEnable(false);

        FrameLayout.LayoutParams memoryViewLp = (FrameLayout.LayoutParams) memoryView.getLayoutParams();
        memoryViewLp.height = resolution.px2dp2pxHeight(42 * 1.44f);

        // 28.8f equals 20 × 1.44, the same scale factor as the other sizes.
        memoryUsageTv.setTextSize(resolution.px2sp2px(28.8f));

        // The edit, done, select-all and delete buttons share one background drawable. Done,
        // select-all and delete are 64 × 1.44 tall, while edit uses 60 × 1.44.
        cacheEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheEditBtn.setTitleParas("编辑", resolution.px2sp2px(26 * 1.44f));
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) cacheEditBtn.getLayoutParams();
        lp3.rightMargin = resolution.px2dp2pxWidth(80 * 1.44f);//right margin
        lp3.width = resolution.px2dp2pxWidth(144 * 1.44f);//width
        lp3.height = resolution.px2dp2pxHeight(60 * 1.44f);//height


        topCancelBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        topCancelBtn.setTitleParas("完成", resolution.px2sp2px(26 * 1.44f));
        RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) topCancelBtn.getLayoutParams();
        tlp.rightMargin = resolution.px2dp2pxWidth(80 * 1.44f);//right margin
        tlp.width = resolution.px2dp2pxWidth(144 * 1.44f);//width
        tlp.height = resolution.px2dp2pxHeight(64 * 1.44f);//height


        cacheAllSelectBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(26 * 1.44f));
        RelativeLayout.LayoutParams lpp1 = (RelativeLayout.LayoutParams) cacheAllSelectBtn.getLayoutParams();
        lpp1.rightMargin = resolution.px2dp2pxWidth(20 * 1.44f);//right margin
        lpp1.width = resolution.px2dp2pxWidth(144 * 1.44f);//width
        lpp1.height = resolution.px2dp2pxHeight(64 * 1.44f);//height

        RelativeLayout.LayoutParams lpp3 = (RelativeLayout.LayoutParams) cacheDeleteBtn.getLayoutParams();
        lpp3.rightMargin = resolution.px2dp2pxWidth(20 * 1.44f);//right margin
        lpp3.width = resolution.px2dp2pxWidth(144 * 1.44f);//width
        lpp3.height = resolution.px2dp2pxHeight(64 * 1.44f);//height


        cacheDeleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
        cacheDeleteBtn.setTitleParas("删除", resolution.px2sp2px(26 * 1.44f));
        // The delete title colour is set after setTitleParas, which runs on the line above.
        cacheDeleteBtn.setTitleColor("#FF4344");
    }

    /**
     * Closes the screen one second after the list becomes empty, posting the delay through
     * rootLayout so finish runs on the UI thread; nothing happens while rows remain.
     */
    private void finishIfEmpty() {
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
     * An empty selection returns at once. A partial selection is deleted immediately, then
     * reloaded from the database. When every row is selected, the user must confirm first.
     */
    private void deleteSelected() {
        List<String> selectList = adapter.getSelectedIds();
        LogUtil.LogI(TAG, "selectList: " + selectList.size());
        if (selectList.isEmpty()) return;
        boolean isDeleteAll = adapter.isAllSelected();
        LogUtil.LogI(TAG, "isDeleteAll: " + isDeleteAll);
        if (!isDeleteAll) {
            deleteFiles(selectList);
            refreshList();
            updateEditViews();
            finishIfEmpty();
        } else {
            // Only the right button deletes; the other two dialog callbacks do nothing, so the
            // downloads stay.
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {

                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    deleteFiles(selectList);
                    updateEditViews();
                    finishIfEmpty();
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }


    /**
     * Reports the selected count to the bottom bar and shows the top delete button only when at
     * least one row is selected. For example, 3 selected shows it with count 3, while 0 makes it
     * INVISIBLE, keeping its layout space.
     */
    private void updateDeleteButton() {
        bottomControllerView.setDeleteNum(adapter.getSelectedIds().size());
        if (adapter.getSelectedIds().size() > 0) {
            cacheDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Deletes each task by id through DownloadManager and then drops the selected rows from the
     * adapter. It then leaves edit mode, which resets the bottom bar and the select-all title.
     * Finally it posts EmptyEventMarkerB on the default EventBus so other subscribers can react to
     * the deletion.
     */
    private void deleteFiles(List<String> selectedIds) {
        for (String id : selectedIds) {
            downloadManager.deleteTask(id);
        }
        adapter.removeSelected();
        editMode = false;
        updateEditMode();
        EventBus.getDefault().post(new EmptyEventMarkerB());
    }

    /**
     * Converts every completed download stored for audioId into a song bean and assigns the result
     * to songList; a null or empty query result gives an empty list.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> loadSongs() {
        songList = new ArrayList<>();
        List<GreenDownloadMusicEntity> albumCtrlList = musicDao.getCompletedByAudioId(audioId);
        if (albumCtrlList == null || albumCtrlList.isEmpty())
            return songList;
        for (GreenDownloadMusicEntity musicEntity : albumCtrlList) {
            AudioCollectEntity.AudioSongVOSBean audioSongVOSBean = new AudioCollectEntity.AudioSongVOSBean();
            audioSongVOSBean.setAsId(musicEntity.getAudioId());
            audioSongVOSBean.setSiCoverUrl(musicEntity.getAudioCoverUrl());
            // The song id comes from parsing the download id string, so a non-numeric id throws
            // NumberFormatException and aborts the whole load.
            audioSongVOSBean.setSiId(Integer.parseInt(musicEntity.getDownloadId()));
            audioSongVOSBean.setSiName(musicEntity.getSongName());
            audioSongVOSBean.setSiSortby(musicEntity.getSortby());
            audioSongVOSBean.setSongType(musicEntity.getSongType());
            audioSongVOSBean.setAudioType(musicEntity.getAudioType());
            // Every bean built here gets download status 5.
            audioSongVOSBean.setDownloadStatus(5);
            songList.add(audioSongVOSBean);
        }
        return songList;
    }

    private void refreshList() {
        songList = loadSongs();
        adapter.setData(songList);
    }


    /**
     * Refreshes the storage line first, then chooses controls by row count, treating a null
     * adapter as zero rows. With no rows, the edit and done buttons, the bottom bar and the list
     * all hide. Otherwise the list shows, along with exactly one of edit or done, depending on
     * editMode.
     */
    private void updateEditViews() {
        updateMemoryUsage();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount == 0) {
            cacheEditBtn.setVisibility(View.INVISIBLE);
            topCancelBtn.setVisibility(View.INVISIBLE);
            bottomControllerView.setVisibility(View.GONE);
            contentList.setVisibility(View.INVISIBLE);
        } else {
            contentList.setVisibility(View.VISIBLE);
            if (editMode) {
                cacheEditBtn.setVisibility(View.INVISIBLE);
                topCancelBtn.setVisibility(View.VISIBLE);
            } else {
                cacheEditBtn.setVisibility(View.VISIBLE);
                topCancelBtn.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Leaving edit mode restores the select-all title, hides the delete button and the bottom bar
     * and shows the storage line again. Entering edit mode hides the storage line and shows the
     * bottom bar.
     */
    private void updateEditMode() {
        if (editMode) {
            cacheEditBtn.setVisibility(View.INVISIBLE);
            topCancelBtn.setVisibility(View.VISIBLE);
            cacheAllSelectBtn.setVisibility(View.VISIBLE);
            memoryView.setVisibility(View.GONE);
            bottomControllerView.setVisibility(View.VISIBLE);
        } else {
            cacheEditBtn.setVisibility(View.VISIBLE);
            topCancelBtn.setVisibility(View.INVISIBLE);
            cacheAllSelectBtn.setVisibility(View.GONE);
            cacheDeleteBtn.setVisibility(View.INVISIBLE);
            cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(26 * 1.44f));
            memoryView.setVisibility(View.VISIBLE);
            bottomControllerView.setVisibility(View.GONE);
            bottomControllerView.reset();
        }
        // Both branches end by passing editMode to the adapter, which switches whether rows act as
        // selectable.
        adapter.setSelectMode(editMode);
    }


    private void updateMemoryUsage() {
        // Used size covers everything under the app's base storage folder, and free size is the
        // available external storage. Both are formatted by FileUtil into the cached / remaining
        // text.
        long usedSize = FileUtil.getFileOrFilesSize(StoragePaths.getBaseDir(application).getAbsolutePath());
        long freeSize = FileUtil.getAvailableExternalMemorySize();
        String usedSizeStr = FileUtil.getFormatFileSize(usedSize);
        String freeSizeStr = FileUtil.getFormatFileSize(freeSize);
        String usage = "已缓存" + usedSizeStr + "/剩余内存" + freeSizeStr;
        memoryUsageTv.setText(usage);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which finds views in the window. inject
        // must run before initData, which reads audioName, and loadSongs reads audioId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_video_caching);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadManager is still null if the activity is destroyed before initData ran;
        // otherwise this stops download callbacks reaching a destroyed activity.
        if (downloadManager != null) {
            downloadManager.removeFromQueue(this);
        }
    }


    @OnClick({R.id.back_btn, R.id.cache_all_select_btn, R.id.cache_delete_btn, R.id.cache_edit_btn, R.id.top_cancel_btn, R.id.cache_all_stop_or_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // The back button finishes only once its click animation stops.
                ViewAnimHelper.animateClick(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.cache_all_select_btn:
                // Flips the adapter's current state: if not every row is selected, it selects all,
                // shows delete and offers cancel select all; otherwise it does the reverse. The
                // title and the delete button change even outside edit mode, but the adapter is
                // told only in edit mode.
                if (!adapter.isAllSelected()) {
                    selectAll = true;
                    cacheAllSelectBtn.setTitleParas("取消全选", resolution.px2sp2px(26 * 1.44f));
                    cacheDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    selectAll = false;
                    cacheAllSelectBtn.setTitleParas("全选", resolution.px2sp2px(26 * 1.44f));
                    cacheDeleteBtn.setVisibility(View.INVISIBLE);
                }
                if (editMode) adapter.selectAll(selectAll);
                break;
            case R.id.cache_delete_btn:
                if (editMode) {
                    deleteSelected();
                }
                break;
            case R.id.cache_edit_btn:
                // Entering or leaving edit mode only sets the flag here; updateEditMode then
                // applies all visibility changes and the adapter's select mode.
                editMode = true;
                updateEditMode();
                break;
            case R.id.top_cancel_btn:
                editMode = false;
                updateEditMode();
                break;
            // No action is bound to this button.
            case R.id.cache_all_stop_or_start_btn:
                break;
        }
    }

    @Override
    public void onDownloadWait(DownloadTask task) {

    }

    @Override
    public void onDownloadStart(DownloadTask task) {

    }

    /**
     * Every progress callback reloads the entire list from the database; the other download
     * callbacks do nothing.
     */
    @Override
    public void onDownloadProgress(DownloadTask task) {
        refreshList();
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {

    }

    @Override
    public void onDownloadPause(DownloadTask task) {

    }

    @Override
    public void onDownloadError(DownloadTask task, int code) {

    }

    @Override
    public void onDownloadCancel(DownloadTask task) {

    }

    /**
     * Reruns the full initData setup: a new adapter, another addToQueue registration and a fresh
     * list load.
     */
    @Override
    protected void refreshData() {
        initData();
    }

}
