/*
 * Shows the recently watched animations before a search is typed and turns a tap on one into a
 * search for its name. initData asks the view model to load the list, and the result comes back
 * through getSearchBefore as a Pair. observerData hands that Pair to showEmptyStateFromPair, which
 * shows the list, an empty hint or a network error. Both empty states point their refresh click at
 * initData, so retrying repeats the same load.
 */
package com.zalnenia.client.phone.parent.playlist.search;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.search.adapter.PlaylistSearchBeforeAdapter;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.playlist.PlaylistSearchBeforeVO;

import java.util.List;

import app.binding.PlaylistSearchContentListBinding;

/**
 * 搜索前内容 / 观看历史
 */
public class PlaylistSearchBeforeFragment extends BasePlaylistFragment<PlaylistSearchContentListBinding> {

    /**
     * Created in initViews and filled only from showEmptyStateFromPair.
     */
    private PlaylistSearchBeforeAdapter beforeAdapter;


    /**
     * 更新缓存空数据状态
     */
    private void showEmptyStateFromPair(Pair pair) {
        // pair.first must be a non-null Boolean, because the cast unboxes it. When it is true,
        // pair.second is used as a raw List, and a null or empty list shows the empty hint; when
        // it is false, the error view shows.
        if ((boolean) pair.first) {
            binding.titleText.setText("宝贝最近观看动画");
            boolean hasDataCache = (pair.second != null && !((List) pair.second).isEmpty());
            // The heading shows only when there are rows under it.
            binding.titleText.setVisibility(hasDataCache ? View.VISIBLE : View.GONE);
            if (hasDataCache) {
                binding.emptyView.hide();
                beforeAdapter.setDataList((List) pair.second);
            } else {
                showEmptyState(true);
            }
        } else {
            showEmptyState(false);
            // On failure the heading is hidden as well.
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * 列表点击
     */
    private void onItemClick(PlaylistSearchBeforeVO beforeResultListVO) {
        logPlaylistMessage("搜索前观看动画列表点击" + beforeResultListVO);
        // Only the item's name is passed on; with no listener the tap does nothing.
        if (searchClickListener != null) {
            searchClickListener.onSearchFilter(beforeResultListVO.getName());
        }

    }

    /**
     * true 显示空数据提示，false 显示网络错误
     */
    private void showEmptyState(boolean allDataSet) {
        // true gives a hint without a refresh button, and false gives the network-error look with
        // one.
        EmptyDataView.EmptyConfig config = allDataSet ? new EmptyDataView.EmptyConfig.Builder()
                .setImgRes(R.drawable.parent_search_not_data_image)
                .setTips("搜索添加动画或电影吧！")
                .setNeedRefresh(false)
                .build() : new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                .setNeedRefresh(true)
                .build();
        binding.emptyView.show(config);
        // Refreshing reruns initData, whose result again arrives through the observer, not here.
        binding.emptyView.setRefreshClickListener(this::initData);
    }

    @Override
    protected void initData() {
        // The result does not come back here. It arrives through getSearchBefore, which
        // observerData watches.
        playlistViewModel.loadSearchBefore(this);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        beforeAdapter = new PlaylistSearchBeforeAdapter(activity);
        binding.recyclerView.setAdapter(beforeAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // Every row gets 16dp above and 20dp on both sides; only the last row also gets
                // 16dp below.
                outRect.top = getResources().getDimensionPixelSize(R.dimen.sw_16dp);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                if (childAdapterPosition == itemCount - 1) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_16dp);
                }
            }
        });
        beforeAdapter.setOnItemClickListener(data -> onItemClick(data));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@io.reactivex.annotations.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard hides as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtil.hideKeyboard(recyclerView);
                }
            }
        });
    }

    /**
     * Every value posted to getSearchBefore goes to showEmptyStateFromPair, including one already
     * held when observing starts.
     */
    @Override
    protected void observerData() {
        // The observer is tied to the fragment view's lifecycle.
        playlistViewModel.getSearchBefore().observe(getViewLifecycleOwner(), pair -> showEmptyStateFromPair(pair));
    }

    @Nullable
    @Override
    public PlaylistSearchContentListBinding getViewBindingInflater() {
        return PlaylistSearchContentListBinding.inflate(getLayoutInflater());
    }
}
