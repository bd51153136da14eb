/*
 * Shows the playlists the user created in a paged grid, opening a detail page for a playlist with
 * zero episodes and the player for any other. initViews builds the adapter, the spacing and the
 * observers. initData asks PlaylistViewModel for pageSize rows from cursor, and the results come
 * back through the getOwnList LiveData into onPlaylistLoaded, where an empty cursor replaces the
 * list and any other cursor appends. A separate getShowPop LiveData opens a creation dialog when
 * it turns true. On resume, PlaylistConfig records whether the first-visit tip has been handled.
 */
package com.zalnenia.client.phone.parent.playlist.child.fragment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.common.BaseParentLoadingFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenMinePlaylistMainActivity;
import com.zalnenia.client.phone.parent.playlist.child.fragment.adapter.ChildrenPlaylistOwnAdapter;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.log.TrackingEventBuilder;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.ChildrenPlaylistCollOwnBinding;

public class OwnPlaylistFragment extends BaseParentLoadingFragment<ChildrenPlaylistCollOwnBinding> implements PlaylistViewModel.LoadingView2 {

    /**
     * Holds the rows; its cursor value drives the next page request.
     */
    public ChildrenPlaylistOwnAdapter adapter;
    public PlaylistViewModel viewModel;
    private LoadingView loadingView;
    private PlaylistContentListener callback;
    /**
     * Flag holder for the first-visit tip, read and updated in onResume.
     */
    private PlaylistConfig guide;

    /**
     * Rows requested per page; this class never changes it.
     */
    private int pageSize = 30;
    /**
     * Null or empty marks a first-page request in onPlaylistLoaded.
     */
    private String cursor = null;
    /**
     * Copied from the last result; load more advances the cursor only while it is true.
     */
    private boolean hasMore = false;

    public static OwnPlaylistFragment newInstance() {
        return new OwnPlaylistFragment();
    }

    /**
     * Besides inflating the binding, it fetches the PlaylistConfig instance and this fragment's
     * own view model. onResume and initData depend on both being set here.
     */
    @Override
    public @Nullable ChildrenPlaylistCollOwnBinding getViewBindingInflater() {
        guide = PlaylistConfig.getInstance(mContext);
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return ChildrenPlaylistCollOwnBinding.inflate(getLayoutInflater());
    }

    /**
     * Called by the view model during loads, because this fragment is passed to it as the loading
     * view.
     */
    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    @Override
    public void hideViewLoading() {
        // Stops the overlay only when it is showing, so a stray hide does nothing.
        if (loadingView.isShowing()) loadingView.stop();
    }

    /**
     * Shows the empty view only when no rows are listed, then hooks its refresh action to
     * onRefresh. This is the only place in this class that sets that action.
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
        // A second tap inside ScreenUtils' fast-click window is dropped without reloading.
        if (ScreenUtils.isFastClick()) return;

        // A null cursor makes the next result replace the list rather than append to it.
        this.cursor = null;
        initData();
    }


    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Returns without opening anything when checkNetwork reports true.
        if (UserConfigHelper.checkNetwork()) return;

        PlaylistOwnListVO vo = adapter.getItem(position);
        if (null == vo) return;
        //播单剧集数为0进详情
        if (Objects.equals(vo.getDramaNum(), 0)) {
            ParentRouter.openPlaylistOwnDetail(vo.getId(), false);
            return;
        }
        //已定义播单播放
        GreenPlayListRecord episode = ((ChildrenMinePlaylistMainActivity) requireActivity()).queryEpisodeByPlaylistId(vo.getId());
        ActivityNavigator.openPlaylistPlayer(((ChildrenMinePlaylistMainActivity) requireActivity()).currentPage, vo.getId(),
                episode != null ? episode.getEpisodeId() : 0, vo.getTitle(),
                vo.getCoverUrl(), false);
        logPlaylistClick(vo.getId(), vo.getTitle());
    }

    /**
     * result.first tells whether another page follows, and result.second holds this page's rows.
     * The result is logged before the null check, so a failed load is logged as the text null.
     */
    private void onPlaylistLoaded(Pair<Boolean, List<PlaylistOwnListVO>> result) {
        saveLocalLog("自建播单列表:" + result);
        // A null result means a failed load. A later page marks load-more failed; a first page
        // reports no content whatever rows remain.
        if (null == result) {
            if (!TextUtil.isEmpty(cursor)) {
                adapter.loadMoreFail();
                return;
            }
            //空页面
            refreshEmptyView();
            //刷新值
            if (null != callback) callback.onOwnContentChanged(false);
            return;
        }

        // First page: the list is replaced, the no-content hint shows only for an empty page, and
        // the callback learns whether rows arrived.
        if (TextUtil.isEmpty(cursor)) {
            binding.emptyView.setVisibility(View.GONE);

            binding.newHintView.getRoot().setVisibility(result.second.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setNewData(result.second);

            if (null != callback) callback.onOwnContentChanged(!result.second.isEmpty());
        } else {
            adapter.addData(result.second);
        }

        // Only the flag decides whether paging goes on. With pageSize 30, a page of 30 rows whose
        // flag is false still disables load more.
        hasMore = result.first;

        if (hasMore)adapter.loadMoreComplete();
        else adapter.setEnableLoadMore(false);
    }


    /**
     * Positions 0 to spanCount - 1 form the first group. A view with no adapter position (-1) also
     * falls in this group.
     */
    public boolean isFirstRow(int pos, int spanCount) {
        return pos < spanCount;
    }

    /**
     * True when pos lies in the last group of spanCount positions. With spanCount 3 and childCount
     * 7, lastPage = (7 + 2) / 3 = 3, so pos 6 matches ((6 + 3) / 3 = 3) and pos 5 does not ((5 +
     * 3) / 3 = 2). An empty adapter never matches.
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
                .setCurrentPage("my_playlist")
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
     * The page arrives through the getOwnList observer, not as a return value; the third argument
     * is always null here.
     */
    @Override
    public void initData() {
        //加载自建播单列表
        viewModel.loadOwnList(pageSize, cursor, null, this);
    }

    @Override
    protected void initViews() {
        // Removes any overlay left from an earlier view before adding a new one to the activity's
        // content root, so overlays do not stack.
        removeLoadingView();
        loadingView = new LoadingView(getContext());
        ((ViewGroup) requireActivity().findViewById(android.R.id.content)).addView(loadingView);

        // Makes the no-content hint icon a square whose side is sw_86dp in pixels.
        ConstraintLayout.LayoutParams l =(ConstraintLayout.LayoutParams)binding.newHintView.newHintAddImg.getLayoutParams();
        int size = getResources().getDimensionPixelSize(R.dimen.sw_86dp);
        l.height=size;
        l.width=size;

        binding.newHintView.newHintTitleTextView.setText("暂时没有播单内容哦");
        binding.newHintView.newHintSubtitleTextView.setText("去家长模式试试为宝贝创建专属播单吧");
        binding.newHintView.newHintBtnView.setVisibility(View.GONE);

        adapter = new ChildrenPlaylistOwnAdapter();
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
        // Moves the cursor forward only when rows exist and more pages are reported; otherwise the
        // request repeats with the cursor unchanged.
        adapter.setOnLoadMoreListener(() -> {
            if (adapter != null && !adapter.getData().isEmpty() && hasMore) {
                this.cursor = adapter.getCursorValue();
            }
            saveLocalLog("当前游标:" + cursor);

            initData();
        }, binding.childrenPlaylistCollOwnRecyclerView);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));

        observerData();
    }

    private void observerData() {
        // Tied to the view lifecycle, so it stops with the view. Null and false are ignored, and
        // only true opens the dialog.
        viewModel.getShowPop().observe(getViewLifecycleOwner(), canShow->{

            if (null == canShow || !canShow) return;

            showCreateDialog();//显示对话框
        });
        //获取列表数据
        viewModel.getOwnList().observe(baseActivity, (Pair<Boolean, List<PlaylistOwnListVO>> pb)->{
            // This observer uses the host activity's lifecycle, unlike the one above, so it keeps
            // receiving for as long as the activity lives.
            onPlaylistLoaded(pb);
        });

    }

    private void showCreateDialog() {
        // Builds the dialog for the host activity and shows it through that activity's fragment
        // manager under a fixed tag.
        ParentCommonAlertFrameDialog dialog=ParentCommonAlertFrameDialog.getInstance(baseActivity,46,true, "", null);
        dialog.show(baseActivity.getSupportFragmentManager(), "自建播单弹窗");
    }

    //  tip展示
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on hide/show transactions, not on first display. Each time the
        // fragment is revealed, the view model is asked for the tip, with this fragment as the
        // loading view.
        if (!hidden) {
            viewModel.loadOwnTip(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The log line and setOwnTipShown run only on a resume where shouldShowOwnTip holds; guide
        // is assigned in getViewBindingInflater.
        if (guide.shouldShowOwnTip()) {
            saveLocalLog("当前第一次进入自建播单页面");
            //更新
            guide.setOwnTipShown();
        }
    }

    private void removeLoadingView() {
        // Detaches the overlay from whatever parent holds it. It does nothing if the overlay was
        // never created or has already been detached.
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
