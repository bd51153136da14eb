/*
 * Shows the user's collected playlists in a paged grid and opens the player for a tapped entry.
 * initViews builds the adapter, the item spacing and the observers. initData asks
 * PlaylistViewModel for pageSize rows from cursor, passing this fragment as the loading view, and
 * the result comes back through the getCollList LiveData into onPlaylistLoaded. A null or empty
 * cursor means a first page, which replaces the list; any other cursor appends. Refresh, retry and
 * a true value from PlaylistStateStore's visible flag all reset cursor to null before reloading,
 * while load more takes the cursor from the adapter.
 */
package com.zalnenia.client.phone.parent.playlist.child.fragment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.common.BaseParentLoadingFragment;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenMinePlaylistMainActivity;
import com.zalnenia.client.phone.parent.playlist.child.fragment.adapter.ChildrenPlaylistCollAdapter;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.log.TrackingEventBuilder;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.ChildrenPlaylistCollOwnBinding;

/**
 * 展示收藏的播单
 */
public class CollectedPlaylistFragment extends BaseParentLoadingFragment<ChildrenPlaylistCollOwnBinding> implements PlaylistViewModel.LoadingView2 {
    /**
     * Holds the loaded rows. Its cursor value feeds the next page request, and whether it is empty
     * decides which empty state shows.
     */
    public ChildrenPlaylistCollAdapter adapter;
    public PlaylistViewModel viewModel;
    /**
     * Attached to the activity's content root, not to this fragment's layout, so it has to be
     * removed by hand through removeLoadingView.
     */
    private LoadingView loadingView;
    /**
     * Told whether the first page has rows, and told false when a load fails. It may be null, so
     * each use is guarded.
     */
    private PlaylistContentListener callback;

    /**
     * Rows requested per page; this class never changes it.
     */
    private int pageSize = 30;
    /**
     * Null or empty marks a first-page load in onPlaylistLoaded; otherwise it holds the value the
     * adapter gave for the next page.
     */
    private String cursor = null;
    /**
     * Copied from the last result; loadMore advances the cursor only while it is true.
     */
    private boolean hasMore = false;

    public static CollectedPlaylistFragment newInstance() {
        return new CollectedPlaylistFragment();
    }

    /**
     * Also creates the view model, scoped to this fragment; initViews and initData use the
     * instance assigned here.
     */
    @Override
    public @Nullable ChildrenPlaylistCollOwnBinding getViewBindingInflater() {
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return ChildrenPlaylistCollOwnBinding.inflate(getLayoutInflater());
    }

    /**
     * Called back by the view model during a load, because this fragment is passed to
     * loadCollList.
     */
    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    /**
     * Stops the overlay only when it is showing, so a hide without a matching show does nothing.
     */
    @Override
    public void hideViewLoading() {
        if (loadingView.isShowing()) {
            loadingView.stop();
        }
    }

    /**
     * Shows the empty view when the adapter has no rows and hides it otherwise. It then points the
     * refresh action at onRefresh, replacing the onRetry action set in initViews.
     */
    private void refreshEmptyView() {
        if (adapter.getData().isEmpty()) {
            binding.emptyView.show();
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.hide();
            binding.emptyView.setVisibility(View.GONE);
        }
        binding.emptyView.setRefreshClickListener(() -> onRefresh());
    }

    private void onRefresh() {
        // A second tap inside the window that ScreenUtils uses for fast clicks is dropped without
        // reloading.
        if (ScreenUtils.isFastClick()) return;

        this.cursor = null;
        initData();
    }

    /**
     * Moves the cursor forward only when rows exist and the last result said more follow;
     * otherwise initData repeats the request with the cursor unchanged.
     */
    private void loadMore() {
        if (adapter != null && !adapter.getData().isEmpty() && hasMore) {
            this.cursor = adapter.getCursorValue();
        }
        saveLocalLog("当前游标:" + cursor);

        initData();
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Returns without opening anything when checkNetwork reports true.
        if (UserConfigHelper.checkNetwork()) return;

        PlaylistCollListVO vo = adapter.getItem(position);
        if (null == vo) return;

        // The cast ties this fragment to ChildrenMinePlaylistMainActivity as its host, and any
        // other host throws ClassCastException. A stored record lets the player resume at its
        // episode; with no record, episode id 0 is passed.
        GreenPlayListRecord episode = ((ChildrenMinePlaylistMainActivity) requireActivity()).queryEpisodeByPlaylistId(vo.getId());
        ActivityNavigator.openPlaylistPlayer(((ChildrenMinePlaylistMainActivity) requireActivity()).currentPage, vo.getId(),
                episode == null ? 0 : episode.getEpisodeId(), vo.getName(),
                vo.getCoverUrl(), false);
        logPlaylistClick(vo.getId(), vo.getName());
    }

    /**
     * 重新加载数据
     */
    private void onRetry() {
        ToastUtil.showCustomBlackToast(getContext(),"dsadsadsa");
        if (ScreenUtils.isFastClick()) return;
        // Same reset as onRefresh: a null cursor makes onPlaylistLoaded replace the list instead
        // of appending.
        cursor = null;
        initData();
    }

    /**
     * 播单有变化
     */
    private void onPlaylistChanged(Boolean shouldReload) {
        // Only true triggers a reload. The list scrolls back to the top, because the first page
        // will replace everything shown.
        if (shouldReload) {
            this.cursor = null;
            binding.childrenPlaylistCollOwnRecyclerView.scrollToPosition(0);
            initData();
        }
    }

    /**
     * Receives each value posted to getCollList. result.first says whether more pages follow, and
     * result.second holds this page's rows.
     */
    private void onPlaylistLoaded(Pair<Boolean, List<PlaylistCollListVO>> result) {
        // A null result is a failed load. Load more is marked failed, the empty view is shown if
        // no rows remain, and the callback gets false even when rows from earlier pages are still
        // listed.
        if (null == result) {
            adapter.loadMoreFail();
            refreshEmptyView();

            if (null != callback) callback.onCollectedContentChanged(false);
            return;
        }

        // An empty cursor means this is a first page: the list is replaced, the no-content hint
        // shows only when the page is empty, and the callback learns whether any rows arrived.
        if (TextUtil.isEmpty(cursor)) {
            binding.emptyView.setVisibility(View.GONE);

            binding.newHintView.getRoot().setVisibility(result.second.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setNewData(result.second);

            if (null != callback) callback.onCollectedContentChanged(!result.second.isEmpty());
        } else {
            adapter.addData(result.second);
        }

        // Only the flag decides whether paging goes on. With pageSize 30, a full page of 30 rows
        // whose flag is false still disables load more.
        hasMore = result.first;

        if (hasMore) adapter.loadMoreComplete();
        else adapter.setEnableLoadMore(false);
    }


    /**
     * Positions 0 to spanCount - 1 form the first group; with spanCount 2, that is positions 0 and
     * 1. A view with no adapter position (-1) also falls in this group.
     */
    public boolean isFirstRow(int pos, int spanCount) {
        return pos < spanCount;
    }

    /**
     * True when pos lies in the last group of spanCount positions. lastPage is the group count
     * rounded up, and (pos + spanCount) / spanCount is pos's 1-based group. With spanCount 2 and
     * childCount 5, lastPage = 3, so pos 4 matches ((4 + 2) / 2 = 3) and pos 3 does not ((3 + 2) /
     * 2 = 2).
     */
    public boolean isLastPage(int pos, int spanCount, int childCount) {
        if (childCount == 0) return false;
        int lastPage = (childCount + spanCount - 1) / spanCount;
        return ((pos + spanCount) / spanCount) == lastPage;
    }

    /**
     * Reports the tap as a tracking event tagged with the activity's fromPage and this list's page
     * name.
     */
    public void logPlaylistClick(String playlistId, String playlistName) {
        TrackingEventBuilder.immediateWithId(baseActivity.fromPage)
                .setCurrentPage("collected")
                .setPageType("created")
                .setButton("banner")
                .put("content_id", playlistId)
                .put("content_name", playlistName)
                .report();
    }

    /**
     * Replaces any earlier listener; with null, the content reports are skipped.
     */
    public void setCallback(PlaylistContentListener callback) {
        this.callback = callback;
    }

    /**
     * The page arrives through the getCollList observer, not as a return value.
     */
    @Override
    public void initData() {
        viewModel.loadCollList(pageSize, cursor, this);
    }

    @Override
    protected void initViews() {
        // Drops any overlay left from an earlier view before adding a new one, so a re-created
        // view does not stack overlays on the activity.
        removeLoadingView();
        loadingView = new LoadingView(getContext());
        ((ViewGroup) requireActivity().findViewById(android.R.id.content)).addView(loadingView);


        // Makes the no-content hint icon a square whose side is sw_86dp in pixels.
        ConstraintLayout.LayoutParams l =(ConstraintLayout.LayoutParams)binding.newHintView.newHintAddImg.getLayoutParams();
                int size = getResources().getDimensionPixelSize(R.dimen.sw_86dp);
        l.height=size;
        l.width=size;

        binding.newHintView.newHintTitleTextView.setText("暂时没有播单内容哦");
        binding.newHintView.newHintSubtitleTextView.setText("去家长模式动画播单看看吧");
        binding.newHintView.newHintBtnView.setVisibility(View.GONE);

        adapter = new ChildrenPlaylistCollAdapter();
        adapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.childrenPlaylistCollOwnRecyclerView.setAdapter(adapter);
        // Gives the first group a wider left inset, the last group a wider right inset, and every
        // item the same bottom inset.
        binding.childrenPlaylistCollOwnRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Relies on the RecyclerView using a GridLayoutManager; any other manager makes
                // this cast throw.
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int childCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                int pos = parent.getChildAdapterPosition(view);

                Resources res = view.getResources();

                if (isFirstRow(pos, spanCount)) {
                    outRect.left = res.getDimensionPixelSize(R.dimen.sw_50dp);
                    outRect.right = res.getDimensionPixelSize(R.dimen.sw_10dp);
                } else if (isLastPage(pos, spanCount, childCount)) {
                    outRect.left = res.getDimensionPixelSize(R.dimen.sw_10dp);
                    outRect.right = res.getDimensionPixelSize(R.dimen.sw_50dp);
                } else {
                    outRect.left = res.getDimensionPixelSize(R.dimen.sw_10dp);
                    outRect.right = res.getDimensionPixelSize(R.dimen.sw_10dp);
                }

                outRect.bottom = res.getDimensionPixelSize(R.dimen.sw_25dp);
            }
        });
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.childrenPlaylistCollOwnRecyclerView);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));

        observerData();

        // Initial refresh action; refreshEmptyView later swaps it for onRefresh.
        binding.emptyView.setRefreshClickListener(()->onRetry());
    }

    public void observerData() {
        // Registered against the host activity's lifecycle, so updates keep arriving while the
        // activity is alive, whatever the state of this fragment's view.
        viewModel.getCollList().observe(baseActivity, (Pair<Boolean, List<PlaylistCollListVO>> pb) -> onPlaylistLoaded(pb));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // observeForever has no lifecycle owner, so the observer has to be removed here. Using the
        // same final instance makes the removal match the registration.
        PlaylistStateStore.getInstance().getVisible().removeObserver(observer);
        PlaylistStateStore.getInstance().hideVisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // observeForever delivers the current value at once, so calling hideVisible first decides
        // what the new observer receives first.
        PlaylistStateStore.getInstance().hideVisible();
        PlaylistStateStore.getInstance().getVisible().observeForever(observer);
    }

    /**
     * Kept as one field so that the instance added in onViewCreated is the same one removed in
     * onDestroyView.
     */
    private final Observer<Boolean> observer = this::onPlaylistChanged;

    /**
     * Detaches the overlay from whatever parent holds it. It does nothing if the overlay was never
     * created or has already been detached.
     */
    private void removeLoadingView() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay sits in the activity's content view, which outlives this fragment, so it is
        // detached here.
        removeLoadingView();
    }
}
