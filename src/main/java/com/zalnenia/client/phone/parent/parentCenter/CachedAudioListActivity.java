/*
 * Shows one album's completed downloads as a list that the user can play, edit and delete. The
 * album arrives through albumId and albumName from the route. initData reads the finished download
 * records for that id, turns each into a song bean for the adapter, and registers the screen as a
 * download listener. Edit mode shows row selection and a bottom bar. Deleting removes the tasks
 * and the rows, posts an EventBus event, and closes the screen one second after its list becomes
 * empty. Download progress callbacks and play events from DownloadManager reload the list.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.adapter.ParentAudioDownloadListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已缓存完成的音频列表
 */
@Route(path = "/activity/parent/cache_audio_down_finish")
public class CachedAudioListActivity extends BaseParentClientActivity implements DownloadListener {

    private static final String logTag = "CachedAudioListActivity";
    private ParentAudioDownloadListAdapter adapter;
    /**
     * Source of the completed download records that buildAudioList reads.
     */
    private DownloadDbManager downloadRepository;

    /**
     * Filled from the intent extras by ARouter injection. albumId selects which downloads are
     * shown, and albumName is only the header text.
     */
    @Autowired(name = "albumName")
    String albumName;
    @Autowired(name = "albumId")
    int albumId;

    @BindView(R.id.seasonName)
    TextView seasonName;

    @BindView(R.id.editText)
    TextView editText;
    @BindView(R.id.editImg)
    ImageView editImg;
    @BindView(R.id.topEditBtn)
    LinearLayout topEditBtn;
    @BindView(R.id.contentList)
    PagingRecyclerView contentList;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.bottomEdit)
    ParentBottomEditView bottomEdit;
    /**
     * Whether rows can be selected and the bottom bar is shown. The delete button acts only while
     * this is true.
     */
    private boolean editMode = false;
    /**
     * Rows currently in the adapter, in the same order, so a clicked position maps straight to its
     * bean.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> audioList;

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_center_collect_video_list;
    }

    @Override
    protected void initData() {
        setupRecyclerView();
        downloadRepository = DownloadDbManager.getInstance();
        downloadManager = DownloadManager.getInstance();
        // Registered so that download progress refreshes the list. onDestroy removes the
        // registration.
        downloadManager.addToQueue(this);
        adapter = new ParentAudioDownloadListAdapter(this, false);
        adapter.setOnSelectListener(new ParentAudioDownloadListAdapter.ItemSelectListener() {
            @Override
            public void onSelect(boolean isSelect, int position) {
                updateSelectState();
            }

            @Override
            public void onSongClick(String id) {

            }

            @Override
            public void onItemClick(int position) {

                // The position indexes audioList, which refreshList keeps the same as the adapter
                // data. The player opens with the album id, its language, and a song id that
                // buildAudioList parsed from the download id.
                AudioCollectEntity.AudioSongVOSBean bean = audioList.get(position);
                ARouter.getInstance()
                        .build("/activity/parent/audioPlayer")
                        .withTransition(R.anim.anim_bottom_in, 0)
                        .withInt("albumId", bean.getAsId())
                        .withInt("albumLang", bean.getLang())
                        .withInt("audioId", bean.getSiId())
                        .withInt("viewSource", 4)
                        .navigation();
            }
        });
        contentList.setAdapter(adapter);

        refreshList();
    }

    @Override
    protected void initView() {
        seasonName.setText(albumName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent receives play messages only
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // downloadManager is set in initData. The null check covers a destroy that happens before
        // initData ran.
        if (downloadManager != null) {
            downloadManager.removeFromQueue(this);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        // Only messages whose view is DownloadManager trigger a reload. A null view would throw
        // here.
        if (message.getView().equals("DownloadManager")) {
            /**触发被动刷新*/
            refreshData();
        }
    }

    @OnClick({R.id.topEditBtn, R.id.iv_back, R.id.deleteBtn, R.id.checkAllBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.checkAllBtn: {
                toggleSelectAll();
                updateDeleteButton();
            }
            break;
            case R.id.deleteBtn:
                if (editMode) {
                    deleteSelected();
                }
                break;
            case R.id.topEditBtn:
                if (editMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
        }
    }

    /**
     * Flips between all selected and none selected, based on the adapter's own state, and keeps
     * the bottom bar's select-all display in step.
     */
    private void toggleSelectAll() {
        if (!adapter.isAllSelected()) {
            bottomEdit.selectAll();
            adapter.setAllSelected(true);
        } else {
            bottomEdit.unSelectAll();
            adapter.setAllSelected(false);
        }
    }

    /**
     * An empty selection does nothing. A partial selection is deleted at once and the list is
     * reloaded from the database. Selecting every row asks for confirmation first. Either way the
     * screen closes if no rows remain.
     */
    private void deleteSelected() {
        List<String> selected = adapter.getSelectedIds();
        LogUtil.LogI(logTag, "selectList: " + selected.size());
        if (selected.isEmpty()) {
            return;
        }
        if (!adapter.isAllSelected()) {
            deleteDownloads(selected);
            refreshList();
            finishIfEmpty();
        } else {
            showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onRight() {
                    // No refreshList here. deleteSelected already drops the rows, and
                    // finishIfEmpty reads the adapter count afterwards.
                    deleteDownloads(selected);
                    finishIfEmpty();
                }
            });
        }
    }

    /**
     * Mirrors the adapter's selection on the bottom bar as all, some or none.
     */
    private void updateSelectState() {
        if (adapter.isAllSelected()) {
            bottomEdit.selectAll();
        } else if (!adapter.getSelectedIds().isEmpty()) {
            bottomEdit.select();
        } else {
            bottomEdit.unSelectAll();
        }
    }

    /**
     * With at least one selected id the delete button is enabled and in full colour. With none it
     * is disabled and faded.
     */
    private void updateDeleteButton() {
        bottomEdit.deleteBtn.setEnabled(!adapter.getSelectedIds().isEmpty());
        bottomEdit.deleteBtn.setTextColor(ContextCompat.getColor(
                CachedAudioListActivity.this,
                adapter.getSelectedIds().isEmpty() ? R.color.color_ff5000_40 : R.color.color_ff5000
        ));
    }

    /**
     * Deletes each task by its id, removes the selected rows from the adapter, leaves edit mode
     * and posts an EmptyEventMarkerB.
     */
    private void deleteDownloads(List<String> selected) {
        for (String downloadId : selected) {
            downloadManager.deleteTask(downloadId);
        }
        adapter.deleteSelected();
        exitEditMode();
        EventBus.getDefault().post(new EmptyEventMarkerB());
    }


    /**
     * Restores the edit label and icon, hides the bottom bar, and turns off selection in the
     * adapter.
     */
    private void exitEditMode() {
        editMode = false;
        editImg.setVisibility(View.VISIBLE);
        editText.setText("编辑");
        bottomEdit.hide();
        adapter.setSelectMode(editMode);
    }

    private void finishIfEmpty() {
        // Reads the adapter count, so callers run it after the rows are removed. When the count is
        // zero, finish runs one second later, posted through rootLayout.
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
     * Builds a new list and assigns it to audioList as well as returning it. Each completed record
     * becomes a bean with a fixed download status. Its song id is parsed from the download id, so
     * "1234" becomes 1234, and a non-numeric id throws NumberFormatException.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> buildAudioList() {
        audioList = new ArrayList<>();
        List<GreenDownloadMusicEntity> list = downloadRepository.getCompletedByAudioId(albumId);
        // A null or empty result gives an empty list, so the adapter shows no rows.
        if (list == null || list.isEmpty()) {
            return audioList;
        }
        for (GreenDownloadMusicEntity entity : list) {
            AudioCollectEntity.AudioSongVOSBean songBean = new AudioCollectEntity.AudioSongVOSBean();
            songBean.setAsId(entity.getAudioId());
            songBean.setSiCoverUrl(entity.getAudioCoverUrl());

            songBean.setSiId(Integer.parseInt(entity.getDownloadId()));
            songBean.setSiName(entity.getSongName());
            songBean.setSiSortby(entity.getSortby());
            songBean.setSongType(entity.getSongType());
            songBean.setAudioType(entity.getAudioType());
            songBean.setDownloadStatus(5);

            audioList.add(songBean);
        }
        return audioList;
    }

    @Override
    public void onDownloadStart(DownloadTask task) {
    }

    @Override
    public void onDownloadWait(DownloadTask task) {
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
        // Progress is the only download callback that reloads the list. The others do nothing.
        refreshList();
    }

    @Override
    public void onDownloadPause(DownloadTask task) {
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
    }

    @Override
    public void onDownloadCancel(DownloadTask task) {
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
    }

    private void refreshList() {
        audioList = buildAudioList();
        adapter.setData(audioList);
    }

    private void setupRecyclerView() {
        contentList.setLoadMoreEnable(false);
        // Item animations are turned off, so each setData replacement redraws without animating.
        contentList.setItemAnimator(null);
        contentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Runs the whole initData setup again, which builds a fresh adapter and reloads the rows from
     * the database.
     */
    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * Shows the cancel label and the bottom bar and lets the adapter select rows. exitEditMode
     * reverses each step.
     */
    private void enterEditMode() {
        editMode = true;
        editImg.setVisibility(View.GONE);
        editText.setText("取消");
        bottomEdit.setVisibility(View.VISIBLE);
        adapter.setSelectMode(editMode);

    }
}
