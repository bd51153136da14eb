/*
 * Shows the dub videos for one drama id in a two-row grid that scrolls sideways, with paging, an
 * edit mode for deleting several items, and a reload after outside changes. `onCreate` binds
 * views, reads intent extras and registers for events, then `initView` sizes the layout from
 * design pixel values and `initData` builds the presenter, grid and adapter and requests page 1.
 * The presenter calls back into `showDubDramaList` and `onDubsDeleted`. The `page`, `hasMore` and
 * `isLoadingMore` fields decide whether scrolling to the end fetches another page. A `TextHolder`
 * event sets `needRefresh`, and `onResume` uses that flag to reload.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BabyCenterHistoryListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.parentCenter.persenter.DubPresenter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CommonGridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import holder.TextHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/dub_video_list")
public class DubVideoListActivity extends BaseActivity implements view.DubListView {

  /**
   * Holds the list items and the selection state; select-all, deletion and edit mode all go
   * through it.
   */
  private BabyCenterHistoryListAdapter adapter;
  /**
   * Set by `onDeleteClick` when every item was selected. `onDeleteFinished` reads it to choose
   * between closing the screen and removing rows.
   */
  boolean allDeleted;
  @BindView(R.id.top_operate_btn_layout)
  LinearLayout topOperateBtnLayout;
  @BindView(R.id.top_layout)
  RelativeLayout topLayout;
  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.season_name)
  TextView seasonName;
  @BindView(R.id.top_edit_btn)
  BabyCenterButtonView topEditBtn;
  @BindView(R.id.delete_btn)
  BabyCenterButtonView deleteBtn;
  @BindView(R.id.complete_btn)
  BabyCenterButtonView completeBtn;
  @BindView(R.id.content_list)
  RecyclerView contentList;
  @BindView(R.id.check_all_btn)
  BabyCenterButtonView checkAllBtn;
  @BindView(R.id.root_layout)
  RelativeLayout rootLayout;
  private DubPresenter presenter;
  private LoadingView loadingView;
  /**
   * Used as the query key when loading the list, and as the delete id when the whole collection is
   * removed.
   */
  @Autowired(name = "id")
  String id;
  @Autowired(name = "title")
  String title;
  @Autowired(name = "fromPage")
  String fromPage;
  private NotContentWidget notContentWidget;

  private boolean isEditMode = false;
  /**
   * The last page requested. `refreshData` resets it to 1 and `loadMore` increments it before each
   * request, so `showDubDramaList` can tell whether to append or replace.
   */
  private int page = 1;
  private boolean needRefresh = false;
  private boolean hasMore = true; // 是否有更多数据
  private boolean isLoadingMore = false; // 是否正在加载更多数据
  /**
   * Half of the screen height left over beyond the scaled 1080 design height. For example, a
   * height of 1200 with a scaled design height of 1080 gives 60, which pushes the list down to
   * centre it.
   */
  private int topOffset;

  @OnClick({
      R.id.top_edit_btn, R.id.delete_btn, R.id.complete_btn, R.id.check_all_btn, R.id.back_btn})
  public void btnClick(View view) {
    switch (view.getId()) {
      case R.id.check_all_btn:
        toggleSelectAll();
        break;
      case R.id.delete_btn:
        onDeleteClick();
        break;
      case R.id.top_edit_btn:
        enterEditMode();
        break;
      case R.id.complete_btn:
        exitEditMode();
        break;
      case R.id.back_btn:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * In edit mode, item taps do nothing, so that taps only change the selection. Any selection
   * change re-syncs the select-all label and the delete button.
   */
  BabyCenterItemListener itemListener = new BabyCenterItemListener() {
    @Override
    public void onItemClick(int position) {
      if (isEditMode) {
        return;
      }
      openItem(position);
    }

    @Override
    public void onSelect(boolean isSelect, int position) {
      updateCheckAllText();
      updateDeleteButton();
    }
  };

  /**
   * Chooses the action from the adapter's current state. When not everything is selected, it
   * selects all, shows the delete button and changes the label to cancel-all. Otherwise it clears
   * the selection and hides the delete button.
   */
  private void toggleSelectAll() {
    if (!adapter.isAllSelected()) {
      checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002F));
      adapter.selectAll();
      deleteBtn.setVisibility(View.VISIBLE);
    } else {
      checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002F));
      adapter.deselectAll();

      deleteBtn.setVisibility(View.INVISIBLE);
    }
  }

  private void updateCheckAllText() {
    if (adapter.isAllSelected()) {
      checkAllBtn.setTitleParas("取消全选", resolution.px2sp2px(37.440002F));
    } else {
      checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002F));
    }
  }

  /**
   * `refreshData` runs last because it needs the presenter for its request and the adapter to
   * receive the result.
   */
  private void initData() {
    presenter = new DubPresenter(this);

    initRecyclerView();
    initAdapter();
    refreshData();
  }

  private void initView() {
    // Attached to the activity's content root, so the loading animation sits over the whole
    // layout.
    loadingView = new LoadingView(this);
    ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

    RelativeLayout.LayoutParams topLayoutParams =
        (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
    // Every size below is a design pixel value scaled through `resolution`, so the layout keeps
    // its proportions on different screens.
    topLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12F);

    RelativeLayout.LayoutParams backBtnLayoutParams =
        (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
    backBtnLayoutParams.width = resolution.px2dp2pxWidth(86.4F);
    backBtnLayoutParams.height = resolution.px2dp2pxWidth(86.4F);
    backBtnLayoutParams.leftMargin = resolution.px2dp2pxWidth(28.800001F);

    RelativeLayout.LayoutParams editBtnLayoutParams =
        (RelativeLayout.LayoutParams) topEditBtn.getLayoutParams();
    editBtnLayoutParams.width = resolution.px2dp2pxWidth(207.36002F);
    editBtnLayoutParams.height = resolution.px2dp2pxHeight(86.4F);
    editBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005F);

    RelativeLayout.LayoutParams topOperateBtnLayoutParams =
        (RelativeLayout.LayoutParams) topOperateBtnLayout.getLayoutParams();
    topOperateBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005F);

    LinearLayout.LayoutParams deleteBtnLayoutParams =
        (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
    LinearLayout.LayoutParams checkAllBtnLayoutParams =
        (LinearLayout.LayoutParams) checkAllBtn.getLayoutParams();
    LinearLayout.LayoutParams completeBtnLayoutParams =
        (LinearLayout.LayoutParams) completeBtn.getLayoutParams();
    int btnLayoutWidth = resolution.px2dp2pxWidth(195.84001F);
    completeBtnLayoutParams.width = deleteBtnLayoutParams.width = checkAllBtnLayoutParams.width =
        btnLayoutWidth;
    int btnLayoutHeight = resolution.px2dp2pxHeight(86.4F);
    checkAllBtnLayoutParams.height =
        deleteBtnLayoutParams.height =
        completeBtnLayoutParams.height = btnLayoutHeight;
    deleteBtnLayoutParams.rightMargin = checkAllBtnLayoutParams.rightMargin =
        resolution.px2dp2pxWidth(28.800001F);

    RelativeLayout.LayoutParams contentListLayoutParams =
        (RelativeLayout.LayoutParams) contentList.getLayoutParams();
    // Adds `topOffset` so the list stays vertically centred when the screen is taller than the
    // design.
    contentListLayoutParams.topMargin = resolution.px2dp2pxHeight(129.6F) + topOffset;
    contentListLayoutParams.leftMargin = resolution.px2dp2pxWidth(86.4F);

    seasonName.setTextColor(Color.parseColor("#494446"));
    seasonName.setTextSize(resolution.px2sp2px(48.960003F));
    seasonName.setText(title);

    topEditBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    topEditBtn.setTitleParas("编辑", resolution.px2sp2px(37.440002F));

    deleteBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    deleteBtn.setTitleParas("删除", resolution.px2sp2px(37.440002F));
    deleteBtn.setTitleColor("#FF4344");

    checkAllBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002F));

    completeBtn.setBtnParas(R.drawable.corners_bg_for_baby_center_top_btn);
    completeBtn.setTitleParas("完成", resolution.px2sp2px(37.440002F));

    // Created hidden and centred in the root layout; `refreshData` hides it again on each reload.
    notContentWidget = new NotContentWidget(this);
    notContentWidget.setVisibility(View.GONE);
    notContentWidget.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    rootLayout.addView(notContentWidget, layoutParams);
  }

  /**
   * The second argument receives the scroll state from `onScrollStateChanged`, so 0 here means the
   * list has stopped scrolling. A page is requested only when the last adapter item is visible, no
   * load is already running, and the server reported more data. For example, with 40 items, a last
   * visible position of 39 triggers `loadMore`. Only a `GridLayoutManager` is handled.
   */
  private void checkLoadMore(RecyclerView recyclerView, int dy) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager == null) {
      return;
    }
    int lastItemPosition = -1;
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      int totalItemCount = Objects.requireNonNull(adapter).getItemCount();
      lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();
      int childCount = recyclerView.getChildCount();

      if (dy == 0 && lastItemPosition == (totalItemCount - 1) && childCount > 0) {
        saveLocalLog(
            "---checkIsLoadMoreData--到底了--mIsLoadMoreIng: "
                + isLoadingMore + "--mHasMore: " + hasMore);
        if (!isLoadingMore && hasMore) {
          loadMore();
        }
      }
    }
  }

  /**
   * 更新删除按钮的显示状态
   */
  private void updateDeleteButton() {
    // The delete button shows only while at least one item is selected; `INVISIBLE` keeps its
    // space in the toolbar row.
    if ((adapter.getSelectedPositions().size() > 0)) {
      deleteBtn.setVisibility(View.VISIBLE);
    } else {
      deleteBtn.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Deletes the whole collection using the screen's own `id` with scene `bc_ip`. It runs only
   * after the user confirms deleting everything.
   */
  private void deleteCollection() {
    DubDeleteEntity dubDeleteEntity = new DubDeleteEntity();
    dubDeleteEntity.setId(id);
    dubDeleteEntity.setScn("bc_ip");
    presenter.deleteDubs(dubDeleteEntity, lifecycleOwner);
  }

  /**
   * Positions index into the adapter data, so they must be in range. A single position sends that
   * item's id. Several positions send every id followed by a comma: ids a and c give "a,c,". The
   * request uses scene `bc_wk`.
   */
  private void deleteSelected(List<Integer> positions) {
    if(adapter.getData() ==null || adapter.getData().size() ==0){
      return;
    }
    if (positions.isEmpty()) {
      return;
    } else {
      List<BabyCenterCommonItemEntity> dataList = adapter.getData();
      String deleteId;
      if (positions.size() > 1) {
        StringBuilder builder = new StringBuilder();
        for (Integer position : positions) {
          BabyCenterCommonItemEntity entity = dataList.get(position);
          builder.append(entity.getId());
          builder.append(",");
        }
        deleteId = builder.toString();
      } else {
        deleteId = dataList.get(positions.get(0)).getId();
      }
      saveLocalLog("---deleteId: " + deleteId);

      DubDeleteEntity dubDeleteEntity = new DubDeleteEntity();
      dubDeleteEntity.setId(deleteId);
      dubDeleteEntity.setScn("bc_wk");
      presenter.deleteDubs(dubDeleteEntity, lifecycleOwner);
    }
  }

  /**
   * Restores the normal toolbar: the edit button shows, the operation buttons hide, and the
   * select-all label is reset.
   */
  private void exitEditMode() {
    isEditMode = false;
    checkAllBtn.setTitleParas("全选", resolution.px2sp2px(37.440002F));
    topEditBtn.setVisibility(View.VISIBLE);
    topOperateBtnLayout.setVisibility(View.GONE);
    if (deleteBtn.getVisibility() == View.VISIBLE) {
      deleteBtn.setVisibility(View.INVISIBLE);
    }

    adapter.setEditMode(isEditMode);
  }

  /**
   * When offline, it only shows a toast and leaves `page` unchanged. `isLoadingMore` is set before
   * the request so that further idle scroll events do not start a second load. `showDubDramaList`
   * clears it again. The pre-increment means that after page 1 the request asks for page 2.
   */
  private void loadMore() {
    if (!NetworkUtil.isConnected(ZalneNiaApplication.getContext())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络链接");
      saveLocalLog("---getMoreData---noNet--");
      return;
    }
    isLoadingMore = true;
    saveLocalLog("---getMoreData-----mPage: " + page);
    showLoading();
    presenter.loadDubDramaList(id, ++page, 20, lifecycleOwner);
  }

  /**
   * Checks the network and the position bounds before reading the item, then opens the player with
   * the current page and the item id.
   */
  private void openItem(int position) {
    if (!NetworkUtil.isConnected(ZalneNiaApplication.getContext())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_toast_tip_text));
      return;
    }
    if (adapter == null || position >= adapter.getItemCount()) {
      return;
    }
    BabyCenterCommonItemEntity entity = adapter.getData().get(position);
    ParentRouter.openSingDubPlayer(currentPage, entity.getId());
  }

  private void initAdapter() {
    adapter = new BabyCenterHistoryListAdapter(this);
    adapter.setItemListener(itemListener);
    contentList.setAdapter(adapter);
  }

  /**
   * Two spans with horizontal orientation give two rows that scroll sideways. Load-more checks run
   * only when the scroll state changes, not on each scroll step.
   */
  private void initRecyclerView() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL,
        false);
    contentList.setLayoutManager(gridLayoutManager);
    contentList.addItemDecoration(
        new CommonGridSpacingItemDecoration(2, resolution.px2dp2pxWidth(43.2F),
            resolution.px2dp2pxHeight(18.720001F)));
    contentList.setHasFixedSize(true);
    contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        checkLoadMore(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  /**
   * A partial selection is deleted at once. A full selection first asks for confirmation, and only
   * the right button deletes the whole collection; the other callbacks do nothing.
   */
  private void onDeleteClick() {
    if (!isEditMode) {
      return;
    }

    List<Integer> positions = adapter.getSelectedPositions();
    if (positions.isEmpty()) {
      return;
    }

    allDeleted = adapter.isAllSelected();
    if (!allDeleted) {
      deleteSelected(positions);
    } else {
      showClearConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
        @Override
        public void onLeft() {

        }

        @Override
        public void onRight() {
          deleteCollection();
        }

        @Override
        public void onFinish() {

        }
      });
    }
  }

  /**
   * Hides the edit button, shows the select-all, delete and done row, and switches the adapter
   * into selection mode.
   */
  private void enterEditMode() {
    isEditMode = true;
    topEditBtn.setVisibility(View.GONE);
    topOperateBtnLayout.setVisibility(View.VISIBLE);

    adapter.setEditMode(isEditMode);
  }

  /**
   * After deleting everything, the screen closes 800 ms later. Otherwise the selected rows are
   * removed from the adapter. The posted event also reaches this activity's own subscriber, so it
   * sets `needRefresh` and causes a reload on the next `onResume`.
   */
  private void onDeleteFinished() {
    if (allDeleted) {
      rootLayout.postDelayed(new Runnable() {
        @Override
        public void run() {
          finish();
        }
      }, 800);
    } else {
      adapter.deleteSelected();
    }
    EventBus.getDefault().post(new TextHolder());
  }

  @Override
  public void showDubDramaList(HttpListResult<DubRecordDramaEntity> dubDramaListHttpListResult) {
    // Cleared before the null check, so a new load can start even when this result is empty.
    isLoadingMore = false;
    if (dubDramaListHttpListResult == null) {
      return;
    }

    List<DubRecordDramaEntity> dubDramaDataList = dubDramaListHttpListResult.getData();

    // This local `page` shadows the field; `this.page` below is the request counter.
    BaseEntity.Page page = dubDramaListHttpListResult.getPage();
    if (page != null) {
      hasMore = page.isHasMore();
      saveLocalLog("---renderDubDramaList--mHasMore: " + hasMore);
    }
    // An empty page returns here, leaving the adapter as it was while `hasMore` is already
    // updated.
    if (dubDramaDataList == null || dubDramaDataList.isEmpty()) {
      return;
    }
    List<BabyCenterCommonItemEntity> babyCenterCommonItemEntities = new ArrayList<>();
    for (int i = 0; i < dubDramaDataList.size(); i++) {
      BabyCenterCommonItemEntity babyCenterCommonItemEntity = new BabyCenterCommonItemEntity();
      // Each record is mapped to a grid item with fixed menu, count and entrance values, copying
      // only the cover, drama, ip, id and video fields.
      babyCenterCommonItemEntity.setIpName(""); // ip名称为空
      babyCenterCommonItemEntity.setSeasonName("");
      babyCenterCommonItemEntity.setLeftMenu(3);
      babyCenterCommonItemEntity.setTopMenu(0);
      babyCenterCommonItemEntity.setCollectNumber(0);
      babyCenterCommonItemEntity
          .setEntrance(1006); // 设置宝贝中心入口类型

      babyCenterCommonItemEntity.setCoverUrl(dubDramaDataList.get(i).getCoverUrl());

      babyCenterCommonItemEntity.setBcDramaId(dubDramaDataList.get(i).getBcDramaId());
      babyCenterCommonItemEntity.setBcDramaTitle(dubDramaDataList.get(i).getBcDramaTitle());

      babyCenterCommonItemEntity.setBcIpId(dubDramaDataList.get(i).getBcIpId());
      babyCenterCommonItemEntity.setBcIpTitle(dubDramaDataList.get(i).getBcIpTitle());

      babyCenterCommonItemEntity.setId(dubDramaDataList.get(i).getId());
      babyCenterCommonItemEntity.setVideoId(dubDramaDataList.get(i).getVideoId());
      babyCenterCommonItemEntities.add(babyCenterCommonItemEntity);
    }
    if (babyCenterCommonItemEntities.isEmpty()) {
      ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "当前集已被禁看，暂无收藏内容");
      this.finish();
      return;
    }
    // Page 1 replaces the whole list; later pages are appended to it.
    if (this.page > 1) {
      adapter.addData(babyCenterCommonItemEntities);
    } else {
      adapter.setData(babyCenterCommonItemEntities);
    }
  }

  @Override
  public void hideLoading() {
    loadingView.stop();
  }

  @Override
  public void onDubDramaListError() {

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_baby_center_dub_video_list);
    ButterKnife.bind(this);
    // Injection runs before `initView`, which shows `title`, and before `initData`, which requests
    // by `id`.
    ARouter.getInstance().inject(this);
    EventBus.getDefault().register(this);
    // Computed before `initView`, because the list margin uses it.
    topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
    initView();
    initData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCustomEvent(TextHolder customEvent) {
    saveLocalLog("---DubUpdateEvent---");
    needRefresh = true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    needRefresh = false;
    // Unregistering here matches the registration in `onCreate`, so no events arrive after the
    // screen is destroyed.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is cleared before reloading, so one event causes one reload.
    if (needRefresh) {
      needRefresh = false;
      refreshData();
    }
  }

  @Override
  public void onDubsDeleted(MsgInfo msgInfo) {
    // A null result is ignored and leaves the list and selection as they were.
    if (msgInfo != null) {
      onDeleteFinished();
    }
  }

  @Override
  protected void refreshData() {
    // The token is fetched again on each refresh.
    token = getToken();
    notContentWidget.setVisibility(View.GONE);
    if (NetworkUtil.isConnected(this)) {
      removeNetErrorView();
      // Resetting `page` makes the next result replace the adapter data instead of being appended.
      page = 1;
      presenter.loadDubDramaList(id, 1, 20, lifecycleOwner);
    } else {
      // When offline, the edit button and list are hidden and the network error view is shown in
      // their place.
      topEditBtn.setVisibility(View.INVISIBLE);
      contentList.setVisibility(View.INVISIBLE);
      showNetErrorView();
    }
  }

  @Override
  public void showLoading() {
    loadingView.start();
  }
}
