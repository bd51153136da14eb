/*
 * Screen that lists the user's collected audio songs, reached through a router path, with an edit
 * mode for selecting and removing entries. onCreate binds the views, injects router arguments and
 * registers on the event bus. initData creates the presenter, sets up the list and calls
 * refreshData, which asks the presenter for data when the network is up. The presenter answers
 * through the CollectListView callbacks: showAudioSongs turns songs into adapter beans, and
 * showShareResult acts as the completion of a removal. editMode and allSelected are shared between
 * the click handlers and that completion path.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.client.phone.adapter.CollectAudioListAdapter;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.BabyCenterCollectAudioListBinding;
import app.collect.view.CollectListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/collect_audio_list")
public class CollectAudioListActivity extends BaseChildClientActivity<BabyCenterCollectAudioListBinding> implements CollectListView {

  /**
   * Created in initAdapter. It owns the rows and their selection state, which the edit-mode
   * handlers query.
   */
  private CollectAudioListAdapter adapter;
  private NotContentWidget notContentView;
  /**
   * While true, item taps do not play, and delete is allowed.
   */
  private boolean editMode = false;
  /**
   * Captured when delete is pressed and read once the removal result arrives. That later read
   * decides whether to close the screen or drop the rows locally.
   */
  private boolean allSelected;
  /**
   * Vertical offset computed in onCreate and added to the list's top margin in initView.
   */
  private int topOffset;
  private LoadingView loadingView;

  /**
   * One handler for the six header buttons, dispatched by view id.
   */
  @OnClick({R.id.back_btn, R.id.top_edit_btn, R.id.complete_btn, R.id.delete_btn, R.id.check_all_btn, R.id.play_all_button})
  public void btnClick(View view) {
    switch (view.getId()) {
      case R.id.back_btn:
        finish();
        break;
      case R.id.top_edit_btn:
        enterEditMode();
        break;
      case R.id.complete_btn:
        exitEditMode();
        break;
      case R.id.delete_btn:
        onDeleteClick();
        break;
      case R.id.check_all_btn:
        toggleSelectAll();
        break;
      case R.id.play_all_button:
        playAll();
        break;
    }
  }


  /**
   * Created in initData. It may still be null if the activity is destroyed before that runs, which
   * is why onDestroy checks it.
   */
  private BabyCenterPresenter presenter;

  @Override
  protected BabyCenterCollectAudioListBinding bindView() {
    return BabyCenterCollectAudioListBinding.inflate(getLayoutInflater());
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    EventBus.getDefault().register(this);
    // Half of the screen height left over beyond the scaled 1080-unit design height. For example,
    // a 1200 height with a scaled value of 1080 gives (1200 - 1080) / 2 = 60.
    topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      // Lets the presenter release its work before the activity goes away.
      presenter.onDone();
    }
    // Pairs with the register call in onCreate, so the bus stops delivering events to a destroyed
    // activity.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void refreshData() {
    // The token is re-read on every load, so a login change is picked up on the next refresh.
    token = getToken();
    // The empty view is hidden before reloading. showAudioSongs shows it again if the result has
    // no songs.
    notContentView.setVisibility(View.GONE);
    if (NetworkUtil.isNetworkAvailable(this)) {
      // Results come back through the CollectListView methods this class implements.
      presenter.loadFilmPage(0, 0);
      removeNetErrorView();
    } else {
      // With no network, the edit button, play-all button and list are hidden, and the network
      // error view is shown instead.
      binding.topEditBtn.setVisibility(View.INVISIBLE);
      binding.playAllButton.setVisibility(View.GONE);
      binding.contentList.setVisibility(View.INVISIBLE);
      showNetErrorView();
    }
  }

  @Override
  protected void initView() {
    // Overlay added on top of the content root. showLoading and hideLoading start and stop it.
    loadingView = new LoadingView(this);
    ViewGroup container = findViewById(android.R.id.content);
    container.addView(loadingView);

    // 布局
    RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
    // All sizes are design-unit values scaled to this screen by the resolution helper.
    topParams.topMargin = resolution.px2dp2pxHeight(69.12f);
    RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
    backParams.width = backParams.height = resolution.px2dp2pxWidth(86.4f);
    backParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);

    LinearLayout.LayoutParams topEditBtnParams = (LinearLayout.LayoutParams) binding.topEditBtn.getLayoutParams();
    topEditBtnParams.width = resolution.px2dp2pxWidth(207.36002f);
    topEditBtnParams.height = resolution.px2dp2pxHeight(86.4f);
    topEditBtnParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

    LinearLayout.LayoutParams topOperateParams = (LinearLayout.LayoutParams) binding.topOperateBtnLayout.getLayoutParams();
    topOperateParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);

    LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) binding.deleteBtn.getLayoutParams();
    LinearLayout.LayoutParams btnParams2 = (LinearLayout.LayoutParams) binding.checkAllBtn.getLayoutParams();
    LinearLayout.LayoutParams btnParams3 = (LinearLayout.LayoutParams) binding.completeBtn.getLayoutParams();
    btnParams3.width = btnParams2.width = btnParams.width = resolution.px2dp2pxWidth(207.36002f);
    btnParams3.height = btnParams2.height = btnParams.height = resolution.px2dp2pxHeight(86.4f);
    btnParams2.rightMargin = resolution.px2dp2pxWidth(28.800001f);
    btnParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);

    LinearLayout.LayoutParams playAllParams = (LinearLayout.LayoutParams) binding.playAllButton.getLayoutParams();
    playAllParams.width = resolution.px2dp2pxWidth(282.24002f);
    playAllParams.height = resolution.px2dp2pxHeight(86.4f);
    playAllParams.setMarginEnd(resolution.px2dp2pxWidth(34.56f));

    RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) binding.contentList.getLayoutParams();
    contentParams.leftMargin = resolution.px2dp2pxWidth(69.12f);
    // The list's top margin includes topOffset, so the list sits below any extra height beyond the
    // design height.
    contentParams.topMargin = resolution.px2dp2pxHeight(40.32f) + topOffset;

    // 字号
    binding.seasonName.setTextColor(Color.parseColor("#494446"));
    binding.seasonName.setTextSize(resolution.px2sp2px(48.960003f));
    binding.topEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    binding.topEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002f));
    binding.deleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    binding.deleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002f));
    binding.deleteBtn.setTitleColor("#FF4344");
    binding.checkAllBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    binding.checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
    binding.completeBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    binding.completeBtn.setTitleParas("完成", resolution.px2sp2px(37.440002f));

    binding.playAllButton.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    binding.playAllButton.setIconParas(resolution.px2dp2pxWidth(40.32f), resolution.px2dp2pxWidth(40.32f)
        , R.drawable.play_all_button_image, R.drawable.play_all_button_image);
    binding.playAllButton.setTitleParas("播放全部", resolution.px2sp2px(40.32f));

    // Play-all starts hidden. The edit-mode and offline paths also keep it hidden.
    binding.playAllButton.setVisibility(View.GONE);

    // add not content view
    notContentView = new NotContentWidget(this);
    notContentView.setVisibility(View.GONE);
    notContentView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
    RelativeLayout.LayoutParams nVP = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    nVP.addRule(RelativeLayout.CENTER_IN_PARENT);
    binding.rootLayout.addView(notContentView, nVP);
  }

  @Override
  protected void initData() {
    // The tip toast shows at most once, because the flag is cleared before the toast is shown.
    if (LanguagePrefs.getInstance(application).getContentModelSelect() == 2) {
      if (GuidePrefs.getInstance(application).isShowHistoryTip()) {
        GuidePrefs.getInstance(application).setShowHistoryTip(false);
        ToastUtil.showShortToast(application, getString(R.string.setting_content_model_tip));
      }
    }
    // The presenter must exist before refreshData runs at the end of this method, since
    // refreshData calls it directly when online.
    presenter = new BabyCenterPresenter(this, this);
    initRecyclerView();
    initAdapter();
    bindAdapter();
    refreshData();
  }

  private void initRecyclerView() {
    binding.contentList.setLoadMoreEnable(false);
    binding.contentList.setItemAnimator(null);
    binding.contentList.setLayoutManager(new LinearLayoutManager(this));
  }

  private void initAdapter() {
    adapter = new CollectAudioListAdapter(this);
    adapter.setItemListener(itemListener);
  }

  private void bindAdapter() {
    binding.contentList.setAdapter(adapter);
  }

  @Override
  public void showAudioSongs(HttpListResult<AudioSongEntity> result) {
    // A null or empty result hides the list, shows the empty view and returns early.
    if (result == null) {
      binding.contentList.setVisibility(View.INVISIBLE);
      notContentView.setVisibility(View.VISIBLE);
      return;
    }
    List<AudioSongEntity> audios = result.getData();
    if (audios == null || audios.isEmpty()) {
      binding.contentList.setVisibility(View.INVISIBLE);
      notContentView.setVisibility(View.VISIBLE);
      return;
    }
    // Each song is copied into an adapter bean in the same order. The song's id becomes siId, and
    // its audio info id becomes asId.
    List<AudioCollectEntity.AudioSongVOSBean> datas = new ArrayList<>();
    for (AudioSongEntity item : audios) {
      AudioCollectEntity.AudioSongVOSBean songsBean = new AudioCollectEntity.AudioSongVOSBean();
      songsBean.setAsId(item.getAudioInfoId());
      songsBean.setPaid(item.getPaid());
      songsBean.setSiCoverUrl(item.getAudioCoverUrl());
      songsBean.setSiId(item.getId());
      songsBean.setSiName(item.getTitle());
      songsBean.setAsName(item.getAudioTitle());
      songsBean.setSiSortby(item.getSortby());
      datas.add(songsBean);
    }
    showAudioList(datas);
  }

  private void showAudioList(List<AudioCollectEntity.AudioSongVOSBean> list) {
    // An empty list leaves the current view state unchanged.
    if (list == null || list.isEmpty()) {
      return;
    }
    binding.contentList.setVisibility(View.VISIBLE);
    // Replaces the adapter's rows with the converted songs and makes the list visible.
    adapter.setSongs(list, true);
  }

  private void onItemClicked(int position) {
    playAudio(position);
  }

  private void playAudio(int position) {
    // Playback needs the network, so it shows a toast and stops when offline.
    if (!NetworkUtil.isNetworkAvailable(application)) {
      ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
      return;
    }
    List<AudioCollectEntity.AudioSongVOSBean> list = adapter.getData();
    if (list == null || list.isEmpty()) {
      return;
    }
    // The position indexes the adapter's current data directly, so it must be within that list.
    AudioCollectEntity.AudioSongVOSBean item = adapter.getData().get(position);
    // Opens the music player with the song's siId as the audio id and a fixed view source value.
    ARouter.getInstance().build("/activity/music/music_player")
        .withInt("audioId", item.getSiId())
        .withInt("viewSource", 8)
        .navigation();
  }

  /**
   * Taps are ignored in edit mode. Each selection change refreshes the select-all title and the
   * delete button's visibility.
   */
  BabyCenterItemListener itemListener = new BabyCenterItemListener() {
    @Override
    public void onItemClick(int position) {
      if (editMode) {
        return;
      }
      onItemClicked(position);
    }

    @Override
    public void onSelect(boolean isChecked, int position) {
      updateSelectAllText();
      updateDeleteButton();
    }
  };

  private void playAll() {
    // Play all simply plays the item at index 0, so the same empty-list and network checks apply.
    playAudio(0);
  }

  private void updateSelectAllText() {
    // The title reads "cancel select all" when every row is selected, otherwise "select all".
    if (adapter.isAllSelected()) {
      binding.checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
    } else {
      binding.checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
    }
  }

  /**
   * Edit mode swaps the edit and play-all buttons for the delete, select-all and done buttons, and
   * tells the adapter to show selection.
   */
  private void enterEditMode() {
    editMode = true;
    binding.topEditBtn.setVisibility(View.GONE);
    binding.playAllButton.setVisibility(View.GONE);
    binding.topOperateBtnLayout.setVisibility(View.VISIBLE);
    adapter.setEditMode(editMode);
  }

  private void exitEditMode() {
    editMode = false;
    // Resets the select-all title and hides the delete button, so the header shows no selection
    // when edit mode ends.
    binding.checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
    binding.topEditBtn.setVisibility(View.VISIBLE);
    binding.playAllButton.setVisibility(View.GONE);
    binding.topOperateBtnLayout.setVisibility(View.GONE);
    if (binding.deleteBtn.getVisibility() == View.VISIBLE) {
      binding.deleteBtn.setVisibility(View.INVISIBLE);
    }
    adapter.setEditMode(editMode);
  }

  private void onDeleteClick() {
    // Deletion needs edit mode and at least one selected row, otherwise the click does nothing.
    if (!editMode) {
      return;
    }
    final List<Integer> selectedPositions = adapter.getSelectedPositions();
    if (selectedPositions.isEmpty()) {
      return;
    }
    // A partial selection is removed at once. Selecting everything first asks for confirmation in
    // a dialog.
    allSelected = adapter.isAllSelected();
    if (!allSelected) {
      removeSelected(selectedPositions);
    } else {
      showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
        @Override
        public void onFinish() {

        }

        @Override
        public void onRight() {
          // Only the right-hand dialog button proceeds with the removal. The other callbacks do
          // nothing.
          removeSelected(selectedPositions);
        }

        @Override
        public void onLeft() {

        }
      });
    }
  }

  private void removeSelected(List<Integer> selectedPositions) {
    // Positions are read against the adapter's current data, so an empty adapter means nothing can
    // be sent.
    if (adapter.getData() == null || adapter.getData().isEmpty()) {
      return;
    }
    List<BatchSaveCollVdReq> requests = new ArrayList<>();
    for (Integer position : selectedPositions) {
      AudioCollectEntity.AudioSongVOSBean bean = adapter.getData().get(position);
      // One request per selected row, carrying a fixed type value 7, the song id and the audio
      // info id.
      requests.add(new BatchSaveCollVdReq(7, bean.getSiId(), bean.getAsId()));
    }
    // The presenter's response arrives in showShareResult, which finishes the removal on screen.
    presenter.batchSaveCollections(requests);
  }

  @Override
  public void showLoading() {
    loadingView.start();
  }

  @Override
  public void hideLoading() {
    loadingView.stop();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginUserInfo loginUserInfo) {
    // Only the first login event is handled while isCanReceive is true. Clearing the flag makes
    // later events return early.
    if (!isCanReceive) {
      return;
    }
    isCanReceive = false;
    syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCollectChangeEvent(StatusEvent statusChangeEvent) {
    // Every StatusEvent reloads the list, including the one this screen posts in onDeleteComplete
    // after a removal.
    refreshData();
  }

  @Override
  public void showCollects(HttpListResult<CollectEntity> result) {

  }

  @Override
  public void showPlaylists(HttpListResult<PlaylistCollListVO> result) {

  }

  @Override
  public void showBabyCenterItems(List<BabyCenterCommonItemEntity> datas) {

  }

  @Override
  public void showFilmCollects(HttpListResult<FilmCollectEntity> result) {

  }

  @Override
  public void showAudioCollects(HttpListResult<AudioCollectEntity> result) {

  }

  @Override
  public void showAudioSongList(List<AudioSongEntity> audioSongs) {

  }


  @Override
  public void showDubRecords(List<DubRecordIpEntity> result) {

  }

  @Override
  public void showFavoriteResult(MsgInfo msg) {

  }

  @Override
  public void showCancelResult(MsgInfo msg) {

  }

  @Override
  public void showDeleteResult(DeleteMsg msg) {

  }

  @Override
  public void showMoveResult(MsgInfo msg) {

  }

  @Override
  public void showShareResult(MsgInfo msg) {
    // A null message leaves the selection and rows unchanged. Any non-null message counts as a
    // completed removal.
    if (msg != null) {
      onDeleteComplete();
    }
  }

  @Override
  public void showCollectResult(MsgInfo msg) {

  }

  private void onDeleteComplete() {
    // If the whole list was removed, the screen closes after 800 ms. Otherwise only the selected
    // rows are dropped from the adapter.
    if (allSelected) {
      binding.rootLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          finish();
        }
      }, 800);
    } else {
      adapter.deleteSelected();
    }
    // Reset here so a later partial delete does not close the screen.
    allSelected = false;
    // Notifies subscribers that collections changed. This activity's own onCollectChangeEvent then
    // calls refreshData.
    EventBus.getDefault().post(new StatusEvent(4, false));
  }

  private void updateDeleteButton() {
    List<Integer> selected = adapter.getSelectedPositions();
    // The delete button is visible only while at least one row is selected.
    if (!selected.isEmpty()) {
      binding.deleteBtn.setVisibility(View.VISIBLE);
    } else {
      binding.deleteBtn.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * 全选 操作，现在只针对编辑模式
   */
  private void toggleSelectAll() {
    // The toggle is driven by the adapter's state, not by the button title, so it stays correct
    // after individual rows are checked.
    if (!adapter.isAllSelected()) {
      binding.checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002f));
      adapter.selectAll();
      binding.deleteBtn.setVisibility(View.VISIBLE);
    } else {
      binding.checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002f));
      adapter.deselectAll();
      binding.deleteBtn.setVisibility(View.INVISIBLE);
    }
  }
}
