/*
 * Lists the downloads the database reports as completed for one audioId, passed in through the
 * route, and lets the user play or delete them. onCreate binds views, injects route arguments,
 * registers as a download listener, resizes views and then builds the list. The songs field is
 * shared by the adapter, the selection helpers and the delete logic. Deletion runs in two steps:
 * each chosen row's download task is deleted by position, then the rows are removed from songs
 * with index shifting. An editMode flag, switched by the delete and back buttons, decides which
 * top-bar controls are shown.
 */
package com.zalnenia.client.phone.activity.cache;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CollectSongsListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.SwipeItemLayout;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/audio/cache/finish")
public class AudioCacheFinishActivity extends BaseActivity implements DownloadListener {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.select_all_btn)
    TextView selectAllBtn;
    @BindView(R.id.delete_fl)
    FrameLayout deleteFl;
    @BindView(R.id.delete_submit_btn)
    TextView deleteSubmitBtn;
    @BindView(R.id.collect_top_controller_view)
    RelativeLayout collectTopControllerView;
    @BindView(R.id.collect_list)
    RecyclerView collectList;
    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    /**
     * Filled by ARouter injection from the route's extras; loadSongs uses it to choose which
     * album's completed downloads to show.
     */
    @Autowired(name = "audioId")
    int audioId;
    @Autowired(name = "audioName")
    String audioName;

    private ResolutionUtil resolutionUtil;
    private CollectSongsListAdapter adapter;
    private DownloadDbManager downloadDao;
    /**
     * Current rows; the adapter shows this list, and the delete logic removes from it by the same
     * positions the adapter reports.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songs;
    private DownloadManager downloadManager;
    /**
     * True while the list is in multi-select delete mode; updateEditUi must be called after each
     * change so the controls match.
     */
    private boolean editMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_collect_audio);
        // Views must be bound before adjustViewSizes and setupList touch them, and injection must
        // come before setupList because the title and the database query use audioName and
        // audioId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);
        downloadDao = DownloadDbManager.getInstance();
        downloadManager = DownloadManager.getInstance();
        // Paired with removeFromQueue in onDestroy, so the controller does not keep calling this
        // activity after it is gone.
        downloadManager.addToQueue(this);
        adjustViewSizes();
        setupList();
    }

    /**
     * Initializes the songs list view.
     */
    private void setupList() {
        titleName.setText(audioName);
        collectList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        collectList.setLayoutManager(new LinearLayoutManager(this));

        // loadSongs also assigns the field itself; the adapter receives this same list instance.
        songs = loadSongs();

        adapter = new CollectSongsListAdapter(this, songs);
        collectList.setAdapter(adapter);
        adapter.setOnSelectListener(new CollectSongsListAdapter.SongSelectListener() {
            @Override
            public void onSelectionChanged() {
                // The label offers the opposite action: deselect all when every row is selected,
                // otherwise select all.
                boolean allSelected = isAllSelected();
                selectAllBtn.setText(allSelected ? "全不选" : "全选");
            }

            @Override
            public void onItemClick(int position) {
                AudioCollectEntity.AudioSongVOSBean audioSongVOSBean = songs.get(position);
                // Hands the player both the album id and the song id of the tapped row.
                ARouter.getInstance().build("/activity/music/music_player").withInt("audioId", audioSongVOSBean.getAsId()).withInt("id", audioSongVOSBean.getSiId())
                        .withInt("viewSource", 4).navigation();
            }

            @Override
            public void onItemDelete(int position) {
                // Deletes the swiped row's download task, then runs the same list cleanup used by
                // batch delete, which removes the rows currently reported as selected and leaves
                // edit mode.
                removeSong(position);
                removeSelectedSongs();
            }

        });
        updateEmptyState();
    }

    private void updateEmptyState() {
        // For a non-empty list selectAllBtn is not shown here; its visibility follows editMode in
        // updateEditUi.
        if (songs == null || songs.isEmpty()) {
            deleteFl.setVisibility(View.INVISIBLE);
            selectAllBtn.setVisibility(View.INVISIBLE);
            collectList.setVisibility(View.INVISIBLE);
        } else {
            deleteFl.setVisibility(View.VISIBLE);
            collectList.setVisibility(View.VISIBLE);
        }
    }

    private void adjustViewSizes() {

        // Text size adapt
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        selectAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // Layouts adapts
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) collectTopControllerView
                .getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);

        // Padding adapts
        collectTopControllerView.setPadding(resolutionUtil.px2dp2pxWidth(43.2f), 0,
                resolutionUtil.px2dp2pxWidth(43.2f), 0);

        // Compound views adapts
        // Back button
        layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

        // Title name margin
        layoutParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

        // Delete button
        FrameLayout.LayoutParams deleteLayoutParams = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
        deleteLayoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        deleteLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

        // Select all button margin
        layoutParams = (RelativeLayout.LayoutParams) selectAllBtn.getLayoutParams();
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // Outside edit mode the button animates out and finishes the activity once the animation
        // stops; in edit mode it only clears the selection and returns to normal mode.
        if (!editMode) {
            ViewAnimHelper.animateOut(backBtn, new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    closeActivity();
                }
            });
        } else {
            clearSelection();
            editMode = false;
            updateEditUi();

        }
    }

    private void closeActivity() {
        finish();
    }

    @OnClick(R.id.delete_submit_btn)
    public void onDeleteSubmitBtnClicked() {
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        // With nothing selected, show a hint and skip the dialog.
        if (selectedPositions.isEmpty()) {
            ToastUtil.showShortToast(context, "您还没有选择哦");
            return;
        }
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(this, "确定删除吗？",
                getString(R.string.phone_login_commit_code_title), getString(R.string.common_alert_btn_cancel),
                1, new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Positions are read again at confirm time, so any selection change made
                        // while the dialog was open is used.
                        removeSongs(adapter.getSelectedPositions());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    private void removeSongs(List<Integer> selectedPositions) {
        // Download tasks are deleted first, while positions still line up with songs; removing
        // rows first would shift the indices and delete the wrong tasks.
        for (Integer position : selectedPositions) {
            removeSong(position);
        }
        removeSelectedSongs();
    }

    private void removeSong(int position) {
        downloadManager.deleteTask(String.valueOf(songs.get(position).getSiId()));
    }

    private void removeSelectedSongs() {
        // Removes rows one at a time and lowers each remaining position that lies after the
        // removed one, so positions in any order work. For example, with selected [1, 3] on five
        // rows, row 1 is removed and 3 becomes 2, then row 2 (originally row 3) is removed.
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        while (selectedPositions.size() > 0) {
            int index = selectedPositions.get(0);
            songs.remove(index);
            selectedPositions.remove(0);
            for (int i = 0; i < selectedPositions.size(); i++) {
                int value = selectedPositions.get(i);
                if (value >= index) {
                    selectedPositions.set(i, value - 1);
                }
            }
        }
        editMode = false;
        updateEditUi();

        // When the last row is gone, the activity closes after a one-second delay posted on the
        // root view.
        if (songs == null || songs.isEmpty()) {
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeActivity();
                }
            }, 1000);
        }
    }

    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClicked() {
        editMode = true;
        updateEditUi();
    }

    @OnClick(R.id.select_all_btn)
    public void onSelectAllBtnClicked() {
        // On an empty list isAllSelected is true, so the label switches to select all and no row
        // changes.
        boolean allSelected = isAllSelected();
        selectAllBtn.setText(allSelected ? "全选" : "全不选");
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            song.setSelect(!allSelected);
        }
        // Selection is stored in the song beans, so the whole adapter is refreshed after the flags
        // change.
        adapter.notifyDataSetChanged();
    }

    private List<AudioCollectEntity.AudioSongVOSBean> loadSongs() {
        songs = new ArrayList<>();
        // Only downloads the database reports as completed for this audioId are listed; a null or
        // empty result yields an empty list.
        List<GreenDownloadMusicEntity> groupDownloadList = downloadDao.getCompletedByAudioId(audioId);
        if (groupDownloadList != null && !groupDownloadList.isEmpty()) {
            for (GreenDownloadMusicEntity entity : groupDownloadList) {
                AudioCollectEntity.AudioSongVOSBean audioSongVOSBean = new AudioCollectEntity.AudioSongVOSBean();
                audioSongVOSBean.setAsId(entity.getAudioId());
                audioSongVOSBean.setSiCoverUrl(entity.getAudioCoverUrl());
                // downloadId is stored as text; a value that is not a decimal int makes parseInt
                // throw NumberFormatException.
                audioSongVOSBean.setSiId(Integer.parseInt(entity.getDownloadId()));
                audioSongVOSBean.setSiName(entity.getSongName());
                audioSongVOSBean.setSiSortby(entity.getSortby());
                audioSongVOSBean.setSongType(entity.getSongType());
                songs.add(audioSongVOSBean);
            }
        }
        return songs;
    }

    /**
     * Returns true for an empty list, since no row can fail the check.
     */
    private boolean isAllSelected() {
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (!song.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void clearSelection() {
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (song.isSelect()) {
                song.setSelect(false);
            }
        }
    }

    private void updateEditUi() {
        if (editMode) {
            deleteBtn.setVisibility(View.INVISIBLE);
            deleteSubmitBtn.setVisibility(View.VISIBLE);
            selectAllBtn.setVisibility(View.VISIBLE);
            backBtn.setBackgroundResource(R.drawable.common_top_left_exit_btn_img);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteSubmitBtn.setVisibility(View.INVISIBLE);
            selectAllBtn.setVisibility(View.INVISIBLE);
            backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
        }
        // The mode is also passed to the adapter for its rows.
        adapter.setEditMode(editMode);
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
        // Each progress callback rebuilds songs from the database and swaps it into the adapter;
        // the new beans are fresh objects, so select flags set on the old ones are not carried
        // over.
        songs = loadSongs();
        adapter.setData(songs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadManager.removeFromQueue(this);
    }

    @Override
    public void onDownloadStart(DownloadTask task) {
        // No need to be implemented
    }

    @Override
    public void onDownloadWait(DownloadTask task) {
        // No need to be implemented
    }

    @Override
    public void onDownloadPause(DownloadTask task) {
        // No need to be implemented
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
        // No need to be implemented
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
        // No need to be implemented
    }

    @Override
    public void onDownloadCancel(DownloadTask task) {
        // No need to be implemented
    }
}
