/*
 * Searches animation seasons by keyword, page by page, into a two-column selectable grid, and adds
 * the chosen seasons to the playlist given by ownId. restartSearch, onRetry and the adapter's
 * load-more callback all go through requestPage and searchSeasons. The result lands in
 * onSearchResult, which fills the grid or shows the empty or error view. loadingMore lets only one
 * such request run at a time, and refreshing, set from the server's hasMore flag, decides whether
 * a next page is asked for. Selection changes from the adapter land in selectedSeasons, and the
 * add button sends their ids through addSeasonsToPlaylist.
 */
package com.zalnenia.client.phone.parent.playlist.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.binding.PlaylistSearchContentListBinding;

public class PlaylistSearchAddSeasonFragment extends BasePlaylistFragment<PlaylistSearchContentListBinding> {


    /**
     * 分页请求
     */
    private int pageIndex2 = 1;

    /**
     * 搜索适配器
     */
    private PlaylistSearchResultAdapter searchAdapter;
    /**
     * 播单类型
     */
    private int ownType = 0;

    /**
     * True while the adapter reports at least one selected item; onAddClick does nothing when it
     * is false.
     */
    private boolean hasSelection = false;
    /**
     * 全选按钮状态
     */
    private boolean allSelected = false;

    /**
     * 选中选项
     */
    private Set<PlaylistSearchResultListVO> selectedSeasons;

    /**
     * Set by restartSearch, onRetry and loadMoreIfNeeded before a request and cleared only in
     * onSearchResult; while it is true, those three calls return without requesting.
     */
    private boolean loadingMore = false;
    /**
     * Lets onSearchResult report to dataLoadListener only for the first result this instance gets;
     * it is never reset, so later results only hide the loading view.
     */
    private boolean resultReported = false;

    /**
     * Does nothing before the adapter exists or before the adapter has reported a selection;
     * otherwise resetSelection runs 100 ms later on the main thread through the list view's
     * message queue.
     */
    private void scheduleSelectionReset() {
        if (searchAdapter == null || selectedSeasons == null) {
            return;
        }
        binding.recyclerView.postDelayed(this::resetSelection, 100);
    }

    /**
     * Network-error look with a refresh button, whose click updateEmptyView sends to onRetry.
     */
    private EmptyDataView.EmptyConfig buildErrorConfig() {
        return new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                .setNeedRefresh(true)
                .build();
    }

    /**
     * No-results look without a refresh button, used when a first page comes back empty.
     */
    private EmptyDataView.EmptyConfig buildEmptyConfig() {
        return new EmptyDataView.EmptyConfig.Builder()
                .setImgRes(R.drawable.parent_search_not_data_image)
                .setTips("抱歉！当前类型暂没搜索结果哦")
                .setNeedRefresh(false)
                .build();
    }

    private List<PlaylistSearchResultListVO> convertSeasons(List<ParentSearchAllEntity.Season> seasons) {
        // Null or empty input gives an empty list, never null, so onSearchResult sees no data
        // either way.
        List<PlaylistSearchResultListVO> newData = new ArrayList<>();
        if (seasons != null && !seasons.isEmpty()) {
            for (ParentSearchAllEntity.Season item : seasons) {
                // Each season keeps its cover, ids, language and both titles; the numeric id
                // becomes a string, the second argument is false and the remaining fields are zero
                // or empty.
                newData.add(new PlaylistSearchResultListVO(
                        item.getCoverUrl(),false,
                        String.valueOf(item.getId()),
                        item.getIpId(),
                        item.getIpTitle(),
                        "",
                        item.getLang(),
                        0,
                        0,
                        0,
                        0,
                        0,"",
                        item.getTitle(),
                        item.getTitleRed()
                ));
            }
        }
        logPlaylistMessage("转换后的数据列表：" + newData);
        return newData;
    }

    /**
     * 参数
     */
    public static PlaylistSearchAddSeasonFragment newInstance(String ownId, String ownName, String searchKey) {
        // The three values are stored under their own names in the arguments bundle, which Android
        // keeps when it re-creates the fragment.
        PlaylistSearchAddSeasonFragment fragment = new PlaylistSearchAddSeasonFragment();
        Bundle args = new Bundle();
        args.putString("ownId", ownId);
        args.putString("ownName", ownName);
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyState(boolean allDataSet) {
        // allDataSet true means the search worked but found nothing, so the no-results view shows
        // and the bottom bar stays. False means it failed, so the error view shows and the bottom
        // bar hides.
        updateEmptyView(allDataSet);
        binding.bottomLayout.setVisibility(allDataSet ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新加载状态
     */
    private void updateLoadMoreState(boolean success) {
        // Runs before the grid is updated. With data, loadMoreComplete keeps paging on when the
        // server said more pages exist; otherwise paging turns off. Without data, including an
        // empty success, a page past the first is rolled back: a failed page 3 returns pageIndex2
        // to 2, so the next load-more asks for 3 again.
        if (searchAdapter == null) {
            return;
        }
        if (success) {
            if (refreshing) {
                searchAdapter.loadMoreComplete();
            } else {
                searchAdapter.setEnableLoadMore(false);
            }
        } else {
            if (pageIndex2 > 1) {
                pageIndex2--;
                searchAdapter.loadMoreFail();
            }
        }
    }

    private void onSearchResult(boolean success, List<PlaylistSearchResultListVO> newData) {
        loadingMore = false;
        // A null list and an empty one both count as no data.
        boolean hasData = newData != null && !newData.isEmpty();
        // Computed before updateLoadMoreState, which can roll page 2 back to 1; if it were read
        // afterwards, a failed second page would be taken for the first and the error view would
        // cover the loaded grid.
        boolean firstPage = pageIndex2 == 1;
        updateLoadMoreState(hasData);
        // A failed or empty page after the first changes nothing on screen apart from the
        // load-more footer.
        if (success) {
            if (hasData) {
                showResults(newData);
            } else if (firstPage) {
                showEmptyState(true);
            }
        } else if (firstPage) {
            showEmptyState(false);
        }
        // The first result goes to dataLoadListener along with ownType, which stays 0 in this
        // class, and whether data came; it also decides whether select-all can be used. Later
        // results, or every result when there is no listener, just hide the loading view.
        if (!resultReported && dataLoadListener != null) {
            resultReported = true;
            dataLoadListener.onStateChanged(ownType, hasData);
            binding.selectAllButton.setEnabled(hasData);
        } else {
            hideViewLoading();
        }
    }

    private void showResults(List<PlaylistSearchResultListVO> newData) {
        binding.emptyView.hide();
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // pageIndex2 is still the requested page here, because it is rolled back only when no data
        // came.
        if (pageIndex2 == 1) {
            searchAdapter.setNewData(newData);
        } else {
            searchAdapter.addData(newData);
        }
    }

    private void resetSelection() {
        // Empties the selection set first, then asks the adapter to deselect the items not yet
        // added.
        selectedSeasons.clear();
        searchAdapter.deselectUnaddedItems();
    }

    private void onSelectChanged(Set selectedList, int totalSelected, boolean hasSelected, boolean hasEmpty) {
        // hasSelected is the adapter's all-selected flag: it picks the button text and tells
        // onSelectAllClick which way to toggle. The set is kept by reference.
        allSelected = hasSelected;
        selectedSeasons = selectedList;
        binding.selectAllButton.setText(hasSelected ? "取消全选" : "全选");
        hasSelection = totalSelected > 0;
        binding.addButton.setEnabled(hasSelection);
    }

    private void onSelectAllClick(View view) {
        if (searchAdapter == null) {
            return;
        }
        if (allSelected) {
            searchAdapter.deselectUnaddedItems();
        } else {
            searchAdapter.selectAllUnadded();
        }
    }

    private void onAddClick(View view) {
        // Nothing happens without a selection, and the add is also dropped when
        // checkNetworkAndToast returns true.
        if (!hasSelection || selectedSeasons == null) {
            return;
        }
        if(UserConfigHelper.checkNetworkAndToast()){
            return;
        }
        List<String> addSeasons = new ArrayList<>();
        saveLocalLog("动画季-添加播单数量->" + selectedSeasons.size());
        for (PlaylistSearchResultListVO selectedSeason : selectedSeasons) {
            addSeasons.add(selectedSeason.getId());
        }
        // filterParams is replaced, not reused, so each request carries only ownId and the current
        // seasonIds list.
        filterParams = new HashMap<>();
        filterParams.put("ownId", ownId);
        filterParams.put("seasonIds", addSeasons);
        addSeasonsToPlaylist(filterParams);
        saveLocalLog("动画季-添加播单数据->"  + addSeasons);
    }

    private void loadMoreIfNeeded() {
        // Skips while a request runs or when the last response said there are no more pages; the
        // page number is raised before the request and rolled back by updateLoadMoreState if
        // nothing comes.
        if (loadingMore || !refreshing) {
            return;
        }
        loadingMore = true;
        pageIndex2++;
        requestPage();
    }

    private void addSeasonsToPlaylist(Map<String, Object> filterParams) {
        // The loading view shown here is hidden in both onError and onNext.
        showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnAddAnimationSeason(filterParams, new ZalneniaObserver<PlaylistMsgInfoVo>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideViewLoading();
                ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(PlaylistMsgInfoVo playlistMsgInfoVo) {
                super.onNext(playlistMsgInfoVo);
                hideViewLoading();
                // Statuses other than 1, 2 and 3 only hide the loading view; a null response gets
                // the generic error toast.
                if(playlistMsgInfoVo != null){
                    // Status 1 sends a REFRESH event for ownId over EventBus, tells the listener
                    // loading completed and clears the selection 100 ms later. Objects.equals lets
                    // a null status fall through every branch.
                    if (Objects.equals(playlistMsgInfoVo.getStatus(), 1)) {
                        EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));
                        ToastUtil.showCustomBlackToast(getActivity(), "已添加到「" + ownName + "」");
                        if (dataLoadListener != null) {
                            dataLoadListener.onLoadComplete();
                        }
                        scheduleSelectionReset();
                    }else if (Objects.equals(playlistMsgInfoVo.getStatus(), 2)){//播单超出上限
                        // Status 2 keeps the selection and only shows a dialog.
                        new ConfirmDialog.Builder()
                                .setTitle("超出播单容量上限啦")
                                .setMessage("当前播单已达最大上限500集")
                                .setNegativeText("确定")
                                .showDialog(getChildFragmentManager(), "超出播单容量弹窗");

                    }else if (Objects.equals(playlistMsgInfoVo.getStatus(), 3)){//播单动画季已存在
                        // Status 3 clears the selection as well as showing a toast.
                        scheduleSelectionReset();
                        ToastUtil.showCustomBlackToast(getContext(), "所选内容已存在");
                    }

                    }else {
                    ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));

                }
            }
        }, lifecycleOwner);
    }

    private void searchSeasons(String keyword, int page) {
        // The second argument is passed as null, and the page number is the 1-based pageIndex2.
        RetrofitManager.getInstance().searchParentSeason(keyword, null, page, pageSize, UserPrefsManager.getInstance().getUserType(),
                new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Season>>(){
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failure leaves refreshing as the last successful response set it.
                        onSearchResult(false, null);
                    }

                    @Override
                    public void onNext(HttpListResult<ParentSearchAllEntity.Season> seasonHttpListResult) {
                        super.onNext(seasonHttpListResult);
                        saveLocalLog("loadSearchAddSeasonList->" + seasonHttpListResult.toString());
                        List<ParentSearchAllEntity.Season> list = seasonHttpListResult.getData();
                        // Must be set before onSearchResult, because updateLoadMoreState reads it;
                        // a missing page object counts as no more pages.
                        refreshing = seasonHttpListResult.getPage() != null && seasonHttpListResult.getPage().isHasMore();

                        logPlaylistMessage("动画季搜索结果- hasMore: " + refreshing + ", data: " + list);
                        // A null list goes on as null and an empty one becomes an empty list;
                        // onSearchResult treats both as no data.
                        onSearchResult(true, list == null ? null : convertSeasons(list));
                    }
                });
    }

    private void requestPage() {
        searchSeasons(searchKey, pageIndex2);
    }






    /**
     * 显示空视图或错误视图
     *
     * @param existResults 是否有搜索结果
     */
    private void updateEmptyView(boolean existResults) {
        if (binding == null) {
            return;
        }
        // existResults true shows the no-results view and false shows the error view; the refresh
        // click is set either way, but only the error config asks for a refresh button.
        EmptyDataView.EmptyConfig config = existResults ? buildEmptyConfig() : buildErrorConfig();
        binding.emptyView.show(config);
        binding.emptyView.setRefreshClickListener(this::onRetry);
    }

    @Nullable
    @Override
    public PlaylistSearchContentListBinding getViewBindingInflater() {
        return PlaylistSearchContentListBinding.inflate(getLayoutInflater());
    }

    /**
     * 重设搜索
     */
    public void restartSearch() {
        // Does nothing while any request runs, so a restart during a load-more is ignored, not
        // queued. Unlike onRetry, it neither re-enables load-more nor shows the loading view.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        pageIndex2 = 1;
        requestPage();
    }

    @Override
    protected void initViews() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setHasFixedSize(true);
        // Keeps up to one page of item views cached off screen.
        binding.recyclerView.setItemViewCacheSize(pageSize);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        searchAdapter = new PlaylistSearchResultAdapter();
        searchAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.recyclerView.setAdapter(searchAdapter);
        // The 12dp side padding plus the 8dp left and right item offsets below gives 20dp at the
        // outer edges and 16dp between the two columns.
        int padding = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
        binding.recyclerView.setPadding(padding, 0, padding, 0);
        // 添加上下间距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                int totalCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Views being removed have no adapter position and get no offsets.
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // isLessThan and isLastPage, given the position, span count and item count, pick
                // the item groups. The first group gets 20dp above and 16dp below, the second gets
                // 20dp below, and the rest get 16dp below.
                if (isLessThan(childAdapterPosition, spanCount)) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
                } else if (isLastPage(childAdapterPosition, spanCount, totalCount)) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
                } else {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
                }
                // 添加左右间距
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });

        searchAdapter.setOnLoadMoreListener(() -> {
            // Repeats loadMoreIfNeeded's checks and also needs a non-empty grid with load-more
            // still enabled, so no next page is asked for before a first page has shown.
            if (searchAdapter != null && !searchAdapter.getData().isEmpty() && searchAdapter.isLoadMoreEnable() && refreshing && !loadingMore) {
                loadMoreIfNeeded();
            }
        }, binding.recyclerView);
    }

    public void onRetry() {
        // Ignored once the fragment is detached or while a request runs.
        if (!isAdded() || loadingMore) {
            return;
        }
        loadingMore = true;
        pageIndex2 = 1;
        if (searchAdapter != null) {
            // Re-enables paging, which a page with no more results turns off.
            searchAdapter.setEnableLoadMore(true);
        }
        showViewLoading();
        requestPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("动画季-onPause");
        // A pending selection is cleared 100 ms after pausing.
        scheduleSelectionReset();
    }

    @Override
    protected void setEventView() {
        // Uses searchAdapter, which initViews creates, so this must run after initViews.
        searchAdapter.setOnSelectChangedListener((selected, totalSelected, hasSelected, hasEmpty) -> onSelectChanged(selected, totalSelected, hasSelected, hasEmpty));
        binding.selectAllButton.setOnClickListener(this::onSelectAllClick);
        binding.addButton.setOnClickListener(this::onAddClick);
    }
}
