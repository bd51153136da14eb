/*
 * Hosts a two-page pager, "按主题" at index 0 and "按教材" at index 1, where each page is a child
 * fragment given the same "source" bundle. The tab bar and the pager are kept on the same page
 * through the shared currentTab field. initViews sets the title, the my-playlist entry and an
 * exposure log, then calls setupPager, which picks the starting page from isTabMode. A tab tap
 * reaches the pager through selectTab, and a swipe reaches the tab bar through the page callback;
 * each path updates currentTab first, so an echo from the other side finds no change and is not
 * logged twice. The header buttons either signal the shared PlaylistStateStore or open search.
 */
package com.zalnenia.client.phone.parent.playlist.home;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.adapter.TabFragmentAdapter;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.home.fragment.PlaylistAgeFragment;
import com.zalnenia.client.phone.parent.playlist.home.fragment.PlaylistTextbookFragment;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentPlaylistHomeMainBinding;

public class PlaylistHomeFragment extends BasePlaylistFragment<FragmentPlaylistHomeMainBinding> {

    // 当前选中的标签,0表示"按主题",1表示"按教材"
    private int currentTab = 0;

    @Override
    protected void setEventView() {
        binding.playlistBackImg.setOnClickListener(v -> refreshPlaylists(v));
        binding.playlistRightImgBtn.setOnClickListener(this::onSearchClick);
    }

    /**
     * Static because it needs nothing from the fragment. It only signals the shared
     * PlaylistStateStore, and observers of that store do the actual refresh.
     */
    private static void refreshPlaylists(View v) {
        // 通知刷新播单
        PlaylistStateStore.getInstance().showRefreshing();
    }

    private void onSearchClick(View view) {
        // Drops rapid repeat taps so search is not opened several times.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        ParentRouter.openSearch("home_parent", "");
        saveAppClickLog("playlist_all", "search");
    }

    private void selectTab(int position) {
        // An equal position changes nothing, so the pager is not moved and no click is logged.
        // currentTab is set before setCurrentItem, so the onPageSelected that follows sees no
        // change.
        if (currentTab != position) {
            currentTab = position;
            // 切换到对应的页面
            binding.playlistHomeViewPager.setCurrentItem(currentTab, true);
            // 记录播单的访问记录
            saveAppClickLog("playlist_all", currentTab == 0 ? "practical" : "textbook");
        }
    }

    @Nullable
    @Override
    public FragmentPlaylistHomeMainBinding getViewBindingInflater() {
        return FragmentPlaylistHomeMainBinding.inflate(getLayoutInflater());
    }

    public static PlaylistHomeFragment newInstance(Bundle bundle) {
        PlaylistHomeFragment fragment = new PlaylistHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupPager() {
        binding.playlistTabView.setTabTitles("按主题", "按教材");
        // 创建 Fragment 列表
        List<Fragment> channelList = new ArrayList<>();
        // One bundle is shared by both child fragments, so each receives the same "source".
        Bundle channelBundle = new Bundle();
        channelBundle.putString("source", source);
        channelList.add(PlaylistAgeFragment.newInstance(channelBundle));
        // 教材办学Fragment
        channelList.add(PlaylistTextbookFragment.newInstance(channelBundle));
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(activity, channelList);
        binding.playlistHomeViewPager.setAdapter(pagerAdapter);
        binding.playlistHomeViewPager.setCurrentItem(channelList.size());
        binding.playlistHomeViewPager.setUserInputEnabled(true);
        binding.playlistTabView.setOnTabSelectedListener(position -> {
            // 处理Tab的选择
            selectTab(position);
        });

        binding.playlistHomeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes land here. A tab tap has already updated currentTab in selectTab, so it
                // is skipped here and logged only once.
                if (currentTab != position) {
                    currentTab = position;
                    // 展示当前的tab
                    binding.playlistTabView.selectTab(position);
                    // 记录播单的访问记录
                    saveAppClickLog("playlist_all", currentTab == 0 ? "practical" : "textbook");
                }
            }
        });
        // Set before the pager moves, so this initial jump already matches currentTab and is not
        // logged as a user switch. For example, isTabMode true gives 1, and the textbook page is
        // shown without animation with its tab highlighted.
        currentTab = isTabMode ? 1 : 0;
        // 初始化显示对应的标签页
        binding.playlistHomeViewPager.setCurrentItem(currentTab, false);
        // 切换到对应的tab
        binding.playlistTabView.selectTab(currentTab);
    }

    @Override
    protected void initViews() {
        //<---------------------------------------记录日志----------------------------------------->
        logPlaylistMessage("当前播单频道--->" + (isTabMode ? "教材办学" : "生活英语"));
        logPlaylistMessage("当前宝宝年纪--->" + age + " 岁");
        binding.playlistTitleNameText.setText("播单");
        binding.minePlaylistLayout.setOnClickListener(v -> {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // Logged-out users are sent to login, and the store is not signalled.
            if (!isLogin()) {
                activity.loginProAction("13", "");
                //   播单请求登陆
                return;
            }
            // 通过状态仓库发送播单状态
            PlaylistStateStore.getInstance().setPairState(new Pair<>(false,  2));
        });
        //<---------------------------------------记录日志----------------------------------------->
        saveAppExposeLog("playlist_all");
        //<---------------------------------数据初始化---------------------------------->
        setupPager();
    }

}
