/*
 * Runs a two-level filter screen in which a list of age conditions, each carrying its own theme
 * list, decides which playlist courses are requested and shown. The condition observer takes its
 * starting selection from the entries flagged selected. Each later age or theme click updates the
 * same fields, pushes new item lists to both adapters, logs the choice and asks the view model for
 * the matching course list, which comes back through the second observer. pageIndex and
 * loadedCount hold the age and theme indexes, sortOrder and subject hold their names, and the hint
 * text is built from these four. Adapter updates pass through ageItems and themeItems, which hold
 * changes back before the first onResume and after onPause, and deliver them in onResume.
 */
package com.zalnenia.client.phone.parent.playlist.home.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.binding.PlaylistContainerBinding;

import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.home.adapter.PlaylistHomeAdapter;
import com.zalnenia.client.phone.parent.playlist.home.adapter.PlaylistMultiTypeAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistThemeVOS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.IntStream;

/**
 * <pre>
 *      desc   : 播单-生活英语页面
 * </pre>
 */
public class PlaylistAgeFragment extends BasePlaylistFragment<PlaylistContainerBinding> {
    private PlaylistHomeAdapter ageAdapter;
    private PlaylistMultiTypeAdapter themeAdapter;
    /**
     * Pending adapter updates keyed by Pair.first: 0 is the age list, 1 is the themes of the
     * selected age, and 2 is the course list (themeItems only). keepLatest keeps one entry per
     * key, and a list is cleared as soon as it is delivered, so it holds entries only while the
     * fragment is not resumed.
     */
    private List<Pair<Integer, Object>> ageItems;
    private List<Pair<Integer, Object>> themeItems;
    /**
     * 当前页面是否处于resumed 状态
     */
    private boolean resumed = false;


    /**
     * Shared last step of every filter change. It logs the age and theme names, pushes the
     * selected indexes and the hint text, then requests the course list for age and theme; the
     * result arrives through the getAgeThemeList observer. Callers must set age, theme, sortOrder,
     * subject, pageIndex and loadedCount before calling.
     */
    private void reloadContent() {
        logPlaylistClick();
        refreshAdapters();
        playlistViewModel.loadAgeThemeList(pageSize, "", age, theme, this);
    }

    /**
     * 年龄点击事件处理
     *
     * @param position 年龄位置
     * @param conVO    年龄条件数据
     */
    private void onAgeClicked(int position, PlaylistAgeThemeConVO conVO) {
        logPlaylistMessage("生活英语年龄点击: position=" + position + ", item=" + conVO);
        pageIndex = position;
        loadedCount = 0;
        age = conVO.getAge();
        sortOrder = conVO.getName();
        List<PlaylistThemeVOS> themeVOS = conVO.getPlaylistThemeVOS();
        // Key 1 marks the theme list of the chosen age. Both adapters get it, so they list the
        // same themes.
        Pair<Integer, Object> pair = new Pair<>(1, themeVOS);
        // 用新的主题列表刷新两个适配器
        updateThemeAdapter(pair);
        updateAgeAdapter(pair);

        // 找到当前主题选中项
        loadedCount = IntStream.range(0, themeVOS.size())
                .filter(i -> themeVOS.get(i).getTheme() == theme)
                .findFirst()
                .orElse(0);
        theme = themeVOS.get(loadedCount).getTheme();
        subject = themeVOS.get(loadedCount).getName();
        reloadContent();
    }

    /**
     * 主题点击事件处理
     *
     * @param position 主题位置
     * @param themeVOS 主题数据
     */
    private void onThemeClicked(int position, PlaylistThemeVOS themeVOS) {
        logPlaylistMessage("生活英语主题点击: position=" + position + ", item=" + themeVOS);
        // Only the theme index, id and name change here. The age stays as it was, and no item list
        // is re-sent to the adapters.
        loadedCount = position;
        theme = themeVOS.getTheme();
        subject = themeVOS.getName();
        reloadContent();
    }


    /**
     * 空数据刷新
     */
    private void onRefreshClick() {
        // isFastClick drops rapid repeat taps. A refresh re-requests the conditions, which re-runs
        // the whole selection through the condition observer.
        if (!ScreenUtils.isFastClick()) {
            initData();
        }
    }

    private void onPanelClick(View view) {
        showFilterPanel(binding.playlistDataRecyclerView, binding.pullDownContainer);
    }

    /**
     * 更新顶部筛选条件文本
     */
    private void updateConditionText() {
        binding.topScreenHint.setText(buildConditionText());
    }

    /**
     * 构建条件文本展示
     *
     * @return 动态拼接的文本字符串
     */
    private String buildConditionText() {
        logPlaylistMessage("buildConditionText: ageIndex=" + pageIndex + ", themeIndex=" + loadedCount + ", ageName=" + sortOrder + ", themeName=" + subject);
        // Index 0 on either level means no filter there and is left out of the text. The locals
        // shadow the age and theme fields and hold the trimmed names, with null read as empty.
        // Example: age index 0 with theme index 2 named Animals gives Animals, age index 1 named
        // 3-4 with theme 0 gives 3-4, and both non-zero give 3-4·Animals.
        String age = sortOrder != null ? sortOrder.trim() : "";
        String theme = subject != null ? subject.trim() : "";

        // 全部
        if (pageIndex == 0 && loadedCount == 0) {
            return "全部";
        } else if (pageIndex == 0) {
            return theme;
        } else if (loadedCount == 0) {
            return age;
        }
        // 年龄-主题
        return age + "·" + theme;
    }

    @Override
    @Nullable
    public PlaylistContainerBinding getViewBindingInflater() {
        // Each inflation starts a new parameter map tagged page_type practical. Later click logs
        // add their keys to this same map.
        extraParams = new HashMap<>();
        extraParams.put("page_type", "practical");
        return PlaylistContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Requests the age/theme conditions for source. The result is delivered to the
        // getAgeThemeConList observer, which calls applyAgeThemeList.
        playlistViewModel.loadAgeThemeCon(source, this);
    }

    @Override
    protected void initViews() {
        scrollHeaderShown = false;
        // The buffers must exist before any observer or click path reaches updateAgeAdapter or
        // updateThemeAdapter.
        ageItems = new ArrayList<>();
        themeItems = new ArrayList<>();
        ageAdapter = new PlaylistHomeAdapter(mContext);
        binding.playlistConRecyclerView.setAdapter(ageAdapter);
        binding.playlistConRecyclerView.setFocusable(false);
        binding.playlistConRecyclerView.setHasFixedSize(true);

        // 列表数据适配器
        themeAdapter = new PlaylistMultiTypeAdapter(mContext);
        binding.playlistDataRecyclerView.setAdapter(themeAdapter);
        binding.playlistDataRecyclerView.setFocusable(false);
        binding.playlistDataRecyclerView.setHasFixedSize(true);
        binding.playlistDataRecyclerView.setNestedScrollingEnabled(false);
        binding.playlistDataRecyclerView.setFocusableInTouchMode(false);
        binding.playlistDataRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The data list does not take part in nested scrolling, shows no overscroll effect, and
        // neither it nor its items take focus.
        binding.playlistDataRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    protected void observerData() {
        // 观察生活条件数据
        playlistViewModel.getAgeThemeConList().observe(getViewLifecycleOwner(), ageThemeConVOS -> {
            logPlaylistMessage("生活英语条件数据 :" + ageThemeConVOS);
            // A null or empty condition list shows the empty view and stops here. A non-empty list
            // is passed on.
            showEmptyView(ageThemeConVOS == null || ageThemeConVOS.isEmpty());
            if (ageThemeConVOS == null || ageThemeConVOS.isEmpty()) return;
            applyAgeThemeList(ageThemeConVOS);
        });

        /**
         * 观察生活列表数据
         */
        playlistViewModel.getAgeThemeList().observe(getViewLifecycleOwner(), ageThemeOrGradeCourseListVOS -> {
            logPlaylistMessage("生活英语列表数据 :" + ageThemeOrGradeCourseListVOS);
            // Key 2 carries the course list and goes only to the theme adapter. If a pair with key
            // 2 is still held, it is replaced.
            updateThemeAdapter(new Pair<>(2, ageThemeOrGradeCourseListVOS));
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the flag cleared, later updates stay in the buffers until onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While this is false, adapter updates are held and pushed here on resume.
        resumed = true;
        if (ageItems != null && !ageItems.isEmpty()) {
            ageAdapter.updateItems(ageItems);
            // Clearing after delivery means the next update sends only its own pair, not pairs
            // already delivered.
            ageItems.clear();
        }
        if (themeItems != null && !themeItems.isEmpty()) {
            themeAdapter.submitItems(themeItems);
            themeItems.clear();
        }
    }

    @Override
    protected void setEventView() {
        binding.emptyView.setRefreshClickListener(this::onRefreshClick);
        attachScrollListener(binding.playlistDataRecyclerView, binding.topHintFrame, binding.pullDownContainer);
        binding.topHintFrame.setOnClickListener(this::onPanelClick);
        // The data-list adapter reports theme, age and course clicks. Theme and age clicks share
        // the filter paths with ageAdapter's clicks but do not scroll back to the top.
        themeAdapter.setOnItemClickListener(new PlaylistMultiTypeAdapter.PlaylistItemClickListener() {
            @Override
            public void onThemeClick(int position, PlaylistThemeVOS item) {
                onThemeClicked(position, item);
            }

            @Override
            public void onAgeClick(int position, PlaylistAgeThemeConVO item) {
                onAgeClicked(position, item);
            }

            @Override
            public void onCourseClick(PlaylistAgeThemeOrGradeCourseListVO item) {
                logPlaylistMessage("生活英语列表点击播单Id :" + item.getId());
                ParentRouter.openPlaylistDetailById("playlist_all", item.getId());
                // The id and name stay in the shared map after this, so later filter logs from
                // logPlaylistClick also carry them.
                if (extraParams == null) {
                    extraParams = new HashMap<>();
                }
                extraParams.put("banner", "banner");
                extraParams.put("id", item.getId());
                extraParams.put("content_name", item.getName());
                saveAppClickLog("playlist_all", extraParams);
            }
        });

        // 年龄/主题条件点击事件处理
        ageAdapter.setOnItemClickListener(new PlaylistHomeAdapter.OnThemeClickListener() {
            /**
             * 滚动到顶部
             */
            private void scrollToTopAfterAge() {
                binding.playlistDataRecyclerView.smoothScrollToPosition(0);
            }

            /**
             * 滚动到顶部
             */
            private void scrollToTopAfterTheme() {
                binding.playlistDataRecyclerView.smoothScrollToPosition(0);
            }

            @Override
            public void onThemeClick(int position, PlaylistThemeVOS item) {
                onThemeClicked(position, item);
                // Posting runs the scroll on a later pass of the UI thread, after this click has
                // been handled and the new list has been requested.
                binding.playlistDataRecyclerView.post(this::scrollToTopAfterTheme);
            }

            @Override
            public void onAgeThemeClick(int position, PlaylistAgeThemeConVO item) {
                onAgeClicked(position, item);
                binding.playlistDataRecyclerView.post(this::scrollToTopAfterAge);
            }
        });
    }

    public static PlaylistAgeFragment newInstance(Bundle arguments) {
        PlaylistAgeFragment playlistAgeFragment = new PlaylistAgeFragment();
        playlistAgeFragment.setArguments(arguments);
        return playlistAgeFragment;
    }

    /**
     * Logs the current age and theme names under age and category, together with whatever keys the
     * shared map already holds, such as page_type.
     */
    private void logPlaylistClick() {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        // 年龄
        extraParams.put("age", sortOrder);
        // 主题
        extraParams.put("category", subject);
        saveAppClickLog("playlist_all", extraParams);
    }

    /**
     * Applies a non-empty condition list. Key 0 sends all ages to both adapters. The first age
     * flagged selected, and the first flagged theme inside it, set the indexes. That age's themes
     * then go out as key 1 and the courses are requested. If no age, or no theme within it, is
     * flagged, pageIndex or loadedCount keep their earlier values, which must still fit the lists
     * read below.
     */
    private void applyAgeThemeList(List<PlaylistAgeThemeConVO> list) {
        // 先用年龄条件列表刷新适配器
        Pair<Integer, Object> pair = new Pair<>(0, list);
        updateThemeAdapter(pair);
        updateAgeAdapter(pair);

        for (int i = 0; i < list.size(); i++) {
            PlaylistAgeThemeConVO item = list.get(i);
            if (!item.getSelected()) continue;
            pageIndex = i;
            List<PlaylistThemeVOS> themes = item.getPlaylistThemeVOS();

            for (int j = 0; j < themes.size(); j++) {
                if (themes.get(j).getSelected()) {
                    loadedCount = j;
                    break;
                }
            }
            // Only the first selected age counts; later flagged ages are ignored.
            break;
        }

        PlaylistAgeThemeConVO selectedAge = list.get(pageIndex);
        PlaylistThemeVOS selectedTheme = selectedAge.getPlaylistThemeVOS().get(loadedCount);

        age = selectedAge.getAge();
        sortOrder = selectedAge.getName();
        theme = selectedTheme.getTheme();
        subject = selectedTheme.getName();
        pair = new Pair<>(1, selectedAge.getPlaylistThemeVOS());
        updateThemeAdapter(pair);
        updateAgeAdapter(pair);
        reloadContent();
    }


    /**
     * 显示空数据页面
     *
     * @param show true 显示 false 隐藏
     */
    private void showEmptyView(boolean show) {
        toggleEmptyView(show, binding.emptyView, binding.playlistDataRecyclerView);
    }


    /**
     * 每次数据刷新时都调⽤，统⼀更新 adapter 的选项、筛选栏内容
     */
    private void refreshAdapters() {
        // Both adapters get the same pair of indexes, so their highlighted items match.
        themeAdapter.setPositions(pageIndex, loadedCount);
        ageAdapter.setSelectedPositions(pageIndex, loadedCount);
        logPlaylistMessage("当前提示文本：" + buildConditionText());
        // The hint view is updated on a later UI pass, while the log above records the text as
        // computed now.
        binding.topScreenHint.post(this::updateConditionText);
    }

    private void updateAgeAdapter(Pair<Integer, Object> pair) {
        // While paused the latest item of each key is kept; onResume pushes them to the adapter.
        keepLatest(ageItems, pair);
        if (!resumed) return;
        ageAdapter.updateItems(ageItems);
        ageItems.clear();
    }

    private void updateThemeAdapter(Pair<Integer, Object> pair) {
        keepLatest(themeItems, pair);
        if (!resumed) return;
        themeAdapter.submitItems(themeItems);
        themeItems.clear();
    }

    /**
     * Replaces the entry with the same key in place, or appends the pair, so each key appears at
     * most once and keeps its first position. With [(0,A),(1,B)], adding (1,C) gives
     * [(0,A),(1,C)], and adding (2,D) appends it.
     */
    private static void keepLatest(List<Pair<Integer, Object>> items, Pair<Integer, Object> pair) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).first.equals(pair.first)) {
                items.set(i, pair);
                return;
            }
        }
        items.add(pair);
    }
}
