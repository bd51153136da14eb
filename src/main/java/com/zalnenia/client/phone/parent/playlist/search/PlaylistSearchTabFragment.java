/*
 * Hosts three search result tabs in order: season, episode and film. It holds the tab UI until
 * each child has reported its first result. On first init it shows a loading view and locks
 * paging. It starts every child's onRetry 500 ms later and arms a 15 s timeout. Each child calls
 * onStateChanged with its tab index. Once all three have reported, or the timeout has filled in
 * the missing ones as empty, showTabs opens the first tab that has data and unlocks the UI.
 * needsInit then turns false, so later initData calls and reports are ignored.
 */
package com.zalnenia.client.phone.parent.playlist.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.home.adapter.HomePagerAdapter;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.binding.PlaylistSearchResultMainBinding;

public class PlaylistSearchTabFragment extends BasePlaylistFragment<PlaylistSearchResultMainBinding>
        implements BasePlaylistFragment.OnDataLoadListener {

    private static final int TAB_COUNT = 3;
    private static final int TAB_TIMEOUT_MS = 15000;

    /**
     * Cleared for good by showTabs. This ends both initData and onStateChanged handling.
     */
    private boolean needsInit = true;
    private boolean tabsShown = false;
    /**
     * Number of distinct tab indices that have reported. Each index is counted once, thanks to
     * loadedFlags.
     */
    private int loadedCount2 = 0;
    /**
     * One entry per tab index. createFragments must have added them before resetState or
     * onStateChanged call set, or set throws IndexOutOfBoundsException.
     */
    private final List<Boolean> hasDataFlags = new ArrayList<>();
    /**
     * Marks which tab indices have reported, so a duplicate report does not count twice.
     */
    private final SparseArray<Boolean> loadedFlags = new SparseArray<>();
    private final SparseArray<BasePlaylistFragment> tabFragments = new SparseArray<>();
    /**
     * Bound to the main looper, so the timeout runs on the UI thread next to the child callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeoutRunnable;

    private PlaylistSearchAddSeasonFragment animationFragment;
    private PlaylistAddDramaFragment albumFragment;
    private PlaylistAddFilmSearchFragment filmFragment;

    @Override
    protected void initData() {
        if (!needsInit) return;

        showViewLoading();
        binding.playlistMainViewPager.setUserInputEnabled(false);
        binding.playlistMainTabLayout.setClickable(false);

        // Cancels any earlier timeout before scheduleTimeout sets a new one, so only one timeout
        // is ever pending.
        resetState();
        scheduleTimeout();
        // Relies on the three child fragments already built by createFragments in initViews.
        binding.playlistMainViewPager.postDelayed(() -> {
            animationFragment.onRetry();
            albumFragment.onRetry();
            filmFragment.onRetry();
        }, 500);
    }

    @Override
    public void onStateChanged(int loadState, boolean hasData) {
        if (!needsInit) return;
        // loadState is the reporting child's tab index, from 0 to 2. The film fragment passes 2.
        // Any other value would make hasDataFlags.set throw.
        if (loadedFlags.get(loadState) != null) {
            return;
        }

        loadedFlags.put(loadState, true);
        hasDataFlags.set(loadState, hasData);
        loadedCount2++;
        // Show the tabs once every child fragment has reported its first result
        if (loadedCount2 == TAB_COUNT) {
            showTabs();
        }
    }

    @Nullable
    @Override
    public PlaylistSearchResultMainBinding getViewBindingInflater() {
        return PlaylistSearchResultMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Title order must match the tab indices used by createFragments and pickDefaultTab.
        final List<String> titles = Arrays.asList("动画季", "动画集", "电影");
        createFragments();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(tabFragments.get(0));
        fragments.add(tabFragments.get(1));
        fragments.add(tabFragments.get(2));

        binding.playlistMainViewPager.setAdapter(new HomePagerAdapter(requireActivity(), fragments));
        new TabLayoutMediator(binding.playlistMainTabLayout, binding.playlistMainViewPager,
                (tab, position) -> configureTabView(titles, tab, position)).attach();

        updateTabTextColor(binding.playlistMainTabLayout.getTabAt(binding.playlistMainTabLayout.getSelectedTabPosition()),
                true, R.color.color_231815, R.color.color_706a6a);
        binding.playlistMainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextColor(tab, true, R.color.color_231815, R.color.color_706a6a);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false, R.color.color_231815, R.color.color_706a6a);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With three pages, a limit of 2 keeps both other pages alive from any position. The
        // children need their views when their first results arrive.
        binding.playlistMainViewPager.setOffscreenPageLimit(2);
        binding.playlistMainViewPager.setUserInputEnabled(true);
    }

    private void resetState() {
        loadedCount2 = 0;
        tabsShown = false;
        loadedFlags.clear();
        for (int i = 0; i < TAB_COUNT; i++) {
            hasDataFlags.set(i, false);
        }
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Rebuilds the flag list at the same time as the children, so it always holds exactly
     * TAB_COUNT entries.
     */
    private void createFragments() {
        hasDataFlags.clear();
        this.animationFragment = PlaylistSearchAddSeasonFragment.newInstance(ownId, ownName, searchKey);
        animationFragment.setOnDataLoadListener(this);

        this.albumFragment = PlaylistAddDramaFragment.newInstance(ownId, ownName, searchKey);
        albumFragment.setOnDataLoadListener(this);

        this.filmFragment = PlaylistAddFilmSearchFragment.newInstance(ownId, ownName, searchKey);
        filmFragment.setOnDataLoadListener(this);

        tabFragments.put(0, animationFragment);
        tabFragments.put(1, albumFragment);
        tabFragments.put(2, filmFragment);

        for (int i = 0; i < TAB_COUNT; i++) {
            hasDataFlags.add(false);
        }
    }

    private void scheduleTimeout() {
        timeoutRunnable = () -> {
            onLoadTimeout();
        };
        handler.postDelayed(timeoutRunnable, TAB_TIMEOUT_MS);
    }

    private void showTabs() {
        // Both the last child report and the timeout can lead here, so the flag makes sure this
        // runs only once.
        if (tabsShown) return;
        tabsShown = true;
        needsInit = false;

        hideViewLoading();
        final int targetTab = pickDefaultTab();
        // Switches pages without animation. Selecting the matching tab as well keeps the tab text
        // colours in step through the selection listener.
        binding.playlistMainViewPager.setCurrentItem(targetTab, false);
        TabLayout.Tab target = binding.playlistMainTabLayout.getTabAt(targetTab);
        if (target != null) {
            target.select();
        }
        binding.playlistMainViewPager.setUserInputEnabled(true);
        binding.playlistMainTabLayout.setClickable(true);

        // Once the tabs are shown, the timeout must not fire and run onLoadTimeout again.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    // Treats tabs that have not reported yet as empty and shows the tabs anyway
    private void onLoadTimeout() {
        // Does nothing if the fragment is detached, its view is gone, or every tab has already
        // reported.
        if (!isAdded() || getView() == null || tabsShown) return;

        for (int i = 0; i < TAB_COUNT; i++) {
            // Counting each missing tab brings loadedCount2 up to TAB_COUNT. Once showTabs has
            // cleared needsInit, later child reports are ignored.
            if (loadedFlags.get(i) == null) {
                hasDataFlags.set(i, false);
                loadedFlags.put(i, true);
                loadedCount2++;
            }
        }

        showTabs();
    }

    @Override
    public void onLoadComplete() {
        // Forwards the completion to the episode tab only.
        if (albumFragment != null) {
            this.albumFragment.refreshList();
        }
    }

    /**
     * Every branch returns the lowest tab index that has data, and 0 when none do. For example,
     * only film having data gives 2, and episode plus film gives 1.
     */
    private int pickDefaultTab() {
        final boolean hasAnimation = hasDataFlags.get(0);
        final boolean hasAlbum = hasDataFlags.get(1);
        final boolean hasFilm = hasDataFlags.get(2);
        final int hasDataCount = (hasAnimation ? 1 : 0) + (hasAlbum ? 1 : 0) + (hasFilm ? 1 : 0);
        saveLocalLog("计算Tab优先级 - 数据统计: 动画季=" +
                hasAnimation + ", 动画集=" + hasAlbum + ", 电影=" + hasFilm +
                ", 有数据数量=" + hasDataCount);

        if (hasDataCount == 3) {
            return 0;
        }

        if (hasDataCount == 2) {
            if (hasAnimation && hasAlbum) {
                return 0;
            } else if (hasAnimation && hasFilm) {
                return 0;
            } else if (hasAlbum && hasFilm) {
                return 1;
            }
        } else if (hasDataCount == 1) {
            if (hasAnimation) {
                return 0;
            } else if (hasAlbum) {
                return 1;
            } else if (hasFilm) {
                return 2;
            }
        }
        return 0;
    }

    private void configureTabView(List<String> titles, TabLayout.Tab tab, int position) {
        // The mediator can configure the same tab again, so the custom view is inflated only once
        // and reused after that. The text size is given in pixels, taken from the 14sp dimension.
        if (tab.getCustomView() == null) {
            View tabItem = LayoutInflater.from(mContext).inflate(R.layout.parent_strategy_child_tab_item, binding.playlistMainTabLayout, false);
            tab.setCustomView(tabItem);
            TextView textView = tabItem.findViewById(R.id.tab_item_name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
            textView.setText(titles.get(position));
        } else {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
            textView.setText(titles.get(position));
        }
    }

    /**
     * Does nothing for tabs without a custom view. Both states use the same text size, so only the
     * colour differs.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean isSelected, int isTrueColor, int isFalseColor) {
        if (isSelected) {
            if (tab.getCustomView() == null) return;
            TextView textView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
            textView.setTextColor(ContextCompat.getColor(mContext, isTrueColor));
        } else {
            if (tab.getCustomView() == null) return;
            TextView textView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
            textView.setTextColor(ContextCompat.getColor(mContext, isFalseColor));
        }
    }

    public static PlaylistSearchTabFragment newInstance(String ownId, String ownName, String searchKey) {
        PlaylistSearchTabFragment fragment = new PlaylistSearchTabFragment();
        Bundle args = new Bundle();
        args.putString("ownId", ownId);
        args.putString("ownName", ownName);
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending timeout so it cannot run after the view is gone. onLoadTimeout checks
        // for a null view as well.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        tabFragments.clear();
        loadedFlags.clear();
    }
}
