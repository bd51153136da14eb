/*
 * Shows the current child's playlists in two ViewPager2 pages, collected and self-created, and
 * keeps the tab indicator, the pager and page-view logging in step. The initial page comes from
 * the "displayPage" argument: 0 or 1 picks a tab at once, while 2 loads both lists and waits for
 * both content callbacks before choosing a tab. The shared flags selectedTab, collLoaded,
 * ownLoaded, hasCollData, hasOwnData and initPageShown carry that state between the delayed loads,
 * the listener callbacks and the tab switch. The header also has a back button that triggers a
 * refresh in PlaylistStateStore and an add button that opens the create-playlist dialog.
 */
package com.zalnenia.client.phone.parent.playlist.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.parent.adapter.TabFragmentAdapter;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.child.fragment.PlaylistContentListener;
import com.zalnenia.client.phone.parent.playlist.mine.fragment.MineCollectPlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.mine.fragment.MineOwnPlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;

import java.util.Arrays;
import java.util.List;

import app.binding.PlaylistMineMainBinding;

/**
 * 播单-我的播单页面主Fragment
 */
public class PlaylistMineMainFragment extends BasePlaylistFragment<PlaylistMineMainBinding> implements PlaylistContentListener {
    //当前显示的page；0：收藏，1：自建，2：自动
    private int displayPage = 0;
    //selectedTab 标记当前选中的 tabIndex 0：收藏，1：自建
    private int selectedTab = -1;

    /**
     * Both child fragments are created in initViews, so they are null before it runs.
     */
    private MineCollectPlaylistFragment collectFragment;// 收藏播单
    private MineOwnPlaylistFragment ownFragment;     // 自建播单

    //是否已显示初始页
    private boolean initPageShown = false;

    /**
     * The loaded flags are set by the content callbacks whether or not data came back, and each
     * hasXData value only counts once its matching loaded flag is true.
     */
    private boolean collLoaded = false;
    private boolean ownLoaded = false;
    private boolean hasCollData = false;
    private boolean hasOwnData = false;
    /**
     * These double as ViewPager2 page positions, so the order of the fragments list must stay
     * collected first, created second.
     */
    private static final int TAB_COLLECTED = 0;
    private static final int TAB_CREATED = 1;

    @Nullable
    @Override
    public PlaylistMineMainBinding getViewBindingInflater() {
        return PlaylistMineMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is selected here in auto mode; the tab is chosen later by tryShowInitPage.
     */
    @Override
    protected void initData() {
        // 非自动模式时直接选择对应的tab
        if (displayPage != 2) {  // 2: 自动，这时需要等待数据加载
            // 0 maps to the collected tab, and any other value except 2 maps to the created tab;
            // for example, 3 also opens the created page.
            int initialTab = (displayPage == 0) ? TAB_COLLECTED : TAB_CREATED;
            selectTab(initialTab);
            saveLocalLog("PlaylistMineMainFragment - 初始化显示页：" + displayPage);
        }else{
            saveLocalLog("PlaylistMineMainFragment - 进入自动选择模式，等待数据加载");
        }
        // 延迟加载数据
        scheduleDataLoad();
    }

    @Override
    protected void initViews() {
        // 初始化标题
        binding.playlistTitleNameText.setText(BasePlaylistFragment.currentChild.getNickName() + "的播单");

        // 初始化Fragment
        collectFragment = MineCollectPlaylistFragment.newInstance();
        // Each child receives this fragment, which implements PlaylistContentListener, through its
        // own registration method.
        collectFragment.setParentListener(this);

        ownFragment = MineOwnPlaylistFragment.newInstance();
        ownFragment.setChildFragmentCallback(this);

        // 初始化TabIndicator
        binding.playlistTabView.setTabTitles("收藏播单", "自建播单");

        // 设置 ViewPager
        List<Fragment> fragments = Arrays.asList(
                collectFragment,
                ownFragment
        );

        TabFragmentAdapter adapter = new TabFragmentAdapter(activity, fragments);
        binding.playlistMineViewPager.setAdapter(adapter);
        // With a limit equal to the page count (2), both child fragments are created, not only the
        // visible one; refreshFragment skips any fragment that is not yet added.
        binding.playlistMineViewPager.setOffscreenPageLimit(fragments.size());
        binding.playlistMineViewPager.setUserInputEnabled(true);

        // 获取显示页参数
        if (getArguments() != null) {
            // A missing key falls back to 0, the collected page.
            displayPage = getArguments().getInt("displayPage", 0);
            saveLocalLog("PlaylistMineMainFragment - 当前显示页：" + displayPage);
        }

        // 延迟设置 Tab 监听器
        binding.playlistMineViewPager.postDelayed(this::bindTabListeners, 200);
    }

    /**
     * viewPager tabIndicator 点击，ViewPager 页面切换 事件监听
     */
    private void bindTabListeners() {
        // Tab 点击
        binding.playlistTabView.setOnTabSelectedListener(this::selectTab);

        // ViewPager 页面切换
        binding.playlistMineViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // A swipe reaches this with a new position, so the indicator is synced and the page is
            // logged; a programmatic switch from switchToTab finds selectedTab already equal and
            // is skipped, which avoids logging twice.
            @Override
            public void onPageSelected(int position) {
                // 只在当前选中的tab与滚动到的position不同时才处理
                if (selectedTab != position) {
                    selectedTab = position;
                    binding.playlistTabView.selectTab(position);
                    trackTab(position);
                }
            }
        });
    }

    /**
     * 切换Tab
     * @param tabIndex Tab序号(0：收藏，1：自建)
     */
    private void selectTab(int tabIndex) {
        // 防止重复选择相同的tab
        if (selectedTab == tabIndex) {
            // Repeated clicks on the tab that is already selected do nothing, so it is not logged
            // again.
            return;
        }

        // selectedTab is set before the posted switch so the later onPageSelected call sees the
        // same index and does not repeat the work.
        this.selectedTab = tabIndex;
        // post 到 ViewPager 后切换
        binding.playlistMineViewPager.post(() -> switchToTab(tabIndex));
    }

    /**
     * 切换到指定tab
     */
    private void switchToTab(int tabIndex) {
        // 设置 ViewPager 页面
        binding.playlistMineViewPager.setCurrentItem(tabIndex, false);
        // 手动更新指示器状态
        binding.playlistTabView.selectTab(tabIndex);
        // 记录埋点
        trackTab(tabIndex);
        // log
        String tabName = (tabIndex == TAB_COLLECTED) ? "收藏" : "自建";
        saveLocalLog("PlaylistMineMainFragment - 切换到 tab: " + tabName);
    }

    /**
     * 触发播单内容加载
     */
    private void loadPlaylistData() {
        // In auto mode (2) both lists are requested, because the choice needs both results.
        if (displayPage == 0) {
            refreshFragment(collectFragment, "收藏");
        } else if (displayPage == 1) {
            refreshFragment(ownFragment, "自建");
        } else {
            // displayPage == 2 时，两个都要加载（初始加载模式）
            refreshFragment(collectFragment, "收藏");
            refreshFragment(ownFragment, "自建");
        }
    }

    /**
     * 调度数据加载，延迟执行
     */
    private void scheduleDataLoad() {
        // Runs 100 ms after initData, which gives the ViewPager2 time to attach its child
        // fragments.
        binding.getRoot().postDelayed(this::loadPlaylistData, 100);
    }

    /**
     * 刷新播单 fragment
     * @param fragment 需要刷新播单数据的Fragment
     */
    private void refreshFragment(Fragment fragment, String fragmentName) {
        // An unattached fragment gets no load request; the call only logs and returns.
        if (fragment == null || !fragment.isAdded()) {
            saveLocalLog("PlaylistMineMainFragment - " + fragmentName + "播单Fragment未就绪");
            return;
        }

        saveLocalLog("PlaylistMineMainFragment - 触发" +fragmentName+ "播单数据加载");

        // The fragments are matched by identity, because each child exposes a different load
        // method.
        if (fragment == collectFragment) {
            collectFragment.loadData();
        } else if (fragment == ownFragment) {
            ownFragment.loadPlaylistPage();
        }
    }
    /**
     * 决策收藏和自建播单的显示逻辑
     * 确保收藏和自建都加载完成后，根据数据情况决定显示哪个tab
     * 用于自动选择显示页的时候查看
     */
    private void tryShowInitPage() {
        // 添加调试信息
        saveLocalLog(String.format("PlaylistMineMainFragment - tryShowInitPage: collLoaded=%s, ownLoaded=%s, hasCollData=%s, hasOwnData=%s, initPageShown=%s",
            collLoaded, ownLoaded, hasCollData, hasOwnData, initPageShown));

        // 只在displayPage==2(自动)模式下并且两个都加载完成时才执行
        if (displayPage == 2 && !initPageShown && collLoaded && ownLoaded) {
            // This runs at most once, because initPageShown is set right before the selection.
            int targetTabIndex = autoSelectTab();
            // The auto choice is logged before any switch happens.
            String tabName = (targetTabIndex == TAB_COLLECTED) ? "收藏" : "自建";
            saveLocalLog("PlaylistMineMainFragment - 自动选择显示tab: " + tabName);

            // The migration dialog is requested only when the auto choice lands on the created
            // tab.
            if (targetTabIndex == TAB_CREATED) {
                // 自建要显示弹窗
                ownFragment.showMigrationDialogOnce();
            }

            // This is set before the call, so selectTabIfReady sees true whether runOnUiThread
            // runs at once or later.
            initPageShown = true;
            selectTabOnUiThread(targetTabIndex);
        }
    }

    /**
     * 根据数据情况自动选择要显示的tab
     * 当displayPage==2的时候使用
     *
     * @return 应该显示的tab索引
     */
    private int autoSelectTab() {
        // 判断逻辑：
        // 1. 只有收藏有数据：显示收藏
        // 2. 只有自建有数据：显示自建
        // 3. 其他情况：默认显示收藏
        if (hasCollData && !hasOwnData) {
            // Example: collected has data and created is empty, so the collected tab is shown.
            return TAB_COLLECTED;  // 只有收藏有数据
        } else if (!hasCollData && hasOwnData) {
            // Example: collected is empty and created has data, so the created tab is shown; both
            // having data or both empty fall through to collected.
            return TAB_CREATED;   // 只有自建有数据
        } else {
            // 其他情况，统一默认显示收藏
            return TAB_COLLECTED;
        }
    }

    //=======================Event_API========================
    @Override
    protected void setEventView() {
        //返回
        binding.playlistBackImg.setOnClickListener(PlaylistMineMainFragment::onPlaylistModelClick);

        //创建播单
        binding.playlistRightImgBtn.setOnClickListener(this::onAddClick);
    }

    /**
     * 返回按钮点击
     */
    private static void onPlaylistModelClick(View view) {
        // Static handler; it touches only the shared PlaylistStateStore and no fragment state.
        PlaylistStateStore.getInstance().showRefreshing();
    }

    /**
     * 创建播单动作
     */
    private void onAddClick(View view) {
        // The click is logged before the fast-click and network checks, so throttled or offline
        // taps are still counted.
        saveAppClickLog("my_playlist", "add");

        if (ScreenUtils.isFastClick()){
            return;
        }
        //检测网络
        if (UserConfigHelper.checkNetworkAndToast()){
            // When the check returns true, no dialog is shown.
            return;
        }

        //dialog提示创建播单
        showCreatePlaylistDialog();
    }


    //=======================Util_Method========================
    /**
     * 用于参数传递的方法,用于接收并应用displayPage参数
     * @param bundle
     * @return PlaylistMineMainFragment
     */
    public static PlaylistMineMainFragment newInstance(Bundle bundle) {
        PlaylistMineMainFragment fragment = new PlaylistMineMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 播单埋点
     * @param index
     */
    private void trackTab(int index) {
        // Every index except 0 is reported as "created".
        String pageName = (index == TAB_COLLECTED) ? "collected" : "created";

        logPageType("my_playlist", pageName);
    }

    //=======================Event_Method========================
    /**
     * 自建播单是否有数据
     * @param hasData 是否有数据
     */
    @Override
    public void onOwnContentChanged(boolean hasData) {
        // The callbacks can arrive in either order; tryShowInitPage acts only once both loaded
        // flags are true.
        saveLocalLog("PlaylistMineMainFragment - 自建播单数据加载完成, hasData: " + hasData);
        ownLoaded = true;
        hasOwnData = hasData;
        tryShowInitPage();
    }

    /**
     * 收藏播单是否有数据
     * @param hasData 是否有数据
     */
    @Override
    public void onCollectedContentChanged(boolean hasData) {
        saveLocalLog("PlaylistMineMainFragment - 收藏播单数据加载完成, hasData: " + hasData);
        collLoaded = true;
        hasCollData = hasData;
        tryShowInitPage();
    }

    /**
     * 用于子线程中的UI操作
     * @param tabIndex 要显示的tab索引
     */
    private void selectTabOnUiThread(int tabIndex) {
        // If the fragment is detached, the selection is dropped, and because initPageShown is
        // already true it is not attempted again.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(() -> selectTabIfReady(tabIndex));
        }
    }

    /**
     * 初始页已确定后，切换选中的tab
     * @param tabIndex 要显示的tab索引
     */
    private void selectTabIfReady(int tabIndex) {
        // Applies the selection only after the initial page has been decided.
        if (initPageShown) {  // 初始页已确定时选择
            selectTab(tabIndex);
        }
    }


}
