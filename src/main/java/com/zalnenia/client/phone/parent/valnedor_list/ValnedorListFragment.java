/*
 * A list screen that loads the user's recent listening items through a LatelyListPresenter in
 * pages of 300 and shows filter conditions in a strip above the list. It also lets the user select
 * items in edit mode and add them to a listen list. initData calls getData, and the presenter
 * answers through the ValnedorView methods: onScreensLoaded, onConfigLoaded, onAppListLoaded,
 * onPageUpdated and onCommonListLoaded. onAppListLoaded keeps requesting the next page while the
 * server reports more, and scrolling to the bottom can also request one. Choosing a filter writes
 * into listDataMap and hintMap through putCondition, then refreshData restarts from page 1 with
 * the cursor cleared. pageIndex, lastTitle, isLoading2 and hasMore are shared by every loading
 * path.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.ValnedorCommonListAdapter;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.ScreenTypeAdapter;
import com.zalnenia.client.phone.parent.valnedor_list.dialog.EpisodeOperateDialog;
import com.zalnenia.client.phone.parent.valnedor_list.presenter.LatelyListPresenter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.parent.CommonPlayEditControlNavigateBar;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.valnedor.ScreenEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.binding.LastlyListDataValnedorBinding;
import app.valnedor.ValnedorView;
import app.listener.OnItemClickListener;
import app.parent.callback.FumigationListCallback;

/**
 * Implements ValnedorView so that the presenter created in initViews can push its results back
 * through the on...Loaded and page callbacks below.
 */
public class ValnedorListFragment extends BaseValnedorListActivity<LastlyListDataValnedorBinding>
    implements
        ValnedorView {
  /**
   * Set in onAttach from the host context. Every method here null-checks it and falls back to a
   * default when it is absent, for example getCurrentTypeCode returns 0.
   */
  private FumigationListCallback callback;
  /**
   * Created in initViews. getData, refreshData and loadNextPage all return without requesting
   * while it is still null.
   */
  private LatelyListPresenter presenter;
  //是否曾经滑动过折叠
  private boolean isCollapsedTitleShown = false;
  //是否可以加载更多
  private boolean hasMore = true;
  //加载更多页码
  private int pageIndex = 0;
  //是否正在加载更多
  private boolean isLoading2 = false;
  //上次请求加载更多的游标
  private String lastTitle;
  private AppBarState appBarState = AppBarState.IDLE;
  //是否初次请求
  private boolean isFirstPageRequest = false;
  /**
   * Set when the filter list comes back empty, so the next onResume calls getData again instead of
   * restoring position or collect state.
   */
  private boolean needRefreshPage = false;
  /**
   * Chooses what the retry listener does: 0 re-runs getData, which loads filters and list, while 1
   * only reloads the list through refreshData.
   */
  private int noDataType = 0;//0-筛选条件为空、1-列表为空
  private ScreenTypeAdapter screenTypeAdapter;
  /**
   * Gates the app bar offset listener, so the collapsed hint bar only appears once filter
   * conditions exist.
   */
  public boolean screenDataLoaded = false;//是否筛选条件数据已请求回来



  /**
   * Asks the adapter to update the collect flags of its rows after a batch add. Does nothing
   * before the adapter exists.
   */
  private void notifyAdapterChanged(boolean newIsCollBool) {
    if (adapter != null) {
      adapter.updateCollBoolAction();
    }
  }

  /**
   * Reads the current IP filter from listDataMap, which onConfigLoaded supplies and putCondition
   * edits. An empty string comes back only when the map itself is missing; a missing key yields
   * null from Map.get.
   */
  private String getIpId() {
    if (listDataMap == null) {
      return "";
    }
    return listDataMap.get("ipId");
  }

  /**
   * Same lookup as getIpId for the "period" filter.
   */
  private String getPeriod() {
    if (listDataMap == null) {
      return "";
    }
    return listDataMap.get("period");
  }

  /**
   * Forwards to the host whether to show or hide the floating music view. refreshEditUi passes
   * true and onEditState passes false.
   */
  private void setEditMode(boolean isEditing) {
    if (callback != null) {
      callback.notifyShowOrHideFloatMusicView(isEditing);
    }
  }

  /**
   * Switches the filter adapter's layout to the content type chosen in the type filter (1, 2 or 3
   * in setScreenTypeListener).
   */
  private void setScreenType(int type) {
    if (screenTypeAdapter != null) {
      screenTypeAdapter.refreshScreenType(type);
    }
  }

  /**
   * Id of the item the host is currently playing, or 0 without a host. It is sent with every list
   * request and used by onResume to restore the selected position.
   */
  private int getCurrentTypeCode() {
    if (callback == null) {
      return 0;
    }
    return callback.getCurrentPlayingId();
  }

  /**
   * Same lookup as getIpId for the "rssType" filter.
   */
  private String getRssType() {
    if (listDataMap == null) {
      return "";
    }
    return listDataMap.get("rssType");
  }

  /**
   * Called only for page 1 from onPageUpdated, so the navigation bar shows the total from the
   * first response.
   */
  private void setPlayCount(int total) {
    saveLocalLog("---setControlNavigationBarPlayCountData---count: " + total);
    if (binding == null) {
      return;
    }
    binding.navigationBar.setData(total);
  }

  /**
   * Cursor sent with each request. getData and refreshData reset lastTitle to an empty string
   * before page 1, and onAppListLoaded stores a new value from each non-empty page.
   */
  private String getLastTitle() {
    return TextUtil.renderString(lastTitle);
  }

  /**
   * Runs these checks in order before adding anything. If the adapter's stored all-selected flag
   * is off but computing over the rows says every row is selected, it shows has_choice_yet and
   * stops. An empty selection, no network, or a missing VIP flag (which tells the host the
   * membership expired) also stop it.
   */
  private void onAddSelectedClick() {
    if (adapter == null) {
      return;
    }
    if (!adapter.isAllSelected() && adapter.computeAllSelected()) {
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.has_choice_yet));
      return;
    }
    List<Integer> positions = adapter.getSelectedPositions();
    if (positions.isEmpty()) {
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.not_choice_yet));
      return;
    }
    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
      return;
    }
    if (!UserConfigHelper.isVipFlagSet()) {
      if (callback != null) {
        callback.onMemberExpired();
      }
      return;
    }
    // Recomputed here and carried through the presenter back into onCommonListLoaded.
    boolean isAllCheck = adapter.computeAllSelected();
    saveLocalLog("--");
    addSelectedToList(positions, isAllCheck);
  }

  /**
   * Presenter result of a batch add. It broadcasts the added ids as collected, then leaves edit
   * mode by switching the bar to PLAY and calling finishEditing. The loading shown in
   * addSelectedToList is hidden here.
   */
  @Override
  public void onCommonListLoaded(boolean isAllCheck, List<CommonEntity> addedList) {
    reportPlayListClick("add_list", "");
    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.add_list_text));
    refreshCollectState(true, collectIds(addedList));
    hideLoading();
    notifyAdapterChanged(isAllCheck);
    // 退出编辑
    binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
    finishEditing();
  }

  /**
   * Stores the argument directly in the inherited typeName field of the new instance.
   */
  public static ValnedorListFragment newInstance(String argument) {
    ValnedorListFragment root = new ValnedorListFragment();
    root.typeName = argument;
    return root;
  }

  /**
   * hasMore is what the scroll listener checks before asking for another page. The total only
   * updates the play count when it belongs to page 1.
   */
  @Override
  public void onPageUpdated(boolean hasMore, int total, int page) {
    saveLocalLog(
        "---renderIsHasMore--hasMore: " + hasMore + "--total: " + total + "--page: " + page);
    this.hasMore = hasMore;
    if (page == 1) {
      setPlayCount(total);
    }
  }

  /**
   * Converts each selected row into a CommonEntity and sends them all in one MultiEntity request.
   * For example, positions [0, 3] produce two entities, built from rows 0 and 3. Both branches
   * below build the same list; a single position is just read directly.
   */
  private void addSelectedToList(List<Integer> positions, boolean isAllCheck) {
    final List<?> dataList = adapter.getDataList();
    if (dataList == null || adapter.getDataList().size() == 0) {
      return;
    }
    if (positions.isEmpty()) {
      return;
    }
    // 添加到我的听单
    showLoading();
    List<CommonEntity> adds = new ArrayList<>();
    List<AppListenVO> appEpBeans = adapter.getDataList();
    if (positions.size() > 1) {
      for (Integer position : positions) {
        CommonEntity targetData = toCommonEntity(appEpBeans.get(position));
        adds.add(targetData);
      }
    } else {
      CommonEntity targetData = toCommonEntity(appEpBeans.get(positions.get(0)));
      adds.add(targetData);
    }
    MultiEntity multiData = new MultiEntity();
    multiData.setList(adds);
    presenter.addMultiEpisodeData(multiData, isAllCheck, lifecycleOwner);
  }


  /**
   * Tells the host its listen list changed after a single-item add or remove from the dialog.
   */
  private void refreshCollectView() {
    if (callback != null) {
      callback.notifyListenListNeedFresh();
    }
  }

  /**
   * Broadcasts the new collect state for the given ids through the host, passing the constant 1
   * along with them.
   */
  private void refreshCollectState(boolean isCollect, List<Integer> idList) {
    if (callback != null) {
      callback.notifyCollectStateToOthers(isCollect, idList, 1);
    }
  }

  /**
   * Requests the page after pageIndex, using the cursor taken from the previous page and the
   * current filters. Without network it only toasts and hides loading, leaving pageIndex
   * unchanged.
   */
  private void loadNextPage(boolean isShowLoading) {
    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
      saveLocalLog("---getLatelyNextPageData---noNet--");
      hideLoading();
      return;
    }
    // Set before the null check so the scroll listener cannot start a second request.
    // onAppListLoaded clears it when the page arrives.
    isLoading2 = true;
    if (isShowLoading) {
      showLoading();
    }
    if (presenter == null) {
      isLoading2 = false;
      hideLoading();
      return;
    }
    // Incremented before the request, for example from 1 to 2 after the first page.
    // onAppListLoaded decrements it again if that page comes back empty.
    pageIndex = pageIndex + 1;
    saveLocalLog("---getLatelyNextPageData---mPage: " + pageIndex);
    presenter.loadListenList(
        getPeriod(),
        getRssType(),
        getIpId(),
        pageIndex,
        300,
        getLastTitle(),
        getCurrentTypeCode(),
        lifecycleOwner);
  }

  /**
   * Updates one row's collect flag in place after the item dialog adds or removes it, without
   * reloading the list.
   */
  private void setCurrentEpisodeIsCollBool(int position, boolean newIsCollBool) {
    saveLocalLog(
        "---setCurrentEpisodeIsCollBool--11--position: "
            + position
            + "--isCollBool: "
            + newIsCollBool);
    if (adapter != null) {
      adapter.setCurrentEpisodeCollBool(position, newIsCollBool);
    }
  }

  /**
   * Keeps the select-all button in step with the rows each time a checkbox changes.
   */
  private void syncSelectAll() {
    if (adapter != null) {
      binding.navigationBar.setIsChoiceAll(adapter.computeAllSelected());
    }
  }

  /**
   * Hides the pull-down area and clears the inherited isInitialized flag.
   */
  @Override
  protected void onLoadData() {
    if (binding == null) {
      return;
    }
    binding.pullDownContainer.setVisibility(View.GONE);
    isInitialized = false;
  }

  /**
   * Reloads the list from page 1 through refreshData after a history delete, instead of removing a
   * single row.
   */
  private void deleteEpisode(int playPosition) {
    refreshData();
  }

  /**
   * DrawableCompat.wrap may return a different object, so callers must use the returned drawable,
   * not the one passed in.
   */
  public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
    DrawableCompat.setTint(wrappedDrawable, color);
    return wrappedDrawable;
  }

  @Nullable
  @Override
  public LastlyListDataValnedorBinding getViewBindingInflater() {
    return LastlyListDataValnedorBinding.inflate(getLayoutInflater());
  }

  /**
   * Replaces both maps. The filter getters and putCondition then read and write these same
   * references.
   */
  @Override
  public void onConfigLoaded(Map<String, String> hintMap, Map<String, String> listDataMap) {
    this.hintMap = hintMap;
    this.listDataMap = listDataMap;
  }

  /**
   * Updates the button first, then the rows, so the bar and the adapter agree.
   */
  @Override
  protected void setAllSelected(boolean selectAll) {
    // 设置全选按钮状态
    binding.navigationBar.setIsChoiceAll(selectAll);
    if (selectAll) {
      adapter.selectAll();
    } else {
      adapter.unselectAll();
    }
  }

  /**
   * The button only acts if the empty view was built to show it. noDataType decides whether
   * filters are reloaded as well.
   */
  private final EmptyDataGraphicsView.OnRefreshClickListener refreshClickListener = new EmptyDataGraphicsView.OnRefreshClickListener() {
    @Override
    public void onRefreshClick() {
      saveLocalLog("---onRefresh---mNoDataType: " + noDataType);
      if (noDataType == 0) {
        getData();
      } else {
        refreshData();
      }
    }
  };

  /**
   * A null or empty filter list hides the hint bar, the filter strip and the navigation bar, and
   * shows the empty view with noDataType 0. It also marks the page for reload on the next
   * onResume.
   */
  @Override
  public void onScreensLoaded(List<ScreenEntity> screenList) {
    if (screenList == null || screenList.size() <= 0) {
      saveLocalLog("---renderScreenConditionData---error----");
      hideLoading();
      screenDataLoaded = false;
      binding.topHintFrame.setVisibility(View.GONE);
      binding.rvContentScreen.setVisibility(View.GONE);
      binding.navigationBar.setVisibility(View.GONE);
      noDataType = 0;
      needRefreshPage = true;
      showNoDataView();
      return;
    }
    hideErrorView();
    saveLocalLog("---renderScreenConditionData---success--refreshData--");
    // Cleared before adding, so repeated loads replace the filter list instead of growing it.
    screenTypeData.clear();
    screenTypeData.addAll(screenList);
    binding.rvContentScreen.setVisibility(View.VISIBLE);
    screenTypeAdapter.setData(screenTypeData);
    screenDataLoaded = true;
  }

  /**
   * Maps a chosen condition to a request parameter, then reloads from page 1. Other entity types
   * are ignored.
   */
  private void setScreenTypeListener() {
    screenTypeAdapter.setOnItemClickListener(
        new ScreenTypeAdapter.ScreenTypeListener() {
          @Override
          public void onLoginRequired(){
            saveLocalLog("---onItemClickListener--checkGoLogin---");
            if (callback != null) {
              callback.checkGoLogin();
            }
          }

          @Override
          public void onConditionSelected(
              ScreenEntity entity, ConditionEntity bean, int parentPosition, int position) {
            saveLocalLog(
                "---onItemClickListener--entity.getType(): "
                    + entity.getType()
                    + "---bean.getName: "
                    + TextUtil.renderString(bean.getName()));
            saveLocalLog("---onItemClickListener--parentIndex: " + parentPosition + "---finalPosition: " + position);
            // For example, picking a type-0 condition whose own type is 2 stores its value as
            // rssType, blanks ipId, switches the strip to layout 2, then refetches.
            switch (entity.getType()) {
              case 0:// 类型筛选
                putCondition("rssType", bean);
                if (bean.getType() == 1) {
                  saveLocalLog("---switch--video---");
                  // A null bean writes empty strings into both maps, dropping the IP filter that
                  // belonged to the previous content type.
                  putCondition("ipId", null);
                  setScreenType(1);
                } else if (bean.getType() == 2) {
                  saveLocalLog("---switch--audio---");
                  putCondition("ipId", null);
                  setScreenType(2);
                } else if (bean.getType() == 3) {
                  saveLocalLog("---switch--film---");
                  putCondition("ipId", null);
                  setScreenType(3);
                }
                refreshData();
                break;
              case 1://IP筛选
                putCondition("ipId", bean);
                refreshData();
                break;
              case 2://期号筛选
                putCondition("period", bean);
                refreshData();
                break;
            }
          }
        });
  }

  /**
   * 导航栏恢复为播放状态
   */
  private void resetNavigateBar() {
    if (binding == null) {
      return;
    }
    binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
  }

  /**
   * Reloads page 1 with the current filters through loadListenList, while getData uses
   * loadLatelyData with no filters. Edit mode is left first, even when offline.
   */
  private void refreshData() {
    // 标记退出编辑状态
    exitEditMode();
    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
      saveLocalLog("---refreshData---noNet--");
      return;
    }
    isLoading2 = false;
    showLoading();
    if (presenter == null) {
      isLoading2 = false;
      hideLoading();
      return;
    }
    lastTitle="";
    pageIndex = 1;
    // Lets the next playEpisode tell the host that the list was freshly reloaded.
    isFirstPageRequest = true;
    saveLocalLog("---refreshData---mPage: " + pageIndex);
    presenter.loadListenList(
        getPeriod(), getRssType(), getIpId(), pageIndex, 300, getLastTitle(), getCurrentTypeCode(), lifecycleOwner);
  }

  /**
   * Entry point of the first load. It reports the channel click, then fetches filters and list
   * through getData.
   */
  @Override
  protected void initData() {
    saveLocalLog("---initData---");
    reportChannelClick("最近");
    getData();
  }

  /**
   * Null-safe because loadingView is only attached in initViews.
   */
  @Override
  public void showLoading() {
    if (loadingView == null) {
      return;
    }
    loadingView.start();
  }

  @Override
  public void hideLoading() {
    if (loadingView == null) {
      return;
    }
    loadingView.stop();
  }

  /**
   * Stops any fling so the list does not keep scrolling while more data is loaded.
   */
  @Override
  public void onLoadMore() {
    binding.rvContentRecommend.stopScroll();
  }

  @Override
  public void onRefreshDone() {

  }
  /**
   * Starts from page 1 with an empty cursor, sending only the playing id. It shows loading without
   * checking the network.
   */
  private void getData() {
    saveLocalLog("---getData---");
    if (presenter == null) {
      return;
    }
    showLoading();
    lastTitle="";
    pageIndex = 1;
    isFirstPageRequest = true;
    presenter.loadLatelyData(
        1, 300, getCurrentTypeCode(), lifecycleOwner);
  }

  /**
   * Handles every page. An empty page 1 shows the empty view with noDataType 1; an empty later
   * page only undoes the page increment. A non-empty page stores its cursor and, while hasNext is
   * true, immediately requests the next page without a spinner, so the pages chain. For example,
   * with three pages: page 1 is set, page 2 is requested and appended, page 3 arrives with hasNext
   * false and hides loading.
   */
  @Override
  public void onAppListLoaded(
      final List<AppListenVO> targetList, int page, boolean hasNext) {
    saveLocalLog("---renderListData---page: " + page + "---isHasMore: " + hasNext);
    this.isLoading2 = false;
    // Loading stays visible while more pages are still being chained.
    if (!hasNext) {
      hideLoading();
    }
    if (targetList == null || targetList.size() <= 0) {
      if (page == 1) {
        binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
        binding.navigationBar.setVisibility(View.GONE);
        resetAdapter();
        noDataType = 1;
        showNoDataView();
        hideLoading();
        saveLocalLog("---renderListData---error--showNotDataErrorView--");
      } else {
        pageIndex--;
        hideLoading();
        saveLocalLog("---renderListData---error--mPage: " + pageIndex);
      }
      return;
    }
    hideErrorView();
    // Must run before loadNextPage, which reads this cursor through getLastTitle.
    lastTitle = getLastCursor(targetList);
    if (hasNext) {
      // 拉取下一页
      saveLocalLog("---renderListData---getLatelyNextPageData---");
      loadNextPage(false);
    }
    if (page == 1) {
      binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
      binding.navigationBar.setVisibility(View.VISIBLE);
      adapter.setPlaying(isAllCheckWork());
      adapter.setData(targetList);
      saveLocalLog("---renderListData---success--refreshData--");
    } else {
      // Computed before addData, because the new unselected rows would make it false. Reapplying
      // selectAll keeps an all-selection covering the appended rows.
      boolean isAll = adapter.computeAllSelected();
      adapter.setPlaying(isAllCheckWork());
      adapter.addData(targetList);
      if (isAll) {
        adapter.selectAll();
      }
      // Resets the inherited item decoration after appending, so spacing covers the new rows.
      resetItemDecoration(binding.rvContentRecommend);
      saveLocalLog("---renderListData---success--addData--");
    }
  }

  /**
   * Hides the edit bottom bar hint area and passes true to setEditMode.
   */
  @Override
  public void refreshEditUi() {
    setEditMode(true);
    hideBottomBarHintArea(binding.editBottomBar);
  }

  /**
   * Position 0 with id 0 hands the whole loaded list to the host, starting at the first row.
   */
  @Override
  public void onPlayAll() {
    // 从第一个开始播放
    reportPlayListClick("song_play", "最近");
    playEpisode(0, 0);
  }

  @Override
  public void onEditState() {
    setEditMode(false);
    showBottomBarHintArea(binding.editBottomBar);
  }

  private void openVideoPlayer(AppListenVO data) {
    saveLocalLog("---toDramaVideoPlayer---");
    if (callback != null) {
      callback.openListenItem(data);
    }
  }

  /**
   * Gives the host the full adapter list, the start position, the id, the constant 22 and the
   * fresh-load flag. The flag is then cleared, so only the first play after a page-1 load passes
   * true; without a host it stays set.
   */
  private void playEpisode(int position, int videoId) {
    if (adapter == null) {
      return;
    }
    // position 播放第几个
    // videoId 当前播放的id
    if (callback != null) {
      callback.renderAudioList(adapter.getDataList(), position, videoId,  22, isFirstPageRequest);
      isFirstPageRequest = false;
    }
  }

  /**
   * A row click needs network and a login before playing. The more button only needs network and
   * opens the item dialog.
   */
  private void setListeners() {
    adapter.setOnCheckChaneListener(
        new ValnedorCommonListAdapter.OnCheckChangeListener() {
          @Override
          public void onSelect(boolean allPlaying, int selectSize) {
            saveLocalLog("--isSelectAll: " + allPlaying + "--index: " + selectSize);
            syncSelectAll();
          }
        });
    adapter.setOnItemClickListener(
        new OnItemClickListener<AppListenVO>() {
          @Override
          public void onItemClickListener(AppListenVO data, int position) {
            saveLocalLog("--OnItemClickListener--position: " + position);
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
              ToastUtil.showShortToast(
                  ZalneNiaApplication.getInstance(),
                  ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
              return;
            }
            reportPlayListClick("song_play", "最近");
            // 播放
            if (!UserConfigHelper.isLoggedIn()) {
              if (callback != null) {
                callback.checkGoLogin();
              }
              return;
            }
            playEpisode(position, data.getId());
          }
        });
    adapter.setOnItemMoreActionClickListener(
        new OnItemClickListener<AppListenVO>() {
          @Override
          public void onItemClickListener(AppListenVO data, int position) {
            saveLocalLog("--OnItemMoreActionClickListener--position: " + position);
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
              ToastUtil.showShortToast(
                  ZalneNiaApplication.getInstance(),
                  ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
              return;
            }
            showEpisodeOperateDialog(data, position);
          }
        });
  }

  private void setBottomButtonListener() {
    binding.editBottomBar.setOnClickListener((v -> onAddSelectedClick()));
  }

  /**
   * Loads another page once scrolling stops with the last item visible, children present, no
   * request in flight and hasMore true. For example, with 300 items, last visible position 299
   * triggers page 2.
   */
  private void setScrollListener() {
    binding.rvContentRecommend.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            final LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            final int itemCount = Objects.requireNonNull(rv.getAdapter()).getItemCount();
            final int lastItemPosition = llm.findLastVisibleItemPosition();
            final int childCount = rv.getChildCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastItemPosition == itemCount - 1
                && childCount > 0
                && !isLoading2
                && hasMore) {
              showLoading();
              loadNextPage(true);
            }
          }

          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
          }
        });
  }

  /**
   * screenTypeAdapter is created before setScreenTypeListener, and presenter before any request,
   * because both are used without null checks there.
   */
  @Override
  protected void initViews() {
    super.initViews();
    presenter = new LatelyListPresenter(this);
    binding.contentLayout.addView(loadingView);
    initNonScrollRecyclerView(binding.rvContentScreen);
    // 导航栏事件触发回调
    binding.navigationBar.setOnClickEvent(clickCallback);
    //筛选项
    screenTypeAdapter = new ScreenTypeAdapter(mContext);
    screenTypeAdapter.setCompact(true);
    binding.rvContentScreen.setAdapter(screenTypeAdapter);
    setScreenTypeListener();
    // requireNonNull fails fast if the icon resource cannot be loaded. The icon is tinted with a
    // fixed color.
    binding.ivTopScreenHintFlag.setImageDrawable(
        tintDrawable(
            Objects.requireNonNull(
                ContextCompat.getDrawable(mContext, R.drawable.icon_video_screen_top_hint)),
            Color.parseColor("#231815")));
    // 顶部悬浮区域设置点击监听
    binding.topHintFrame.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.appBarLayout.setExpanded(true);
      }
    });
    initRecyclerView(binding.rvContentRecommend);
    setListeners();
    setScrollListener();
    initNonScrollRecyclerView(binding.pullDownList);
    //数据为空刷新按钮事件监听
    binding.notContentWidget.setRefreshClickListener(refreshClickListener);
    //底部添加按钮
    binding.editBottomBar.setData(
        R.drawable.icon_append_valnedor_list, "添加到我的听单");
    setBottomButtonListener();
    // 监听AppBar的状态变化
    binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {

      @Override
      public void onOffsetChanged(AppBarLayout parentAppBarLayout, int offset) {
        if (!isOnResume) {
          return;
        }
        if (!screenDataLoaded) {
          return;
        }
        if (Math.abs(offset) < parentAppBarLayout.getTotalScrollRange()) {//未完全折叠
          if (isCollapsedTitleShown) {//折叠标题曾经显示过
            binding.topHintFrame.setVisibility(View.GONE);
            isCollapsedTitleShown = false;
          }
        } else if (Math.abs(offset) == parentAppBarLayout.getTotalScrollRange()) {//完全折叠
          binding.tvTopScreenHint.setText(getTopHintMsg());
          binding.topHintFrame.setVisibility(View.VISIBLE);
          isCollapsedTitleShown = true;
        } else {
          binding.topHintFrame.setVisibility(View.GONE);
          isCollapsedTitleShown = false;
        }
      }
    });
  }

  /**
   * The host must implement FumigationListCallback, otherwise attaching throws a RuntimeException.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof FumigationListCallback) {
      this.callback = (FumigationListCallback) context;
    } else {
      throw new RuntimeException(context + " must implement ValnedorListCommonCallBack");
    }
  }


  /**
   * A pending reload takes precedence and skips the other restores. Otherwise a pending play
   * position is reselected, and a pending collect state (1 add, 2 remove) is applied once and
   * reset to -1. During the first load it is only cleared.
   */
  @Override
  public void onResume() {
    super.onResume();
    saveLocalLog("-----onResume--mIsNeedFreshPage: " + needRefreshPage);
    saveLocalLog("-----onResume--mIsNeedLocation: " + positionPending);
    saveLocalLog("-----onResume--mIsNeedNotifyState: " + collectionState);
    if (needRefreshPage) {
      needRefreshPage = false;
      getData();
    } else {
      if (positionPending) {
        saveLocalLog("--onResume--setPositionSelected--");
        positionPending = false;
        setPositionSelected(getCurrentTypeCode(), isAllCheckWork());
      }
      if (collectionState > 0) {
        if (isFirstLoad) {
          collectionState = -1;
          return;
        }
        if (collectionState == 1) { // 添加
          collectionState = -1;
          notifyCollectionState(pendingIds, true);
        } else if (collectionState == 2) { // 取消
          collectionState = -1;
          notifyCollectionState(pendingIds, false);
        }
      }
    }
  }

  /**
   * Leaving the screen always ends edit mode and restores the play bar, so no half-finished
   * selection is kept.
   */
  @Override
  public void onPause() {
    super.onPause();
    saveLocalLog("---onPause()--mEditState: " + isEditing);
    if (isEditing) {
      finishEditing();
      resetNavigateBar();
    }
  }

  /**
   * index and data are captured for the dialog callbacks. Add and remove update the single row and
   * notify the host, while a history delete reloads the whole list.
   */
  private void showEpisodeOperateDialog(final AppListenVO data, final int index) {
    EpisodeOperateDialog episodeOperateDialog = EpisodeOperateDialog.newInstance(mContext, lifecycleOwner, data, 22);
    episodeOperateDialog.setOnClickListen(
        new EpisodeOperateDialog.OnEpisodeOperateListener() {
          @Override
          public void onAdded() {
            reportPlayListClick("add_list", "");
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.add_list_text));
            setCurrentEpisodeIsCollBool(index, true);
            refreshCollectView();
            refreshCollectState(true, toArrayList(data.getId()));
          }

          @Override
          public void onPlayVideo() {
            openVideoPlayer(data);
          }

          @Override
          public void onHistoryDeleted() {
            saveLocalLog("---deleteCurrentEpisode---");
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已删除");
            deleteEpisode(index);
          }

          @Override
          public void onLoginRequired() {
            if (callback != null) {
              callback.onMemberExpired();
            }
          }

          @Override
          public void onDeleted() {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
            setCurrentEpisodeIsCollBool(index, false);
            refreshCollectView();
            refreshCollectState(false, toArrayList(data.getId()));
          }
        });
    episodeOperateDialog.show(getChildFragmentManager(), "EpisodeOperateDialog");
  }

  /**
   * Host's isXTPlaying, or false without a host. It is fed to adapter.setPlaying and to position
   * restore in onResume.
   */
  private boolean isAllCheckWork() {
    if (callback == null) {
      return false;
    }else {
      return callback.isXTPlaying();
    }
  }

  /**
   * Null-safe because the view result callbacks can arrive after the binding is gone.
   */
  private void hideErrorView() {
    if (binding == null) {
      return;
    }
    saveLocalLog("---removeErrorView---");
    binding.notContentWidget.hide();
  }

  /**
   * The empty view is built with its refresh button disabled. The noDataType set by the caller
   * only affects the log and the retry listener.
   */
  private void showNoDataView() {
    if (binding == null) {
      return;
    }
    saveLocalLog("---showNotDataErrorView---mNoDataType: " + noDataType);
    EmptyDataGraphicsView.EmptyConfig config = new EmptyDataGraphicsView.EmptyConfig.Builder().setImgRes(R.drawable.parent_valnedor_no_data)
        .setNeedRefresh(false).setTips("看完动画后，再来熏听哦").build();
    binding.notContentWidget.show(config);
  }

  /**
   * Does nothing unless edit mode is active. Otherwise it ends editing and restores the play bar.
   */
  private void exitEditMode() {
    //退出编辑模式
    if (isEditing) {
      //点击退出编辑模式
      finishEditing();
      //恢复播放模式
      resetNavigateBar();
    }
  }

  /**
   * The value goes into listDataMap for request parameters and the name into hintMap for the hint
   * text. The ensure calls create the maps first, so later puts never hit null. A null bean stores
   * empty strings in both maps.
   */
  private void putCondition(String key, ConditionEntity bean) {
    //筛选条件参数
    ensureHashHintMap();
    listDataMap.put(key, bean == null ? "" : TextUtil.renderString(bean.getValue()));
    //筛选条件提示
    ensureLinkedHintMap();
    hintMap.put(key, bean != null ? TextUtil.renderString(bean.getName()) : "");
  }

  /**
   * Three app bar positions; the appBarState field starts at IDLE.
   */
  public enum AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
  }
}
