/*
 * Runs the paged film search shown in one tab of the playlist search screen and adds the films the
 * user ticks to the playlist. Requests go through doRequest with the current pageNum.
 * handleLoadResult then fills the two-column grid, shows the no-data or error view, or rolls the
 * page back when a load-more comes back empty. The adapter reports each selection change to
 * updateSelectionState, which keeps selectedFilms and the button states. The add button sends one
 * request for every selected film. On success the matching rows are marked as added and the
 * selection is cleared after a short delay. The first load result is reported once to the tab
 * container through dataLoadListener.
 */
package com.zalnenia.client.phone.parent.playlist.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.search.adapter.PlaylistSearchResultAdapter;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistSearchResultListVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.binding.PlaylistSearchContentListBinding;

public class PlaylistAddFilmSearchFragment extends BasePlaylistFragment<PlaylistSearchContentListBinding> {
    private int pageNum = 1;
    /**
     * Tab index passed to onStateChanged. The container uses it to index its per-tab flags, and 2
     * is the film tab there.
     */
    private int pageSize2 = 2;
    private PlaylistSearchResultAdapter searchAdapter;
    private boolean hasSelection = false;
    private boolean allSelected = false;
    private Set<PlaylistSearchResultListVO> selectedFilms;
    /**
     * Guards against overlapping requests. It is set before each doRequest and cleared only in
     * handleLoadResult, on both success and error.
     */
    private boolean isRequesting = false;
    /**
     * Makes sure the container hears only the first load result. Every later result hides this
     * fragment's own loading view instead.
     */
    private boolean hasNotifiedLoadComplete = false;

    /**
     * Called by the tab container while that container shows its own loading view. Unlike
     * onRefresh, it neither shows a loading view nor re-enables load more.
     */
    public void onRetry() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        pageNum = 1;
        doRequest();
    }

    public void onRefresh() {
        if (!isAdded() || isRequesting) return;

        isRequesting = true;
        pageNum = 1;
        // Load more may have been switched off by adjustLoadMoreState after the last page, so a
        // fresh search from page 1 turns it back on.
        if (searchAdapter != null) {
            searchAdapter.setEnableLoadMore(true);
        }
        showViewLoading();
        doRequest();
    }

    @Override
    protected void initViews() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(pageSize);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        searchAdapter = new PlaylistSearchResultAdapter();
        searchAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.recyclerView.setAdapter(searchAdapter);
        int margin = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
        // The 12dp side padding plus the 8dp left and right item offsets below make a 20dp outer
        // edge (12 + 8) and a 16dp gap between the two columns (8 + 8).
        binding.recyclerView.setPadding(margin, 0, margin, 0);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    // Leaves the zero offsets set by super for views that are not bound to an
                    // adapter position.
                    return;
                }
                // First row gets extra top spacing, last row extra bottom spacing
                if (isLessThan(position, spanCount)) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
                } else if (isLastPage(position, spanCount, itemCount)) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
                } else {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
                }
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });
        searchAdapter.setOnLoadMoreListener(() -> {
            // Asks for the next page only when the list already has rows, load more is on, the
            // last response said there are more pages, and no request is in flight. If that page
            // comes back empty, adjustLoadMoreState undoes the increment.
            if (searchAdapter != null && !searchAdapter.getData().isEmpty() && searchAdapter.isLoadMoreEnable() && hasMore && !isRequesting) {
                pageNum++;
                isRequesting = true;
                doRequest();
            }
        }, binding.recyclerView);
    }

    /**
     * Only reached through clearSeason, which checks that selectedFilms is not null. Empties the
     * set, unticks the rows that are not yet added, and disables the add button.
     */
    private void clearSelections() {
        selectedFilms.clear();
        searchAdapter.deselectUnaddedItems();
        binding.addButton.setEnabled(false);
    }

    /**
     * Called by the adapter's select-changed listener with its current selection.
     * isCurrentSelectedAllAdd disables select-all and schedules the selection to be cleared.
     */
    private void updateSelectionState(Set<PlaylistSearchResultListVO> selectedItems, int selectedCount,
                                      boolean isAllSelected, boolean isCurrentSelectedAllAdd) {
        this.allSelected = isAllSelected;
        this.selectedFilms = selectedItems;
        binding.selectAllButton.setText(isAllSelected ? "取消全选" : "全选");
        hasSelection = selectedCount > 0;
        binding.addButton.setEnabled(hasSelection);
        binding.selectAllButton.setEnabled(!isCurrentSelectedAllAdd);

        if (isCurrentSelectedAllAdd) {
            clearSeason();
        }
    }

    private void handleSelectAllClick() {
        if (searchAdapter == null) return;
        // allSelected is the last value the adapter reported, so a click toggles between selecting
        // all unadded rows and clearing them. The adapter then calls back into
        // updateSelectionState.
        if (allSelected) {
            searchAdapter.deselectUnaddedItems();
        } else {
            searchAdapter.selectAllUnadded();
        }
    }

    private void handleAddToPlaylistClick() {
        if (!hasSelection) {
            return;
        }
        if (selectedFilms == null) {
            return;
        }
        // When this check returns true, the add is dropped and the selection is kept.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        List<JSONObject> addFilmPY = new ArrayList<>();
        saveLocalLog("电影-添加播单数量->" + selectedFilms.size());
        for (PlaylistSearchResultListVO item : selectedFilms) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("contentId", item.getId());
            // Each film goes into the request as its own {contentId, type: 2} entry.
            dataMap.put("type", 2);
            addFilmPY.add(new JSONObject(dataMap));
        }
        filterParams = new HashMap<>();
        filterParams.put("ownId", ownId);
        filterParams.put("addSubReqList", addFilmPY);
        postAddDrama(filterParams);
        saveLocalLog( "电影-添加播单数据->" + addFilmPY);
    }

    private void postAddDrama(Map<String, Object> filterParams) {
        showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnAddDrama(filterParams, new ZalneniaObserver<PlaylistMsgInfoVo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideViewLoading();
                ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(PlaylistMsgInfoVo msgInfoVo) {
                super.onNext(msgInfoVo);
                hideViewLoading();
                // Status 1 marks the rows as added, tells playlist listeners to refresh, and shows
                // a toast. Status 2 shows the capacity dialog and keeps the selection. Status 3
                // only clears the selection. Any other status just hides the loading view.
                if (msgInfoVo != null) {
                    if (Objects.equals(msgInfoVo.getStatus(), 1)) {
                        markAddedItems();
                        EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));
                        ToastUtil.showCustomBlackToast(getActivity(), "已添加到「" + ownName + "」");
                    } else if (Objects.equals(msgInfoVo.getStatus(), 2)) {
                        new ConfirmDialog.Builder().setTitle("超出播单容量上限啦")
                                .setMessage("当前播单已达最大上限500集")
                                .setNegativeText("确定")
                                .showDialog(getChildFragmentManager(), "超出播单容量弹窗");
                    } else if (Objects.equals(msgInfoVo.getStatus(), 3)) {
                        clearSeason();
                        ToastUtil.showCustomBlackToast(getContext(), "所选内容已存在");
                    }
                } else {
                    ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Callers set pageNum before calling: 1 for a retry or refresh, incremented for load more.
     */
    private void doRequest() {
        loadSearchAddFilmList(searchKey, ownId, pageNum);
    }

    private void loadSearchAddFilmList(String searchKeyword, String affId, int pageNum) {
        RetrofitManager.getInstance().getPlaylistSearchAddFilm(searchKeyword, null, UserPrefsManager.getInstance().getUserType(),
                affId, pageNum, pageSize, new ZalneniaObserver<HttpListResult<PlaylistSearchResultListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request reaches handleLoadResult with isRefresh false, which
                        // means "not successful" there rather than a refresh.
                        handleLoadResult(false, null);
                    }

                    @Override
                    public void onNext(HttpListResult<PlaylistSearchResultListVO> filmListVOHttpListResult) {
                        super.onNext(filmListVOHttpListResult);
                        saveLocalLog( "loadSearchAddFilmList->" + filmListVOHttpListResult.toString());
                        List<PlaylistSearchResultListVO> data = filmListVOHttpListResult.getData();
                        hasMore = filmListVOHttpListResult.getPage() != null && filmListVOHttpListResult.getPage().isHasMore();
                        logPlaylistMessage("电影搜索结果- hasMore: " + hasMore + ", data: " + data);
                        // An empty page is turned into null, so handleLoadResult treats empty and
                        // missing data the same way.
                        handleLoadResult(true, (data == null || data.isEmpty()) ? null : data);
                    }
                });
    }

    private void handleLoadResult(boolean isRefresh, List<PlaylistSearchResultListVO> resultList) {
        isRequesting = false;
        final boolean hasData = resultList != null && !resultList.isEmpty();
        // Worked out before adjustLoadMoreState, which may lower pageNum. For example, an empty
        // page 3 still counts as a load-more here even though pageNum is back to 2 afterwards.
        final boolean isLoadMore = pageNum > 1;

        adjustLoadMoreState(hasData);

        // Success with rows shows them. Success without rows shows the no-data view only on page
        // 1. Failure shows the error view only on page 1. A load-more that fails or comes back
        // empty only changes the footer state, through adjustLoadMoreState.
        if (isRefresh) {
            if (hasData) {
                displayListData(resultList);
            } else if (!isLoadMore) {
                setEmptyState(true);
            }
        } else if (!isLoadMore) {
            setEmptyState(false);
        }

        // Report the first load result to the tab container only once
        if (!hasNotifiedLoadComplete && dataLoadListener != null) {
            hasNotifiedLoadComplete = true;
            // Reports whether this first page had rows. Select-all stays disabled when the first
            // search found nothing.
            dataLoadListener.onStateChanged(pageSize2, hasData);
            binding.selectAllButton.setEnabled(hasData);
        } else {
            hideViewLoading();
        }
    }

    /**
     * Example: page 3 returns rows and hasMore is false, so load more is switched off. Page 3
     * returns nothing, so pageNum goes back to 2 and the footer shows failure, and the next scroll
     * asks for page 3 again. An empty page 1 changes nothing here.
     */
    private void adjustLoadMoreState(boolean hasData) {
        if (searchAdapter == null) return;

        if (hasData) {
            if (hasMore) {
                searchAdapter.loadMoreComplete();
            } else {
                searchAdapter.setEnableLoadMore(false);
            }
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
            searchAdapter.loadMoreFail();
        }
    }

    private void displayListData(List<PlaylistSearchResultListVO> dataList) {
        binding.emptyView.hide();
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // Page 1 replaces the adapter's rows. Any later page is appended to them.
        if (pageNum == 1) {
            searchAdapter.setNewData(dataList);
        } else {
            searchAdapter.addData(dataList);
        }
    }

    private void setEmptyState(final boolean showNoData) {
        showLoadingOrEmpty(showNoData);
        // No data keeps the bottom bar with the add and select-all buttons. The error view hides
        // it.
        binding.bottomLayout.setVisibility(showNoData ? View.VISIBLE : View.GONE);
    }

    private void showLoadingOrEmpty(boolean showNoData) {
        // The result callback may arrive after the view binding is gone.
        if (binding == null) return;
        EmptyDataView.EmptyConfig config = showNoData ? buildNoDataEmptyConfig() : buildErrorEmptyConfig();
        binding.emptyView.show(config);
        // Both empty views route their refresh click to onRefresh, which restarts from page 1.
        binding.emptyView.setRefreshClickListener(this::onRefresh);
    }

    private EmptyDataView.EmptyConfig buildNoDataEmptyConfig() {
        return new EmptyDataView.EmptyConfig.Builder()
                .setImgRes(R.drawable.parent_search_not_data_image)
                .setTips("抱歉！当前类型暂没搜索结果哦")
                .setNeedRefresh(false)
                .build();
    }

    private EmptyDataView.EmptyConfig buildErrorEmptyConfig() {
        return new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                .setNeedRefresh(true)
                .build();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("电影-onPause");
        // Leaving the screen drops any pending selection, after the same 100 ms delay as other
        // clears.
        clearSeason();
    }

    /**
     * Runs only after a successful add. Matching is by id, so every loaded row whose id is in the
     * selection is flagged, including rows from every page loaded so far.
     */
    private void markAddedItems() {
        if (selectedFilms == null || selectedFilms.isEmpty() || searchAdapter == null || searchAdapter.getData().isEmpty()) {
            return;
        }
        Set<String> addedIds = new HashSet<>();
        for (PlaylistSearchResultListVO item : selectedFilms) {
            if (item != null && item.getId() != null) {
                addedIds.add(item.getId());
            }
        }

        List<PlaylistSearchResultListVO> currentList = searchAdapter.getData();
        for (int i = 0; i < currentList.size(); i++) {
            PlaylistSearchResultListVO item = currentList.get(i);
            if (addedIds.contains(item.getId())) {
                item.setHasAdd(true);
                // Uses the adapter's added payload so only the added state of that row is rebound.
                searchAdapter.notifyItemChanged(i, searchAdapter.hasAddPayload);
            }
        }
        clearSeason();
    }

    private void clearSeason() {
        if (searchAdapter != null && selectedFilms != null) {
            // Clearing is posted on the RecyclerView 100 ms later rather than done inside the
            // current adapter or network callback. Without a selection set from the adapter there
            // is nothing to clear.
            binding.recyclerView.postDelayed(() -> {
                clearSelections();
            }, 100);
        }
    }

    @Override
    protected void setEventView() {
        // Uses searchAdapter, so it depends on initViews having created it first.
        searchAdapter.setOnSelectChangedListener((selectedItems, selectedCount, isAllSelected, isCurrentSelectedAllAdd) -> {
            updateSelectionState(selectedItems, selectedCount, isAllSelected, isCurrentSelectedAllAdd);
        });
        binding.selectAllButton.setOnClickListener(v -> {
            handleSelectAllClick();
        });
        binding.addButton.setOnClickListener(v -> {
            handleAddToPlaylistClick();
        });
    }

    /**
     * The playlist id, playlist name and search keyword are stored as arguments under the same
     * keys the tab container passes for all three of its tabs.
     */
    public static PlaylistAddFilmSearchFragment newInstance(String ownId, String ownName, String searchKey) {
        PlaylistAddFilmSearchFragment fragment = new PlaylistAddFilmSearchFragment();
        Bundle args = new Bundle();
        args.putString("ownId", ownId);
        args.putString("ownName", ownName);
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public PlaylistSearchContentListBinding getViewBindingInflater() {
        return PlaylistSearchContentListBinding.inflate(getLayoutInflater());
    }
}
