/*
 * Searches for dramas to add to the playlist identified by ownId and lists them as a paged
 * two-column grid with multi-select. loadSearchPage fetches one page at a time, and
 * handleSearchResult routes each answer to the grid, the load-more footer or an empty view. The
 * page counter, the hasMore flag kept in the inherited refreshing field, and the loadingMore busy
 * flag are shared by refresh, retry and load-more. The adapter reports selection changes into
 * selectedItems. The add button posts that set, marks the added items on success, and then clears
 * the selection after a short delay, which also happens on pause.
 */
package com.zalnenia.client.phone.parent.playlist.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlaylistSearchContentListBinding;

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

/**
 * 播单-添加剧集
 */
public class PlaylistAddDramaFragment extends BasePlaylistFragment<PlaylistSearchContentListBinding> {

    /**
     * Created in initViews. scheduleSelectionRefresh and updateLoadMoreState return early while it
     * is still null.
     */
    private PlaylistSearchResultAdapter resultAdapter;
    /**
     * Mirrors the adapter's allChecked flag. It decides whether the select-all button selects or
     * deselects and which label it shows.
     */
    private boolean allSelected = false;
    /**
     * Holds the set reference passed by the adapter's selection callback and stays null until the
     * first selection change. It is read when posting and when marking added items.
     */
    private Set<PlaylistSearchResultListVO> selectedItems;
    /**
     * True while count > 0, which gates addSelectedToPlaylist.
     */
    private boolean hasSelection = false;
    /**
     * 1-based index of the page being loaded or last loaded. It is reset to 1 by refreshList and
     * onRetry, raised by loadNextPage, and lowered back in updateLoadMoreState when a later page
     * comes back empty or fails.
     */
    private int pageIndex3 = 1;

    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("动画集-onPause");
        // Clears the selection 100 ms after the fragment pauses.
        scheduleSelectionRefresh();
    }

    private void scheduleSelectionRefresh() {
        // 延迟清空选中状态
        if (resultAdapter == null || selectedItems == null) {
            // Nothing is cleared until the adapter exists and a selection callback has supplied
            // the set.
            return;
        }
        // Posting on the RecyclerView runs clearSelection on the main thread after 100 ms, so it
        // takes effect after the current callback has finished.
        binding.recyclerView.postDelayed(() ->
                clearSelection()
                , 100);
    }

    private EmptyDataView.EmptyConfig createErrorConfig() {
        return new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                .setNeedRefresh(true)
                .build();
    }

    private EmptyDataView.EmptyConfig createEmptyConfig() {
        return new EmptyDataView.EmptyConfig.Builder()
                .setImgRes(R.drawable.parent_search_not_data_image)
                .setTips("抱歉！当前类型暂没搜索结果哦")
                .setNeedRefresh(false)
                .build();
    }

    /**
     * Always 1. It is the page number reported to dataLoadListener on the first result.
     */
    private int initialPage = 1;

    /**
     * Busy flag. It is set before any request is sent and reset only in handleSearchResult, so
     * overlapping refresh, retry or load-more calls are ignored while one is in flight.
     */
    private boolean loadingMore = false;
    /**
     * Turns true after the first result is reported to dataLoadListener, so only that first result
     * is reported.
     */
    private boolean dataInitialized = false;

    /**
     * 创建添加剧集的搜索结果界面
     */
    public static PlaylistAddDramaFragment newInstance(String ownId, String ownName, String searchKey) {
        PlaylistAddDramaFragment fragment = new PlaylistAddDramaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ownId", ownId);
        bundle.putString("ownName", ownName);
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setEmptyVisible(boolean show) {
        showEmptyView(show);
        // true shows the no-result view with the bottom bar. false shows the error view and hides
        // the bottom bar.
        binding.bottomLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateLoadMoreState(boolean hasData) {
        if (resultAdapter == null) {
            return;
        }
        if (hasData) {
            // refreshing holds the server's hasMore flag. With data and more pages, the footer is
            // completed so the next page can load. With data on the last page, load-more is
            // switched off.
            if (refreshing) {
                resultAdapter.loadMoreComplete();
            } else {
                resultAdapter.setEnableLoadMore(false);
            }
        } else if (pageIndex3 > 1) {
            // An empty or failed later page rolls the counter back. For example, asking for page 3
            // and getting nothing sets it back to 2 and shows the footer's failure state, so the
            // next attempt asks for page 3 again.
            pageIndex3--;
            resultAdapter.loadMoreFail();
        }
    }

    private void handleSearchResult(boolean isSuccess, List<PlaylistSearchResultListVO> data) {
        loadingMore = false;
        boolean hasData = data != null && !data.isEmpty();
        boolean isLoadMore = pageIndex3 > 1;
        updateLoadMoreState(hasData);

        // A later page with no data changes nothing in the list. Only a first page chooses between
        // the error view, the no-result view and the results.
        if (!hasData && isLoadMore) {
            // The load-more footer reports the failed page and the listed results stay.
        } else if (!isSuccess) {
            setEmptyVisible(false);
        } else if (!hasData) {
            setEmptyVisible(true);
        } else {
            showResults(data);
        }

        if (!dataInitialized && dataLoadListener != null) {
            dataInitialized = true;
            // The first result goes to the listener together with whether it had data, and
            // select-all is enabled only if there was something to select. Later results only hide
            // the loading indicator.
            dataLoadListener.onStateChanged(initialPage, hasData);
            binding.selectAllButton.setEnabled(hasData);
        } else {
            hideViewLoading();
        }
    }

    private void showResults(List<PlaylistSearchResultListVO> data) {
        binding.emptyView.hide();
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // Page 1 replaces the adapter's list, and later pages are appended to it.
        if (pageIndex3 == 1) {
            resultAdapter.setNewData(data);
        } else {
            resultAdapter.addData(data);
        }
    }

    private void clearSelection() {
        selectedItems.clear();
        // The adapter unselects items that are not yet added. The add button stays disabled until
        // the next selection callback with count > 0.
        resultAdapter.deselectUnaddedItems();
        binding.addButton.setEnabled(false);
    }

    @Override
    protected void initViews() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setHasFixedSize(true);
        // The view cache is sized to one page of results.
        binding.recyclerView.setItemViewCacheSize(pageSize);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        resultAdapter = new PlaylistSearchResultAdapter();
        resultAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.recyclerView.setAdapter(resultAdapter);
        int padding = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
        binding.recyclerView.setPadding(padding, 0, padding, 0);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                // 设置item的上下左右间距。
                int spanCount = layoutManager.getSpanCount();
                // The total item count and the position are passed to the isLessThan and
                // isLastPage checks below.
                int totalItemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                int itemPosition = parent.getChildAdapterPosition(view);
                // A view with no adapter position keeps the offsets set by super, which are all
                // zero.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return; // 防止索引异常
                } else if (isLessThan(itemPosition, spanCount)) {
                    // 第一行
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
                } else if (isLastPage(itemPosition, spanCount, totalItemCount)) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
                } else {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
                }
                // Each cell gets horizontal margins of nor_8dp on both sides, on top of the
                // nor_12dp padding set on the RecyclerView.
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });
        resultAdapter.setOnLoadMoreListener(() -> {
            // The next page is requested only when the list is non-empty, load-more is enabled,
            // the server reported more pages, and no request is in flight.
            if (resultAdapter != null && !resultAdapter.getData().isEmpty() && resultAdapter.isLoadMoreEnable() && refreshing && !loadingMore) {
                loadNextPage();
            }
        }, binding.recyclerView);
    }

    @Override
    protected void setEventView() {
        // The adapter reports the selected set, how many items are selected, whether all are
        // checked, and whether it is clearing.
        resultAdapter.setOnSelectChangedListener((selected, count, allChecked, isClearing) -> onSelectionChanged(selected, count, allChecked, isClearing));
        binding.selectAllButton.setOnClickListener(v -> onSelectAllClicked(v));
        binding.addButton.setOnClickListener(v -> addSelectedToPlaylist(v));
    }

    private void onSelectionChanged(Set<PlaylistSearchResultListVO> selected, int count, boolean allChecked, boolean isClearing) {
        allSelected = allChecked;
        selectedItems = selected;
        binding.selectAllButton.setText(allSelected ? "取消全选" : "全选");
        hasSelection = count > 0;
        binding.addButton.setEnabled(hasSelection);
        // While the adapter is clearing, select-all is disabled and a delayed clear is scheduled.
        // The next callback without isClearing enables it again.
        binding.selectAllButton.setEnabled(!isClearing);
        if (isClearing) {
            scheduleSelectionRefresh();
        }
    }

    private void onSelectAllClicked(View view) {
        if (resultAdapter != null) {
            // Acts on the last allChecked state. Select-all and deselect both skip items that are
            // already added.
            if (allSelected) {
                resultAdapter.deselectUnaddedItems();
            } else {
                resultAdapter.selectAllUnadded();
            }
        }
    }

    /**
     * 添加选中剧集到播单中
     */
    private void addSelectedToPlaylist(View view) {
        if (!hasSelection) {
            return;
        }
        if (selectedItems == null) {
            return;
        }
        // When the network check returns true, nothing is sent.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        List<JSONObject> jsonObjects = new ArrayList<>();
        saveLocalLog("动画集-添加播单数量->" + selectedItems.size());
        for (PlaylistSearchResultListVO resultVO : selectedItems) {
            Map<String, Object> data = new HashMap<>();
            data.put("contentId", resultVO.getId());
            data.put("ipId", resultVO.getIpId());
            // Each selected drama is sent as contentId and ipId with type fixed at 1. All entries
            // go in one request under addSubReqList, together with the playlist ownId.
            data.put("type", 1);
            jsonObjects.add(new JSONObject(data));
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("ownId", ownId);
        requestParams.put("addSubReqList", jsonObjects);
        postAddDramaRequest(requestParams);
        saveLocalLog("动画集-添加播单数据->" + jsonObjects);
    }

    private void loadNextPage() {
        if (loadingMore || !refreshing) {
            return;
        }
        loadingMore = true;
        // The counter is raised before the request. updateLoadMoreState lowers it again if the
        // page comes back empty or fails.
        pageIndex3++;
        loadCurrentPage();
    }

    private void postAddDramaRequest(Map<String, Object> requestParams) {
        showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnAddDrama(requestParams, new ZalneniaObserver<PlaylistMsgInfoVo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideViewLoading();
                // On failure the selection and the list stay as they are, so the user can tap add
                // again.
                ToastUtil.showCustomBlackToast(getContext(), PlaylistAddDramaFragment.this.getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(PlaylistMsgInfoVo response) {
                super.onNext(response);
                hideViewLoading();
                // 1:添加成功  2:超过播单上限 3:已存在
                if (response != null) {
                    // Status 1 marks the added items, clears the selection and posts a REFRESH
                    // event for this playlist. Status 2 opens the capacity dialog and keeps the
                    // selection. Status 3 only clears the selection. Any other status just hides
                    // the loading indicator.
                    if (Objects.equals(response.getStatus(), 1)) {
                        //1:添加成功 标记已添加项并清空选中项
                        markAddedItems();
                        EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));
                        ToastUtil.showCustomBlackToast(getActivity(), "已添加到「" + ownName + "」");
                    } else if (Objects.equals(response.getStatus(), 2)) {
                        //2:超过播单上限
                        new ConfirmDialog.Builder()
                                .setTitle("超出播单容量上限啦")
                                .setMessage("当前播单已达最大上限500集")
                                .setNegativeText("确定")
                                .showDialog(getChildFragmentManager(), "超出播单容量弹窗");
                    } else if (Objects.equals(response.getStatus(), 3)) {
                        //3:已存在
                        scheduleSelectionRefresh();
                        ToastUtil.showCustomBlackToast(getContext(), "所选内容已存在");
                    }
                } else {
                    // A null response is treated like an error.
                    ToastUtil.showCustomBlackToast(getContext(), PlaylistAddDramaFragment.this.getString(R.string.common_not_error_tip_text_two));
                }
            }
        }, this.lifecycleOwner);
    }

    /**
     * 加载当前页的数据
     * 根据用户输入的搜索词，调用获取查询数据的接口
     */
    private void loadCurrentPage() {
        loadSearchPage(searchKey, ownId, pageIndex3);
    }

    private void loadSearchPage(String keyword, String playlistId, int page) {
        // The second query argument is passed as null. The user type comes from UserPrefsManager,
        // and each page holds pageSize items.
        RetrofitManager.getInstance().getPlaylistSearchAddDrama(keyword, null, UserPrefsManager.getInstance().getUserType(), playlistId, page, pageSize, new ZalneniaObserver<HttpListResult<PlaylistSearchResultListVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // An error follows the same path as a failed answer, with no data. On page 1 this
                // shows the error view, and on later pages the footer's failure state.
                handleSearchResult(false, null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistSearchResultListVO> response) {
                super.onNext(response);
                saveLocalLog("loadSearchAddDramaList->" + response.toString());
                List<PlaylistSearchResultListVO> data = response.getData();
                // hasMore is false when the response has no page info. This field then drives the
                // load-more checks.
                refreshing = response.getPage() != null && response.getPage().isHasMore();
                logPlaylistMessage("动画集搜索结果- hasMore: " + refreshing + ", data: " + data);
                // An empty list is turned into null, so handleSearchResult sees a single no-data
                // case.
                handleSearchResult(true, (data == null || data.isEmpty()) ? null : data);
            }
        });
    }

    // 显示空布局（网络错误/无结果）
    private void showEmptyView(boolean isNoResult) {
        // Guards against a result arriving after the view binding is gone.
        if (binding == null) {
            return;
        }
        EmptyDataView.EmptyConfig config = isNoResult ? createEmptyConfig() : createErrorConfig();
        binding.emptyView.show(config);
        // Refresh on either empty view runs onRetry, which reloads from page 1.
        binding.emptyView.setRefreshClickListener(this::onRetry);
    }

    @Override
    @Nullable
    public PlaylistSearchContentListBinding getViewBindingInflater() {
        return PlaylistSearchContentListBinding.inflate(getLayoutInflater());
    }


    private void markAddedItems() {
        // 标记已添加到播单中的剧集
        if (selectedItems == null || selectedItems.isEmpty()) {
            return;
        }
        if (resultAdapter == null || resultAdapter.getData().isEmpty()) {
            return;
        }

        // 创建HashSet以提高查找效率
        Set<String> selectedIds = new HashSet<>();
        // Ids are gathered into a HashSet, so each grid row costs one lookup. Null items and null
        // ids are skipped.
        for (PlaylistSearchResultListVO item : selectedItems) {
            if (item != null && item.getId() != null) {
                selectedIds.add(item.getId());
            }
        }

        // 遍历RecyclerView的data集合处理
        List<PlaylistSearchResultListVO> dataList = resultAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            PlaylistSearchResultListVO item = dataList.get(i);
            if (selectedIds.contains(item.getId())) {
                item.setHasAdd(true);
                // The hasAddPayload payload asks the adapter for a partial rebind of just that row
                // instead of a full redraw.
                resultAdapter.notifyItemChanged(i, resultAdapter.hasAddPayload);
            }
        }

        // 延迟清空选中状态
        scheduleSelectionRefresh();
    }

    public void refreshList() {
        // Ignored while a request is in flight. Otherwise it reloads page 1, which replaces the
        // list when the result comes back.
        if (loadingMore) return;
        loadingMore = true;
        pageIndex3 = 1;
        loadCurrentPage();
    }

    public void onRetry() {
        // Does nothing when the fragment is not attached or a request is already in flight.
        if (!isAdded() || loadingMore) return;
        loadingMore = true;
        pageIndex3 = 1;
        if (resultAdapter != null) {
            // Load-more is switched on again because the last page of an earlier search switched
            // it off. The new result then sets it from the fresh hasMore flag.
            resultAdapter.setEnableLoadMore(true);
        }

        showViewLoading();
        loadCurrentPage();
    }

}
