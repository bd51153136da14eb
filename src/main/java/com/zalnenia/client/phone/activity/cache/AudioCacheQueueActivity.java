/*
 * Shows the queue of downloads that have not finished, rebuilt from the download database each
 * time it changes. The activity registers as a DownloadListener in onCreate and unregisters in
 * onDestroy. Every download event calls refreshData, which rebuilds songList, hands it to the
 * adapter and re-evaluates which controls are visible. An edit mode lets the user select rows and
 * delete their tasks; the page closes one second after the list becomes empty. Start-all,
 * pause-all and single-row resume check connectivity first, and resume also checks the
 * mobile-network permission.
 */
package com.zalnenia.client.phone.activity.cache;

import android.graphics.Color;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioCacheQueueListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this page through this path.
 */
@Route(path = "/activity/audio/cache/queue")
public class AudioCacheQueueActivity extends BaseActivity implements DownloadListener {

  private static final String TAG = "AudioCacheQueueActivity";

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
  @BindView(R.id.start_all_btn)
  TextView startAllBtn;
  @BindView(R.id.pause_all_btn)
  TextView pauseAllBtn;
  @BindView(R.id.history_top_controller_view)
  RelativeLayout historyTopControllerView;
  @BindView(R.id.cache_episode_list)
  RecyclerView cacheEpisodeList;
  @BindView(R.id.play_root_layout)
  RelativeLayout playRootLayout;
  @BindView(R.id.download_btn_view)
  FrameLayout downloadBtnView;

  /**
   * Replaced with a fresh list on every refresh; only removeSelectedSongs edits it in place.
   */
  private List<AudioCollectEntity.AudioSongVOSBean> songList;
  private AudioCacheQueueListAdapter adapter;
  private ResolutionUtil resolutionUtil;
  /**
   * True while the selection and delete controls are shown; updateBottomButtons does nothing while
   * it is set.
   */
  private boolean editMode;
  /**
   * String keys checked by buildSongList against each download id, so a row keeps its selected
   * flag across rebuilds.
   */
  private List<String> selectedIds;
  private DownloadDbManager downloadRepository;
  private DownloadManager downloadController;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_cache_episode);
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    resolutionUtil = ResolutionUtil.getInstance(this);
    downloadRepository = DownloadDbManager.getInstance();
    downloadController = DownloadManager.getInstance();
    // Registration pairs with removeFromQueue in onDestroy, so callbacks reach this page only
    // while it exists.
    downloadController.addToQueue(this);
    setupTopBar();
    initViews();
  }

  private void initViews() {
    deleteAllBtn.setText("全选");
    deleteSubmitBtn.setText("删除");
    cacheEpisodeList.setLayoutManager(new LinearLayoutManager(this));
    // Must be created before buildSongList runs, because buildSongList reads it for every row.
    selectedIds = new ArrayList<>();
    songList = buildSongList();
    adapter = new AudioCacheQueueListAdapter(this, songList);
    adapter.setOnSelectListener(new AudioCacheQueueListAdapter.OnQueueSelectListener() {
      @Override
      public void onSongSelectChanged(int position, boolean selected) {
        if (selected) {
          // The contains check keeps a key from being added twice when the same row reports
          // selected again.
          if (!selectedIds.contains(String.valueOf(position))) {
            selectedIds.add(String.valueOf(position));
          }
        } else {
          selectedIds.remove(String.valueOf(position));
        }
        // The select-all label flips as soon as the last row is selected or any row is cleared.
        boolean isAllSelected = isAllSelected();
        deleteAllBtn.setText(isAllSelected ? "全不选" : "全选");
      }

      @Override
      public void onSongClick(int position) {
        // Deletes this row's task, then drops every selected row from the local list, then reloads
        // the list from the database.
        removeDownload(position);
        removeSelectedSongs();
        refreshData();
      }

      @Override
      public void onSongClickById(String downloadId) {
        GreenDownloadMusicEntity downloadMusicEntity = downloadRepository.findByDownloadId(downloadId);
        LogUtil.LogI(TAG, "getDownloadStatus: " + downloadMusicEntity.getDownloadStatus());
        // A stored status of 6 resumes the task; any other status pauses it.
        if (downloadMusicEntity.getDownloadStatus() == 6) {
          restartDownload(downloadMusicEntity);
        } else {
          pauseDownload(downloadId);
        }
      }
    });
    cacheEpisodeList.setAdapter(adapter);

    cacheEpisodeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        adapter.setTouching(false);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.setTouching(false);
      }
    });
    updateListVisibility();
  }

  private void restartDownload(GreenDownloadMusicEntity downloadMusicEntity) {
    // The checks run in order and the first failure returns: no connection shows the dialog;
    // mobile network without permission from checkNetworkLimit shows a toast; a track that
    // VipManager says needs VIP shows a toast. Only then is the task resumed.
    if (!NetworkUtil.isConnected(this)) {
      showUnNetDialog(false);
      return;
    }
    if (NetworkUtil.isMobileNetwork(this) && !checkNetworkLimit()) {
      ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
      return;
    }
    if (VipManager.getInstance().needVip(downloadMusicEntity.getPaid())) {
      ToastUtil.showShortToast(application, getString(R.string.play_action_only_vip_tip));
      return;
    }
    application.cacheFlag = false;
    LogUtil.LogI(TAG, "restartAction....");
    downloadController.resumeTaskById(downloadMusicEntity.getDownloadId());
    refreshData();
  }

  private void pauseDownload(String id) {
    LogUtil.LogI(TAG, "pauseAction....");
    downloadController.pauseTaskById(id);
    refreshData();
  }

  private void removeDownload(int position) {
    // siId was parsed from the download id in buildSongList, so turning it back into a string
    // gives the task key; for example, download id "42" becomes siId 42 and then "42".
    downloadController.deleteTask(String.valueOf(songList.get(position).getSiId()));
  }

  /**
   * Each removal shifts later rows down by one, so positions still pending at or above the removed
   * index are decremented. For example, selected [1, 3]: index 1 is removed, 3 becomes 2, and
   * index 2 is then removed, which is the row that was at 3. It works on the list the adapter
   * returns and empties it.
   */
  private void removeSelectedSongs() {
    List<Integer> selectedPositions = adapter.getSelectedPositions();
    while (selectedPositions.size() > 0) {
      int index = selectedPositions.get(0);
      songList.remove(index);
      selectedPositions.remove(0);
      // positions after the removed one shift down by one
      for (int i = 0; i < selectedPositions.size(); i++) {
        int value = selectedPositions.get(i);
        if (value >= index) {
          value--;
          selectedPositions.set(i, value);
        }
      }
    }
    // After a deletion the page always leaves edit mode, and it schedules the exit if nothing is
    // left.
    editMode = false;
    updateEditMode();
    checkEmptyState();
  }

  private void checkEmptyState() {
    if (songList == null || songList.isEmpty()) {
      // Posting through a view delays the exit by 1000 ms on the UI thread rather than finishing
      // immediately.
      playRootLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          exitPage();
        }
      }, 1000L);
    }
  }

  @OnClick(R.id.delete_btn)
  public void onDeleteBtnClicked() {
    editMode = true;
    updateEditMode();
  }

  @OnClick(R.id.delete_all_btn)
  public void onSelectAllBtnClicked() {
    // When every row is already selected, this clears every flag and every key; otherwise it
    // selects each row and adds its siId. An empty list counts as all selected, so a tap there
    // only clears the keys.
    boolean isAllSelected = isAllSelected();
    deleteAllBtn.setText(isAllSelected ? "全选" : "全不选");
    for (AudioCollectEntity.AudioSongVOSBean song : songList) {
      song.setSelect(!isAllSelected);
      if (!isAllSelected) {
        selectedIds.add(String.valueOf(song.getSiId()));
      }
    }
    if (isAllSelected) {
      selectedIds.clear();
    }
    adapter.notifyDataSetChanged();
  }

  @OnClick(R.id.delete_submit_btn)
  public void onDeleteSubmitBtnClicked() {
    // With nothing selected the user gets a toast and no dialog opens.
    if (adapter.getSelectedPositions().isEmpty()) {
      ToastUtil.showShortToast(application, "您还没有选择哦");
      return;
    }
    CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(this, "确定删除吗？",
        getString(R.string.phone_login_commit_code_title), getString(R.string.common_alert_btn_cancel), 1,
        new CommonAlertFrameDialog.OnDialogListener() {
          @Override
          public void onConfirm() {
            // The selected positions are read when the user confirms, not when the dialog opened.
            deleteSelected(adapter.getSelectedPositions());
          }

          @Override
          public void onCancel() {
          }
        });
    dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
  }

  private void deleteSelected(List<Integer> positions) {
    // All tasks are deleted by position before any row is removed, because removeSelectedSongs
    // shifts the positions.
    for (Integer position : positions) {
      removeDownload(position);
    }
    removeSelectedSongs();
    refreshData();
  }

  @OnClick(R.id.back_btn)
  public void onBackBtnClicked() {
    // Outside edit mode the page closes only after the click animation stops; inside edit mode
    // back clears the selection and leaves edit mode instead.
    if (!editMode) {
      ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
        @Override
        public void onStop() {
          exitPage();
        }
      });
    } else {
      clearSelection();
      editMode = false;
      updateEditMode();
    }
  }

  private void exitPage() {
    this.finish();
  }

  @OnClick(R.id.pause_all_btn)
  public void onPauseAllBtnClicked() {
    // Unlike start-all, pausing checks only for a network, not the mobile-network permission.
    if (!isHasNet()) {
      showUnNetDialog(false);
      return;
    }
    adapter.setTouching(false);
    application.cacheFlag = false;
    // The button is disabled for the pause call and the refresh, and re-enabled after both return.
    pauseAllBtn.setEnabled(false);
    downloadController.pauseAll();
    refreshData();
    pauseAllBtn.setEnabled(true);
  }

  @OnClick(R.id.start_all_btn)
  public void onStartAllBtnClicked() {
    if (!NetworkUtil.isConnected(this)) {
      showUnNetDialog(false);
      return;
    }
    // The same connectivity and mobile-network checks as single-row resume, but without the VIP
    // check.
    if (NetworkUtil.isMobileNetwork(this) && !checkNetworkLimit()) {
      ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
      return;
    }
    adapter.setTouching(false);
    application.cacheFlag = false;
    pauseAllBtn.setEnabled(false);
    downloadController.resumeAll();
    refreshData();
    pauseAllBtn.setEnabled(true);
  }

  private void updateListVisibility() {
    // An empty list hides the delete, select-all and download controls along with the list itself.
    if (songList == null || songList.isEmpty()) {
      deleteFl.setVisibility(View.INVISIBLE);
      deleteAllBtn.setVisibility(View.INVISIBLE);
      downloadBtnView.setVisibility(View.INVISIBLE);
      cacheEpisodeList.setVisibility(View.INVISIBLE);
    } else {
      deleteFl.setVisibility(View.VISIBLE);
      cacheEpisodeList.setVisibility(View.VISIBLE);
      updateBottomButtons();
    }
  }

  private void updateBottomButtons() {
    if (editMode) {
      return;
    }
    // If any row has status 0, 1 or 2, pause-all is shown; otherwise start-all is shown. For
    // example, statuses [3, 6] show start-all and [6, 1] show pause-all.
    boolean allStopped = true;
    for (AudioCollectEntity.AudioSongVOSBean song : songList) {
      int status = song.getDownloadStatus();
      if (status == 2 || status == 1 || status == 0) {
        allStopped = false;
        break;
      }
    }
    if (allStopped) {
      downloadBtnView.setVisibility(View.VISIBLE);
      pauseAllBtn.setVisibility(View.INVISIBLE);
      startAllBtn.setVisibility(View.VISIBLE);
    } else {
      downloadBtnView.setVisibility(View.VISIBLE);
      pauseAllBtn.setVisibility(View.VISIBLE);
      startAllBtn.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Returns true for an empty list, because no row fails the check.
   */
  private boolean isAllSelected() {
    for (AudioCollectEntity.AudioSongVOSBean song : songList) {
      if (!song.isSelect()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only clears the model flags and keys; the adapter is refreshed later through updateEditMode or
   * refreshData.
   */
  private void clearSelection() {
    selectedIds.clear();
    for (AudioCollectEntity.AudioSongVOSBean song : songList) {
      if (song.isSelect()) {
        song.setSelect(false);
      }
    }
  }

  /**
   * Edit mode swaps the delete icon for the submit and select-all controls, hides the download
   * buttons, and gives back its exit icon; the adapter is told the same mode.
   */
  private void updateEditMode() {
    if (editMode) {
      deleteBtn.setVisibility(View.INVISIBLE);
      deleteSubmitBtn.setVisibility(View.VISIBLE);
      deleteAllBtn.setVisibility(View.VISIBLE);
      downloadBtnView.setVisibility(View.INVISIBLE);
      backBtn.setBackgroundResource(R.drawable.common_top_left_exit_btn_img);
    } else {
      deleteBtn.setVisibility(View.VISIBLE);
      deleteSubmitBtn.setVisibility(View.INVISIBLE);
      deleteAllBtn.setVisibility(View.INVISIBLE);
      downloadBtnView.setVisibility(View.VISIBLE);
      backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);
    }
    adapter.setSelectMode(editMode);
  }

  private void setupTopBar() {
    // Every size is a fixed value passed through ResolutionUtil, so the bar scales with the
    // screen.
    historyTopControllerView.setBackgroundColor(Color.parseColor("#F5F4EB"));
    ((RelativeLayout.LayoutParams) historyTopControllerView.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(201.6f);
    RelativeLayout.LayoutParams paramsBackBtn = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
    int backSize = resolutionUtil.px2dp2pxWidth(86.4f);
    paramsBackBtn.width = paramsBackBtn.height = backSize;
    historyTopControllerView.setPadding(resolutionUtil.px2dp2pxWidth(43.2f), 0, resolutionUtil.px2dp2pxWidth(43.2f), 0);
    FrameLayout.LayoutParams paramsDeleteBtn = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
    paramsDeleteBtn.width = resolutionUtil.px2dp2pxHeight(86.4f);
    paramsDeleteBtn.height = resolutionUtil.px2dp2pxHeight(86.4f);
    RelativeLayout.LayoutParams paramsDeleteAllBtn = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
    paramsDeleteAllBtn.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);
    RelativeLayout.LayoutParams paramsStartAllBtn = (RelativeLayout.LayoutParams) downloadBtnView.getLayoutParams();
    paramsStartAllBtn.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);

    titleName.setText(getResources().getString(R.string.cache_queue_top_title_name));
    titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
    deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    pauseAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    startAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    // These controls start hidden until updateListVisibility shows them for a non-empty list.
    deleteAllBtn.setVisibility(View.GONE);
    downloadBtnView.setVisibility(View.INVISIBLE);
    deleteFl.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onDownloadWait(DownloadTask task) {
    // Each listener event, progress included, rebuilds the whole list from the database.
    refreshData();
  }

  @Override
  public void onDownloadStart(DownloadTask task) {
    refreshData();
  }

  @Override
  public void onDownloadPause(DownloadTask task) {
    refreshData();
  }

  @Override
  public void onDownloadFinish(DownloadTask task) {
    refreshData();
  }

  @Override
  public void onDownloadCancel(DownloadTask task) {
    refreshData();
  }

  @Override
  public void onDownloadError(DownloadTask task, int errorCode) {
    refreshData();
    // Only errors also check for an empty list, which can close the page.
    checkEmptyState();
  }

  @Override
  public void onDownloadProgress(DownloadTask task) {
    refreshData();
  }

  protected void refreshData() {
    // songList becomes a new object here, so row positions taken before a refresh refer to the old
    // list.
    songList = buildSongList();
    adapter.setSongs(songList);
    updateListVisibility();
  }

  private List<AudioCollectEntity.AudioSongVOSBean> buildSongList() {
    List<AudioCollectEntity.AudioSongVOSBean> list = new ArrayList<>();
    // Only entries that are not finished appear; a null or empty result gives an empty list.
    List<GreenDownloadMusicEntity> downloadingSongs = downloadRepository.getUnfinishedEntities();

    if (downloadingSongs != null && !downloadingSongs.isEmpty()) {
      for (GreenDownloadMusicEntity song : downloadingSongs) {
        AudioCollectEntity.AudioSongVOSBean bean = new AudioCollectEntity.AudioSongVOSBean();
        bean.setAsId(song.getAudioId());
        bean.setSiCoverUrl(song.getAudioCoverUrl());
        // Integer.parseInt throws NumberFormatException, so each download id must be a decimal
        // integer string.
        bean.setSiId(Integer.parseInt(song.getDownloadId()));
        bean.setSiName(song.getSongName());
        bean.setSiSortby(song.getSortby());
        bean.setSongType(song.getSongType());
        bean.setPercent(song.getPercent());
        bean.setDownloadStatus(song.getDownloadStatus());
        // This restores a row's selected flag when its download id is among selectedIds.
        if (selectedIds.contains(song.getDownloadId())) {
          bean.setSelect(true);
        }
        list.add(bean);
      }
    }
    return list;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering stops download events from calling refreshData on this finished page.
    downloadController.removeFromQueue(this);
  }
}
