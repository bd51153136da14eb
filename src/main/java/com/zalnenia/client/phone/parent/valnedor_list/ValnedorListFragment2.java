/*
 * Shows the user's saved listening list as pages of up to 200 items, with a horizontal banner row
 * above it, an edit mode for deleting several items at once, and playback handed to the host. The
 * presenter is created in initViews. refreshData and loadNextPage send it the page number, a
 * cursor and the host's playing id. Results come back through the BannerView2 callbacks, mainly
 * onAppListLoaded and onPageUpdated, which update the adapter, the cursor, page and hasMore. The
 * host context must implement FumigationListCallback; onAttach stores it, and it receives play,
 * login and collect-state calls. Every onResume reloads from page 1, and onPause leaves edit mode.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.ValnedorCommonListAdapter;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.SssBannerAdapter;
import com.zalnenia.client.phone.parent.valnedor_list.dialog.EpisodeOperateDialog;
import com.zalnenia.client.phone.parent.valnedor_list.presenter.ValnedorBannerPresenter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.parent.CommonPlayEditControlNavigateBar;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.parent.callback.FumigationListCallback;
import app.valnedor.BannerView2;
import app.binding.ListenListDataValnedorBinding;
import app.listener.OnItemClickListener;

/**
 * 我的-听单
 */
public class ValnedorListFragment2 extends BaseValnedorListActivity<ListenListDataValnedorBinding> implements BannerView2 {

    /**
     * Only setNeedFresh sets this and onResume logs it; onResume reloads whatever its value.
     */
    private boolean needFreshData = false;
    /**
     * Holds the last value from onPageUpdated; the scroll listener asks for another page only
     * while this is true.
     */
    private boolean hasMore = true;
    /**
     * Page last requested. refreshData sets it to 1, loadNextPage increments it before each
     * request, and an empty later page in onAppListLoaded moves it back by one.
     */
    private int page = 0;
    /**
     * Cursor sent as the keyword argument. refreshData clears it, and each non-empty page replaces
     * it with getLastCursor of that page.
     */
    private String lastPageKey;
    /**
     * Raised while a next-page request is outstanding and cleared in onAppListLoaded, so the
     * scroll listener cannot request the same page twice.
     */
    private boolean loadingNextPage = false;
    private ValnedorBannerPresenter presenter;
    private FumigationListCallback callback;
    private SssBannerAdapter bannerAdapter;

    /**
     * Retry action of the empty-data widget; it reloads the list from page 1.
     */
    private final EmptyDataGraphicsView.OnRefreshClickListener refreshListener = new EmptyDataGraphicsView.OnRefreshClickListener() {
        @Override
        public void onRefreshClick() {
            saveLocalLog("---onRefresh---");
            refreshData();
        }
    };

    /**
     * Handles banner events: the row is hidden once the adapter reports it empty, a click logs the
     * event with typeName and opens the album detail, and closing a banner stores its attr key
     * through the presenter.
     */
    private final SssBannerAdapter.BannerActionListener bannerListener = new SssBannerAdapter.BannerActionListener() {
        @Override
        public void onEmpty() {
            binding.sssBannerRecyclerView.setVisibility(View.GONE);
        }

        @Override
        public void onItemClick(SssBannerEntity listBean) {
            EventLogReporter.getInstance().sendClickFields1(TextUtil.renderString(typeName), "relisten_home", "button", "banner");
            ParentRouter.openAlbumDetail(listBean.getAudioId(), typeName);
        }

        @Override
        public void onCloseClick(SssBannerEntity listBean) {
            presenter.saveCloseAttrKey(listBean.getAttrKey());
        }
    };

    /**
     * Passes the whole adapter list to the host's renderAudioList, together with the start
     * position and the id of the item to play. onPlayAll calls this with 0 for both.
     */
    private void toPlay(int position, int currentId) {
        saveLocalLog("---toPlay---");
        if (adapter == null) {
            return;
        }
        if (callback != null) {
            callback.renderAudioList(adapter.getDataList(), position, currentId, 23, false);
        }
    }

    /**
     * Removes items from the adapter and pushes the remaining count to the navigation bar. With
     * isRefreshData it also leaves edit mode, hides the bar and shows the empty view.
     */
    private void setEditState(boolean isRefreshData) {
        if (adapter != null) {
            adapter.deleteItems(isRefreshData);
            int dataCount = adapter.getDataCount();
            updatePlayCount(dataCount);
        }
        binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
        if (isRefreshData) {
            isEditing = false;
            hideControlBar();
            showEmptyView();
        }
    }

    /**
     * Keeps the navigation bar's select-all box in step with the adapter; it runs after every
     * check change.
     */
    private void updateSelectAllState() {
        if (adapter != null) {
            boolean isSelectAll = adapter.computeAllSelected();
            binding.navigationBar.setIsChoiceAll(isSelectAll);
        }
    }

    /**
     * Selected positions index into adapter.getDataList(). onDeleteClick has already rejected an
     * empty selection, and the early returns here repeat that guard.
     */
    private void deleteSelected(List<Integer> selectedPositions, boolean isAllSelect) {
        if (adapter.getDataList() == null || adapter.getDataList().size() == 0) {
            return;
        }
        if (selectedPositions.isEmpty()) {
            return;
        }
        showLoading();


        List<CommonEntity> selectData = new ArrayList<>();
        List<AppListenVO> list = adapter.getDataList();
        // Both branches build one entity per selected position; the single-item branch just reads
        // index 0 directly.
        if (selectedPositions.size() > 1) {
            for (Integer position : selectedPositions) {
                AppListenVO album = list.get(position);
                selectData.add(toCommonEntity(album));
            }
        } else {
            AppListenVO vo = list.get(selectedPositions.get(0));
            selectData.add(toCommonEntity(vo));
        }

        MultiEntity entity = new MultiEntity();
        // When all items are selected, the request carries a null list plus the all-select flag
        // instead of the individual entities. selectData is still passed next to it.
        entity.setList(isAllSelect ? null : selectData);
        // The outcome arrives in onCommonEntitiesLoaded, which reloads the list and clears the
        // loading indicator shown above.
        presenter.deleteMultiEpisodeData(entity, isAllSelect, selectData, lifecycleOwner);
    }

    /**
     * Checks run in a fixed order: a selection must exist, the network must be up, and the VIP
     * flag must be set. Without the flag the host's checkGoLogin runs and nothing is deleted.
     */
    private void onDeleteClick() {
        if (adapter == null) {
            return;
        }
        List<Integer> list = adapter.getSelectedPositions();
        if (list.isEmpty()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.not_choice_yet));
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
            return;
        }
        if (!UserConfigHelper.isVipFlagSet()) {
            if (callback != null) {
                callback.checkGoLogin();
            }
            return;
        }
        deleteSelected(list, adapter.computeAllSelected());
    }

    /**
     * The position is not used; the whole list is reloaded from page 1.
     */
    private void onDeleteDone(int position) {
        refreshData();
    }

    private void hideControlBar() {
        if (binding == null) {
            return;
        }
        binding.navigationBar.setVisibility(View.GONE);
    }

    private String getKeyword() {
        return TextUtil.renderString(lastPageKey);
    }

    /**
     * Restarts paging by resetting page and cursor before the request, so the call always asks for
     * page 1 with a cleared cursor. A reply reporting page 1 replaces the adapter data instead of
     * appending to it.
     */
    private void refreshData() {
        saveLocalLog("---getData---");
        if (presenter == null) {
            return;
        }

        showLoading();

        page = 1;
        lastPageKey = "";

        presenter.loadListenList(1, 200, getKeyword(), getCurrentCount(), lifecycleOwner);
    }

    /**
     * isShowLoading is false when onAppListLoaded chains a request; in that case the indicator is
     * still running from the earlier request.
     */
    private void loadNextPage(boolean isShowLoading) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
            saveLocalLog("---getListenNextPageData---noNet--");
            hideLoading();
            return;
        }
        // The flag goes up before the presenter check, and the null branch lowers it again so
        // scrolling is not blocked from loading.
        loadingNextPage = true;
        if (isShowLoading) {
            showLoading();
        }

        if (presenter == null) {
            loadingNextPage = false;
            hideLoading();
            return;
        }
        // Right after refreshData the page is 1, so the first call here asks for page 2.
        page++;
        saveLocalLog("---getListenNextPageData---mPage: " + page);
        presenter.loadListenList(page, 200, getKeyword(), getCurrentCount(), lifecycleOwner);
    }

    private void removeErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.hide();
    }

    /**
     * Returns the host's current playing id, or 0 when there is no host callback.
     */
    private int getCurrentCount() {
        if (callback == null) {
            return 0;
        }
        return callback.getCurrentPlayingId();
    }

    /**
     * True only while the host reports isXTPlaying; each loaded page passes this to
     * adapter.setPlaying.
     */
    private boolean isSelectable() {
        return callback != null && callback.isXTPlaying();
    }

    /**
     * The presenter is used without a null check, so initViews must already have run.
     */
    private void loadBannerData() {
        saveLocalLog("---getSssBannerData()---");
        presenter.loadSssBanners(lifecycleOwner);
    }

    private void bindDeleteClick() {
        binding.editBottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick();
            }
        });
    }

    /**
     * Loads the next page when scrolling stops on the last item.
     */
    private void initScrollListener() {
        binding.recommendRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // requireNonNull throws if the list has no adapter or no layout manager, and the
                // cast expects a LinearLayoutManager.
                int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                int lastVisibleItem = Objects.requireNonNull(layoutManager).findLastVisibleItemPosition();
                // On an empty list, itemCount - 1 and findLastVisibleItemPosition are both -1.
                // Only the childCount > 0 test below stops an empty list from starting a load.
                int childCount = recyclerView.getChildCount();
                // 滑动停止且已到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 1 && childCount > 0) {
                    // Both flags must allow it: no request already in flight, and the last
                    // onPageUpdated reported more data.
                    if (!loadingNextPage && hasMore) {
                        showLoading();
                        loadNextPage(true);
                    }
                }
            }
        });
    }

    /**
     * typeName is used later for the banner click log and for opening the album detail.
     */
    public static ValnedorListFragment2 newInstance(String typeName) {
        ValnedorListFragment2 fragment = new ValnedorListFragment2();
        fragment.typeName = typeName;
        return fragment;
    }

    /**
     * The floating music view is shown when the edit UI is refreshed (true) and hidden when edit
     * mode starts (false).
     */
    private void notifyPlayState(boolean isPlay) {
        if (callback != null) {
            callback.notifyShowOrHideFloatMusicView(isPlay);
        }
    }

    private void resetControlBar() {
        if (this.binding == null) {
            return;
        }
        this.binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
    }

    /**
     * Updates the bar's select-all box first, then selects or clears every row. The adapter must
     * already exist.
     */
    @Override
    protected void setAllSelected(boolean selected) {
        binding.navigationBar.setIsChoiceAll(selected);
        if (selected) {
            adapter.selectAll();
        } else {
            adapter.unselectAll();
        }
    }

    /**
     * The count comes from the total in onPageUpdated for page 1, or from the adapter size after
     * items are removed.
     */
    private void updatePlayCount(int count) {
        saveLocalLog("---setControlNavigationBarPlayCountData---count: " + count);
        if (this.binding == null) {
            return;
        }
        // 设置控制导航栏的数据
        this.binding.navigationBar.setData(count);
    }

    /**
     * Opens the per-item action sheet. The position is captured for onDeleteDone, which does not
     * use it.
     */
    private void showOperateDialog(AppListenVO vo, int position) {
        saveLocalLog("---showBottomOperateDialog---");
        EpisodeOperateDialog dialog = EpisodeOperateDialog.newInstance(mContext, lifecycleOwner, vo, 23);
        dialog.setOnClickListen(new EpisodeOperateDialog.OnEpisodeOperateListener() {
            @Override
            public void onPlayVideo() {
                playDrama(vo);
            }

            @Override
            public void onAdded() {

            }

            @Override
            public void onDeleted() {
                deleteCurrentEpisode();
            }

            @Override
            public void onHistoryDeleted() {

            }

            @Override
            public void onLoginRequired() {
                if (callback != null) {
                    callback.checkGoLogin();
                }
            }


            // Runs when the dialog reports onDeleted. Nothing is sent from here; it shows a toast,
            // reloads the list, and passes the item's ids to the host as no longer collected.
            private void deleteCurrentEpisode() {
                saveLocalLog("---deleteCurrentEpisode---");
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
                onDeleteDone(position);
                if (callback != null) {
                    callback.notifyCollectStateCanceled(ValnedorListFragment2.this.toIdList(vo));
                }
            }
        });
        dialog.show(getChildFragmentManager(), "EpisodeOperateDialog");
    }

    /**
     * Has no refresh button (setNeedRefresh(false)), so leaving this state takes a reload from
     * elsewhere, such as onResume.
     */
    private void showEmptyView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---showErrorView---");
        EmptyDataGraphicsView.EmptyConfig config = new EmptyDataGraphicsView.EmptyConfig.Builder()
                .setImgRes(R.drawable.parent_valnedor_no_data)
                .setNeedRefresh(false)
                .setTips("我的听单暂时还没有内容哦")
                .build();
        binding.notContentWidget.show(config);
    }

    private void playDrama(AppListenVO vo) {
        saveLocalLog("---toDramaVideoPlayer---");
        if (callback != null) {
            callback.openListenItem(vo);
        }
    }


    /**
     * Called after deleteMultiEpisodeData. It clears loading and edit mode, returns the bar to
     * PLAY, reloads page 1 and sends the deleted ids to the host.
     */
    @Override
    public void onCommonEntitiesLoaded(boolean success, List<CommonEntity> list) {
        hideLoading();

        finishEditing();

        this.binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);

        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
        refreshData();
        if (callback != null) {
            callback.notifyCollectStateCanceled(this.toIdList(list));
        }

    }

    /**
     * Applies one page of results. Non-empty data updates the cursor and then replaces or appends
     * rows. Empty data shows the empty state on page 1, or steps page back on later pages.
     */
    @Override
    public void onAppListLoaded(List<AppListenVO> list, int page, boolean isLatelyNextPageDataLoaded) {
        saveLocalLog("---renderListData---page: " + page);

        // When the presenter asks for another page right away, the indicator stays on across the
        // chained request.
        if (!isLatelyNextPageDataLoaded) {
            hideLoading();
        }

        loadingNextPage = false;

        if (list != null && !list.isEmpty()) {
            removeErrorView();

            // The cursor must be updated before the chained loadNextPage below, which reads it
            // through getKeyword.
            lastPageKey = getLastCursor(list);

            // Chained requests go out without a new indicator, so pages keep arriving until a
            // reply comes without this flag.
            if (isLatelyNextPageDataLoaded) {
                saveLocalLog("---renderListData---getLatelyNextPageData---");

                loadNextPage(false);
            }

            // Page 1 replaces everything and makes the navigation bar visible again.
            if (page == 1) {
                binding.navigationBar.setVisibility(View.VISIBLE);
                adapter.setPlaying(isSelectable());
                adapter.setData(list);
                saveLocalLog("---renderListData---success--refreshData--");
            } else {
                // 追加数据前记录是否全选
                boolean isSelectAll = adapter.computeAllSelected();
                // Example: with all 200 rows of page 1 selected, addData appends 200 unselected
                // rows. selectAll below then re-selects all 400, so select-all survives the
                // append.
                adapter.setPlaying(isSelectable());
                adapter.addData(list);
                if (isSelectAll) {
                    adapter.selectAll();
                }

                // The item decoration is reset after the rows are appended.
                resetItemDecoration(binding.recommendRecyclerView);
                saveLocalLog("---renderListData---success--addData--");
            }
        } else {
            // An empty first page clears the adapter, hides the bar and shows the empty view.
            if (page == 1) {
                binding.navigationBar.setVisibility(View.GONE);
                resetAdapter();
                showEmptyView();
                saveLocalLog("---renderListData---error--showNotDataErrorView--");
            } else {
                // Example: page was raised to 3 and page 3 came back empty, so it returns to 2 and
                // the next scroll asks for 3 again.
                this.page = this.page - 1;
                saveLocalLog("---renderListData---error--mPage: " + this.page);
            }
        }
    }

    @Override
    public void onBannersLoaded(List<SssBannerEntity> list) {
        // The row starts hidden in initViews and becomes visible only when banners arrive.
        binding.sssBannerRecyclerView.setVisibility(View.VISIBLE);

        bannerAdapter.setData(list);
    }

    @Override
    public void onBannerIndexChanged(int index) {
        // Logs the index and hides the banner row.
        saveLocalLog("---renderSssBannerListDataError---type: " + index);

        binding.sssBannerRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPageUpdated(boolean hasMore, int total, int page) {
        saveLocalLog("---renderIsHasMore--hasMore: " + hasMore + "--total: " + total + "--page: " + page);
        // The value here is what the scroll listener checks before requesting more.
        this.hasMore = hasMore;
        // Only the first page's total updates the play count, so later pages do not overwrite it.
        if (page == 1) {
            updatePlayCount(total);
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void refreshEditUi() {
        // Leaving edit mode brings the floating music view back and hides the delete bar.
        notifyPlayState(true);

        hideBottomBarHintArea(binding.editBottomBar);
    }

    @Nullable
    @Override
    public ListenListDataValnedorBinding getViewBindingInflater() {
        return ListenListDataValnedorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPlayAll() {
        reportPlayListClick("all_play", "我的听单");
        // Plays from the first row, with 0 as the current id.
        toPlay(0, 0);
    }

    @Override
    public void onEditState() {
        // Entering edit mode hides the floating music view and shows the delete bar.
        notifyPlayState(false);
        showBottomBarHintArea(binding.editBottomBar);

    }

    /**
     * Safe to call before loadingView exists; showLoading and hideLoading both do nothing when it
     * is null.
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

    public void setNeedFresh() {
        saveLocalLog("---setIsNeedFresh---");
        needFreshData = true;
    }

    /**
     * Logs the channel click and asks for banners; the list itself is loaded by onResume.
     */
    @Override
    protected void initData() {
        saveLocalLog("---initData()---");
        reportChannelClick("我的听单");
        loadBannerData();
    }

    /**
     * Builds the presenter, the banner row, the navigation bar, the empty widget and the list,
     * then wires the adapter listeners and the delete bar.
     */
    @Override
    protected void initViews() {
        super.initViews();

        lastPageKey = "";
        // Created here because loadBannerData, refreshData and loadNextPage all go through it.
        presenter = new ValnedorBannerPresenter(this);

        binding.rootLayout.addView(loadingView);

        // Hidden until onBannersLoaded delivers data.
        binding.sssBannerRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager bannerManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.sssBannerRecyclerView.setLayoutManager(bannerManager);
        binding.sssBannerRecyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_20dp), getResources().getDimensionPixelOffset(R.dimen.sw_10dp), getResources().getDimensionPixelOffset(R.dimen.sw_20dp)));
        bannerAdapter = new SssBannerAdapter(mContext);
        binding.sssBannerRecyclerView.setAdapter(bannerAdapter);
        bannerAdapter.setListener(bannerListener);

        binding.navigationBar.setOnClickEvent(clickCallback);
        binding.navigationBar.setVisibility(View.GONE);
        binding.editBottomBar.setData(R.drawable.icon_delete_36, "删除");
        binding.notContentWidget.setRefreshClickListener(refreshListener);

        // The adapter is used right after this call, so it must be set by this point.
        initRecyclerView(binding.recommendRecyclerView);
        initScrollListener();
        adapter.setOnCheckChaneListener(new ValnedorCommonListAdapter.OnCheckChangeListener() {
            @Override
            public void onSelect(boolean isSelectAll, int position) {
                saveLocalLog("--isSelectAll: " + isSelectAll + "--index: " + position);
                updateSelectAllState();
            }
        });
        // A tap plays the item only with a network connection and a logged-in user.
        adapter.setOnItemClickListener(new OnItemClickListener<AppListenVO>() {
            @Override
            public void onItemClickListener(AppListenVO album, int position) {
                saveLocalLog("--OnItemClickListener--position: " + position);
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }

                // 音频播放列表点击量
                reportPlayListClick("song_play", "我的听单");
                // A user who is not logged in is sent to the host's onMemberExpired and the item
                // is not played.
                if (!UserConfigHelper.isLoggedIn()) {
                    if (callback != null) {
                        callback.onMemberExpired();
                    }
                    return;
                }

                // 播放音频
                toPlay(position, album.getId());

            }
        });
        // The more-actions button opens the operate dialog, but only with a network connection.
        adapter.setOnItemMoreActionClickListener(new OnItemClickListener<AppListenVO>() {
            @Override
            public void onItemClickListener(AppListenVO album, int position) {
                saveLocalLog("--OnItemMoreActionClickListener--position: " + position);
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;

                }
                showOperateDialog(album, position);
            }
        });

        bindDeleteClick();
    }

    /**
     * The host context is required; any other context throws at once instead of failing later on a
     * null callback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FumigationListCallback) {
            callback = (FumigationListCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ValnedorListCommonCallBack");
        }
    }

    @Override
    public void onRefreshed() {
        hideLoading();
    }

    /**
     * Leaving the screen in edit mode ends editing and returns the bar to PLAY.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("---onPause()--mEditState: " + isEditing);
        if (isEditing) {
            finishEditing();
            resetControlBar();
        }

    }

    /**
     * Every resume reloads from page 1, whatever needFreshData holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---onResume()--mIsNeedFreshData: " + needFreshData);
        saveLocalLog("---onResume()--mIsNeedLocation: " + positionPending);
        saveLocalLog("---onResume()--mIsNeedNotifyState: " + collectionState);
        refreshData();
    }


}
