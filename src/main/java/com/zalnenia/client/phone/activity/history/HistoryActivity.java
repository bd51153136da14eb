/*
 * Shows the user's play history in two tabs, cartoon episodes (content type 0) and audio (content
 * type 3), and lets the user open or delete entries. Each refresh, on resume and on tab change,
 * loads the current tab's records into the shared records list and the adapter, then reshapes the
 * grid and the empty state; with no network the list is hidden behind the error view instead.
 * Single deletes and delete-all drop entries from the list at once. The stored records are removed
 * right away when there is no token, or on a non-null HistoryPresenter reply when there is one.
 * Delete mode decides what a tap does: item clicks are ignored in it and item deletes are ignored
 * outside it.
 */
package com.zalnenia.client.phone.activity.history;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.client.phone.activity.history.presenter.HistoryPresenter;
import com.zalnenia.client.phone.adapter.HistoryCartoonListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.GridSpaceItemDecoration;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EpisodePlaybackManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/history")
public class HistoryActivity extends BaseActivity {

  @BindView(R.id.root_layout)
  RelativeLayout rootLayout;
  @BindView(R.id.history_top_controller_view)
  RelativeLayout historyTopControllerView;
  @BindView(R.id.history_cartoon_list)
  RecyclerView historyCartoonList;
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
  @BindView(R.id.pause_all_btn)
  TextView pauseAllBtn;
  @BindView(R.id.start_all_btn)
  TextView startAllBtn;
  @BindView(R.id.download_btn_view)
  FrameLayout downloadBtnView;
  @BindView(R.id.top_table_layout)
  TabLayout topTableLayout;

  private NotContentWidget emptyView;
  private HistoryCartoonListAdapter cartoonListAdapter;
  private ResolutionUtil resolutionUtil;
  /**
   * While true, taps on items delete them instead of opening them. The delete and submit buttons
   * switch it, and a tab change resets it.
   */
  private boolean deleteMode = false;
  /**
   * Index of the selected tab: 0 is the cartoon tab and any other value is the audio tab.
   */
  private int tabPosition;
  /**
   * Content type of the loaded records, either 0 or 3. It is set in refreshData and sent with
   * delete requests.
   */
  private int contentType;
  /**
   * Loaded in refreshData. Its indexes must match the adapter's items, because a click or delete
   * position is used to index both.
   */
  private List<GreenPlayRecord> records;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_history);
    // Views must be bound before initTopBar and initViews, which both read the bound fields.
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    resolutionUtil = ResolutionUtil.getInstance(this);
    // initTopBar adds the tabs before initViews attaches the tab listener, so the automatic
    // selection of the first added tab does not call refreshData. The first load comes from
    // onResume. initTopBar also creates emptyView, which updateEmptyState needs.
    initTopBar();
    initViews();
  }

  private void initViews() {
    initAdapter();
    historyCartoonList.setAdapter(cartoonListAdapter);
    initTabListener();
  }

  private void initTabListener() {
    topTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // Leaving delete mode before the reload keeps the new tab from opening with delete
        // controls and item shadows showing.
        if (deleteMode) {
          deleteMode = false;
          updateDeleteMode();
        }
        tabPosition = tab.getPosition();
        refreshData();
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {

      }

      // Reselecting the current tab does nothing, so it does not reload the list.
      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  private void initAdapter() {
    cartoonListAdapter = new HistoryCartoonListAdapter(this);
    cartoonListAdapter.setItemListener(new HistoryCartoonItemListener() {
      // Clicks only count in delete mode. The list drops the record at once, in step with the
      // adapter; the stored record goes now, or on the reply to this record's own request.
      @Override public void onItemDelete(int position) {
        if (!deleteMode) {
          return;
        }
        UmengEventUtil.onEvent(context, "U3_delete");
        // The token is read again on each delete rather than reused from the last refresh.
        token = getToken();
        GreenPlayRecord record = records.get(position);
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(record.getEpisodeId());
        // The type is copied now, so a reply that arrives after a tab switch still removes the
        // record under the tab it was deleted from.
        int type = contentType;
        // Without a token the record is removed locally right away; with one, the local removal
        // waits for the server's reply.
        if (TextUtils.isEmpty(token)) {
          removeRecords(false, record, type);
        } else {
          // Returning here keeps the item in the list, because the removals below are skipped.
          if (!hasNet) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
          }
          new HistoryPresenter(msgInfo -> {
            // On a null reply the local removal is skipped, even though the item below has already
            // left the list.
            if (msgInfo != null) removeRecords(false, record, type);
          }, HistoryActivity.this).deleteHistory(token, arrayList, type);
        }
        // The list and the adapter are shortened at the same position so that later positions stay
        // aligned. updateEmptyState runs between the two and reads the already shortened list.
        records.remove(position);
        updateEmptyState();
        cartoonListAdapter.removeItem(position);
        UmengEventUtil.onEvent(context, "U3_complete");
        // Posted on the default EventBus after each delete; delete-all posts the same code 1.
        EventBus.getDefault().post(new MessageEvent(1));
      }

      @Override public void onItemClick(int position) {
        if (deleteMode) {
          return;
        }
        GreenPlayRecord record = records.get(position);
        // Type 0 opens the video player and type 3 opens the music player; any other type does
        // nothing.
        if (record.getType() == 0) {
          // A cached download is played only when offline; with a network the online route is
          // taken even if a local copy exists. For example, offline with a download found for the
          // vid, the player gets cacheId and viewSourceType 3; otherwise it gets seasonName,
          // coverUrl and viewSourceType 4.
          if (!hasNet && findDownloadByVid(record.getVid()) != null) {
            //本地任务
            ARouter.getInstance().build("/activity/player")
                .withInt("seasonId", record.getSeasonId())
                .withInt("cacheId", record.getEpisodeId()).withString("pageId", "U3")
                .withInt("viewSourceType", 3).withString("viewSource", "i")
                .navigation();
          } else {
            //线上任务
            ARouter.getInstance().build("/activity/player")
                .withInt("seasonId", record.getSeasonId())
                .withString("seasonName", record.getSeasonName())
                .withString("coverUrl", record.getCoverUrl()).withString("pageId", "U3")
                .withInt("viewSourceType", 4).withString("viewSource", "i")
                .navigation();
          }

          HashMap<String, String> map = new HashMap<>();
          // Joins ids and a label with underscores; ipId 12 and seasonId 5 give "12_5_动画".
          map.put("ip_season_type", record.getIpId() + "_" + record.getSeasonId() + "_" + "动画");
          map.put("U3", "U3_U6");
          UmengEventUtil.onEventWithParams(context, "U3_poster_type", map);
        } else if (record.getType() == 3) {
          HashMap<String, String> map = new HashMap<>();
          map.put("album_type", record.getSeasonId() + "_" + "音频");
          UmengEventUtil.onEventWithParams(context, "U3_poster_type", map);
          // The audio path asks NetworkUtil directly instead of reading hasNet.
          if (!NetworkUtil.isNetworkAvailable(context)) {
            // Offline, the local file is looked up by episode id; without one, only a network
            // toast is shown and nothing opens.
            if (DownloadDbManager.getInstance().hasLocalFile(record.getEpisodeId())) {
              ARouter.getInstance().build("/activity/music/music_player")
                  .withInt("audioId", record.getSeasonId())
                  .withInt("id", record.getEpisodeId())
                  .withInt("viewSource", 4)
                  .navigation();
            } else {
              ToastUtil.showShortToast(context,getString(R.string.net_error_toast_tip_text));
            }
          } else {
            // The song is set before the player opens, so the player finds it in EpisodePlaybackManager.
            AudioSongEntity songEntity = new AudioSongEntity();
            songEntity.setId(record.getEpisodeId());
            songEntity.setAudioInfoId(record.getSeasonId());
            songEntity.setAudioCoverUrl(record.getCoverUrl());
            songEntity.setRoundCoverUrl(record.getHeadImg());
            songEntity.setAudioTitle(record.getSeasonName());
            EpisodePlaybackManager.getInstance(context).setCurrentSong(songEntity);
            ARouter.getInstance().build("/activity/music/music_player")
                .withInt("audioId", record.getSeasonId())
                .withInt("id", record.getEpisodeId())
                .withInt("viewSource", 2)
                .navigation();
          }
        }
      }
    });
  }

  @Override protected void refreshData() {
    token = getToken();
    // 0 动画，3 音频
    contentType = isCartoonTab() ? 0 : 3;
    // Records are queried only while the network is available. Offline the query is skipped, and
    // the list, tabs and delete controls are hidden behind the error view.
    if (NetworkUtil.isNetworkAvailable(this)) {
      records = queryPlayRecords(contentType);
      historyCartoonList.setVisibility(View.VISIBLE);
      topTableLayout.setVisibility(View.VISIBLE);
      cartoonListAdapter.setRecords(records, isCartoonTab());
      // The layout is rebuilt on every refresh because the tab may have changed since the last
      // one.
      updateListLayout();
      updateEmptyState();
      removeNetErrorView();
    } else {
      deleteFl.setVisibility(View.INVISIBLE);
      deleteAllBtn.setVisibility(View.INVISIBLE);
      historyCartoonList.setVisibility(View.INVISIBLE);
      topTableLayout.setVisibility(View.INVISIBLE);
      showNetErrorView();
    }
  }

  /**
   * The cartoon tab gets a two-row horizontal grid with a grid spacing decoration. The audio tab
   * gets a single row with EpisodeItemDecoration, a larger top margin and no right padding. All
   * sizes are design pixel values scaled by ResolutionUtil.
   */
  private void updateListLayout(){
    if (isCartoonTab()) {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) historyCartoonList.getLayoutParams();
      layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(69.12f);
      historyCartoonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f), 0,
          resolutionUtil.px2dp2pxWidth(17.3f), 0);
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
      historyCartoonList.setLayoutManager(gridLayoutManager);
      // Removing the previous decoration first keeps at most one, since this runs on every
      // refresh; otherwise the spacing from each refresh would stack up.
      if (historyCartoonList.getItemDecorationCount() != 0) historyCartoonList.removeItemDecorationAt(0);
      historyCartoonList.addItemDecoration(new GridSpaceItemDecoration(resolutionUtil.px2dp2pxWidth(46.1f), resolutionUtil.px2dp2pxHeight(57.6f), 2));
    } else {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) historyCartoonList.getLayoutParams();
      layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(187.2f);
      historyCartoonList.setPadding(resolutionUtil.px2dp2pxWidth(141.12f), 0,0, 0);
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
      historyCartoonList.setLayoutManager(gridLayoutManager);
      if (historyCartoonList.getItemDecorationCount() != 0) historyCartoonList.removeItemDecorationAt(0);
      historyCartoonList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(80.64f),1));
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloading on each resume picks up changes made while another screen was in front.
    refreshData();
  }

  private void updateEmptyState() {
    // A null list covers the state before any load has run.
    if (records == null || records.isEmpty()) {
      deleteFl.setVisibility(View.INVISIBLE);
      deleteAllBtn.setVisibility(View.INVISIBLE);
      emptyView.setVisibility(View.VISIBLE);
      emptyView.setDescText(
          getString(isCartoonTab() ? R.string.history_not_content_tip_text
              : R.string.history_not_audio_tip_text));
    } else {
      // A non-empty list shows the delete frame but leaves deleteAllBtn to updateDeleteMode, so
      // delete-all appears only in delete mode.
      deleteFl.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.INVISIBLE);
    }
  }

  private boolean isCartoonTab() {
    return tabPosition == 0;
  }

  private void closePage() {
    finish();
  }

  private void updateDeleteMode() {
    if (deleteMode) {
      deleteBtn.setVisibility(View.INVISIBLE);
      deleteSubmitBtn.setVisibility(View.VISIBLE);
      deleteAllBtn.setVisibility(View.VISIBLE);
    } else {
      deleteBtn.setVisibility(View.VISIBLE);
      deleteSubmitBtn.setVisibility(View.INVISIBLE);
      deleteAllBtn.setVisibility(View.INVISIBLE);
    }
    // The adapter shows a shadow on every item while delete mode is on.
    cartoonListAdapter.setShadowVisible(deleteMode);
  }

  @OnClick(R.id.back_btn) public void onBackBtnClicked() {
    // finish waits until the click animation stops, so the animation plays out before the page
    // closes.
    ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
      @Override
      public void onStop() {
        closePage();
      }
    });
  }

  @OnClick(R.id.delete_btn) public void onDeleteBtnClicked() {
    deleteMode = true;
    updateDeleteMode();
  }

  /**
   * The submit button only leaves delete mode; the deletes already happened item by item.
   */
  @OnClick(R.id.delete_submit_btn) public void onDeleteSubmitBtnClicked() {
    deleteMode = false;
    updateDeleteMode();
  }

  /**
   * The dialog returns at once; onConfirm and onCancel run later, after the user chooses.
   */
  @OnClick(R.id.delete_all_btn) public void onDeleteAllBtnClicked() {
    UmengEventUtil.onEvent(this, "U3_delete_all");
    CommonAlertFrameDialog alertFrameDialog =
        CommonAlertFrameDialog.getInstance(HistoryActivity.this,
            getString(R.string.clear_all_data_tip_message),
            getString(R.string.common_alert_btn_clear),
            getString(R.string.common_alert_btn_cancel),
            2,
            new CommonAlertFrameDialog.OnDialogListener() {
              // Passing every record's episode id requests deletion of every record of the
              // current content type.
              @Override public void onConfirm() {
                UmengEventUtil.onEvent(context, "U3_delete_all_confirm");
                token = getToken();
                // The type is copied for the same reason as in a single delete: a late reply still
                // removes records of the tab in use at confirm time.
                int type = contentType;
                if (TextUtils.isEmpty(token)) {
                  removeRecords(true, null, type);
                } else {
                  // With a token but no network, nothing is removed and the list stays as it is.
                  if (!hasNet) {
                    ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
                    return;
                  }
                  ArrayList<Integer> allIds = new ArrayList<>();
                  for (GreenPlayRecord record : records) {
                    allIds.add(record.getEpisodeId());
                  }
                  new HistoryPresenter(msgInfo -> {
                    if (msgInfo != null) removeRecords(true, null, type);
                  }, HistoryActivity.this).deleteHistory(token, allIds, type);
                }
                // The list is cleared whether or not a server request is pending; the stored
                // records follow only on a non-null reply.
                records.clear();
                updateEmptyState();
                cartoonListAdapter.clearRecords();
                EventBus.getDefault().post(new MessageEvent(1));
              }

              @Override public void onCancel() {
                UmengEventUtil.onEvent(context, "U3_delete_all_cancel");
              }
            });
    alertFrameDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Removes the stored records of a delete: all of the content type, or the one record. A single
   * delete removes local records by ipId and seasonId, while the presenter request carries the
   * episode id.
   */
  private void removeRecords(boolean deleteAll, GreenPlayRecord record, int contentType) {
    if (deleteAll) {
      deletePlayRecord(contentType);
    } else {
      // record is non-null on this path; delete-all passes null and never reaches this branch.
      deletePlayRecord(record.getIpId(),record.getSeasonId(),contentType);
    }
  }

  private void initTopBar() {
    titleName.setText(getResources().getString(R.string.history_top_title_name));
    titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
    deleteAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    deleteSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    // The download control is hidden on this page, and delete-all stays hidden until delete mode
    // is turned on.
    downloadBtnView.setVisibility(View.INVISIBLE);
    deleteAllBtn.setVisibility(View.INVISIBLE);

    RelativeLayout.LayoutParams historyTopControllerViewLayoutParams = (RelativeLayout.LayoutParams)
        historyTopControllerView.getLayoutParams();
    // Margins and sizes are design pixel values converted by ResolutionUtil for the current
    // screen.
    historyTopControllerViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
    historyTopControllerViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

    RelativeLayout.LayoutParams backBtnLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
    backBtnLayoutParams.width = backBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

    RelativeLayout.LayoutParams titleNameLayoutParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
    titleNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);

    RelativeLayout.LayoutParams deleteFlLayoutParams = (RelativeLayout.LayoutParams) deleteFl.getLayoutParams();
    deleteFlLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

    FrameLayout.LayoutParams deleteLayoutParams = (FrameLayout.LayoutParams) deleteBtn.getLayoutParams();
    deleteLayoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
    deleteLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

    RelativeLayout.LayoutParams deleteAllBtnLayoutParams = (RelativeLayout.LayoutParams) deleteAllBtn.getLayoutParams();
    deleteAllBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

    // The empty view is built in code, added centred in rootLayout and kept hidden until
    // updateEmptyState finds no records.
    emptyView = new NotContentWidget(this);
    emptyView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
    emptyView.setDescText(getString(R.string.history_not_content_tip_text));
    emptyView.setVisibility(View.INVISIBLE);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    rootLayout.addView(emptyView, layoutParams);

    RelativeLayout.LayoutParams topTableLayoutParams = (RelativeLayout.LayoutParams) topTableLayout.getLayoutParams();
    topTableLayoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
    topTableLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

    // Tab order defines the content type: the first tab added sits at position 0, which
    // isCartoonTab treats as cartoons. Reordering the tabs would swap the types.
    topTableLayout.addTab(topTableLayout.newTab().setText("动画"));
    topTableLayout.addTab(topTableLayout.newTab().setText("听听"));
  }
}
