/*
 * Shows keyword suggestions for a search term. initData asks the shared playlist ViewModel to
 * search for the inherited searchKey, and observerData receives the answer as a success flag
 * paired with a list. A non-empty list fills the adapter, while an empty list or a failure swaps
 * in an empty view. Tapping a keyword logs the click and passes the keyword to the search click
 * listener, and dragging the list hides the soft keyboard.
 */
package com.zalnenia.client.phone.parent.playlist.search;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.ParentSearchKeywordAdapter;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.widget.EmptyDataView;

import app.binding.PlaylistSearchContentListBinding;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 搜索词条列表界面
 */
public class ParentSearchKeywordFragment extends BasePlaylistFragment<PlaylistSearchContentListBinding> {

    /**
     * Set in initViews. The result observer calls setData on it, so it must exist before the first
     * result is delivered.
     */
    private ParentSearchKeywordAdapter keywordAdapter;

    /**
     * 创建搜索词条列表界面
     */
    public static ParentSearchKeywordFragment newInstance(String searchKey) {
        ParentSearchKeywordFragment fragment = new ParentSearchKeywordFragment();
        Bundle bundle = new Bundle();
        // The keyword is stored in the arguments bundle under "searchKey", so it is kept when the
        // fragment is recreated.
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 关键词的点击事件
     */
    private void onKeywordSelected(String searchKey, String defKey, String page_id, int position) {
        // Only searchKey is used here. It goes into the click log and then to onSearchKeyword; if
        // no listener is attached, the click is only logged.
        saveAppClickLog("搜索词条列表", "搜索" + searchKey);
        if (searchClickListener != null) {
            searchClickListener.onSearchKeyword(searchKey);
        }
    }

    // 显示空布局（网络错误/无结果）
    private void showEmptyView(boolean isNoResult) {
        EmptyDataView.EmptyConfig config;
        // true means the search succeeded with nothing to show, so no refresh button is offered.
        // false is a failure, which shows the network error image with a refresh action.
        if (isNoResult) {
            config = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.parent_search_not_data_image)
                    .setTips("抱歉！暂无搜索结果哦！")
                    .setNeedRefresh(false)
                    .build();
        } else {
            config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                    .setNeedRefresh(true)
                    .build();
        }
        binding.emptyView.show(config);
        // Refresh calls initData again, repeating the same keyword search, and the new outcome
        // comes back through the observer in observerData.
        binding.emptyView.setRefreshClickListener(this::initData);
    }

    @Override
    @Nullable
    public PlaylistSearchContentListBinding getViewBindingInflater() {
        return PlaylistSearchContentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        playlistViewModel.searchKeyword(searchKey, this);
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.container.setBackgroundColor(Color.WHITE);
        keywordAdapter = new ParentSearchKeywordAdapter(activity);
        binding.recyclerView.setAdapter(keywordAdapter);
        keywordAdapter.setOnKeySelectListener((searchKey, defKey, page_id, position) -> onKeywordSelected(searchKey, defKey, page_id, position));
        //设置滚动监听（拖动时隐藏键盘）
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the change into the dragging state acts. Settling and idle leave the
                // keyboard as it is.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        KeyboardUtil.hideKeyboard(recyclerView);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void observerData() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // binding and adapter are not touched after that.
        playlistViewModel.getKeywordResult().observe(getViewLifecycleOwner(), pair -> {
            saveLocalLog("搜索词条结果-->" + pair.toString());
            // pair.first is the success flag and pair.second the keywords. For example, (true,
            // empty list) shows the no-result view and (false, anything) shows the error view.
            if (pair.first) {
                if (pair.second == null || pair.second.isEmpty()) {
                    showEmptyView(true);
                } else {
                    binding.emptyView.hide();
                    keywordAdapter.setData(pair.second);
                }
            } else {
                showEmptyView(false);
            }
        });
    }
}
