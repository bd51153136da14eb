/*
 * Runs a three-level filter screen in which grade, semester and course choices decide which
 * textbook playlists are requested and shown. The condition observer takes its starting selection
 * from the entries flagged selected. Grade, semester or course clicks then update the same fields,
 * log them and ask the view model for the matching list, which comes back through the second
 * observer. scrollOffset, lastPosition and totalCount hold the grade, semester and course indexes;
 * level, keyword and version hold their names; grade, semester and course hold the ids sent with
 * the request. Adapter updates are queued in arrival order before the first onResume and after
 * onPause, and are replayed in onResume.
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
import com.zalnenia.client.phone.parent.playlist.home.adapter.PlaylistAdapter;
import com.zalnenia.client.phone.parent.playlist.home.adapter.PlaylistCourseHomeAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.playlist.GradeCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistGradeCourseConVO;
import com.zalnenia.library.bean.playlist.SemesterVOS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *      desc   : 播单-教材办学页面
 * </pre>
 */
public class PlaylistTextbookFragment extends BasePlaylistFragment<PlaylistContainerBinding> {

    /**
     * courseAdapter fills playlistConRecyclerView and gradeAdapter fills playlistDataRecyclerView.
     * Both receive keyed pairs: 0 is grades, 1 is semesters and 2 is the courses of the selected
     * grade. Key 3, the playlist list, goes only to gradeAdapter.
     */
    private PlaylistCourseHomeAdapter courseAdapter;
    private PlaylistAdapter gradeAdapter;

    /**
     * Reused lists: each delivery clears them and hands the adapter a list holding only the newest
     * pair.
     */
    private List<Pair<Integer, Object>> courseItems;
    private List<Pair<Integer, Object>> gradeItems;
    /**
     * Pairs that arrive while the fragment is not resumed, kept in arrival order with duplicates,
     * and replayed one by one in onResume.
     */
    private final List<Pair<Integer, Object>> pendingCourseItems = new ArrayList<>();
    private final List<Pair<Integer, Object>> pendingGradeItems = new ArrayList<>();
    /**
     * 当前页面是否处于resumed 状态
     */
    private boolean resumed = false;

    /**
     * 构建条件文本展示
     *
     * @return 动态拼接的文本字符串
     */
    private String buildConditionText() {
        // 全部
        if (scrollOffset == 0 && lastPosition == 0 && totalCount == 0) {
            return "全部";
        }

        // Index 0 on a level means no filter there and is left out; the remaining names are joined
        // with · in grade, semester, course order. Example: grade index 2 named G3, semester 0 and
        // course index 1 named Math give G3·Math; semester index 1 on its own gives just the
        // semester name.
        StringBuilder hintText = new StringBuilder();
        //年级
        if (scrollOffset != 0) {
            hintText.append(level);
        }
        // 学期
        if (lastPosition != 0) {
            if (hintText.length() > 0) {
                hintText.append("·");
            }
            hintText.append(keyword);
        }
        // 课程名称
        if (totalCount != 0) {
            if (hintText.length() > 0) {
                hintText.append("·");
            }
            hintText.append(version);
        }
        return hintText.toString();
    }

    /**
     * 查询对应名称课程的Index
     *
     * @param list 课程列表
     * @param name 课程名
     * @return 课程Index
     */
    private int indexOfCourse(List<PlaylistCourseVOS> list, String name) {
        // Returns the index of the first course whose name equals name. A null list, or no match,
        // gives 0, the first course.
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            PlaylistCourseVOS item = list.get(i);
            if (item.getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 在列表中查询选中态Index
     *
     * @param list  数据列表
     * @param <T>   数据类型
     * @return  选中态Index
     */
    private <T> int indexOfSelected(List<T> list) {
        // Returns the first index whose item is flagged selected. Only GradeCourseVOS, SemesterVOS
        // and PlaylistCourseVOS flags are read; an item of any other type counts as unselected,
        // and a null list or no flag gives 0.
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {

            boolean selected = false;

            T item = list.get(i);

            if (item instanceof GradeCourseVOS) {
                selected = ((GradeCourseVOS) item).getSelected();
            } else if (item instanceof SemesterVOS) {
                selected = ((SemesterVOS) item).getSelected();
            } else if (item instanceof PlaylistCourseVOS) {
                selected = ((PlaylistCourseVOS) item).getSelected();
            }

            if (selected) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 刷新列表
     */
    private void reloadContent() {
        // Shared last step of every filter change. It logs the names, pushes the indexes and the
        // hint text, then requests the list for the grade, semester and course ids; the result
        // arrives through the getGradeCourseList observer.
        logTextbookClick();
        refreshAdapters();
        playlistViewModel.reloadGradeCourseList(grade, semester, course, this);
    }

    /**
     * 当条件查询数据返回后
     *
     * @param data 条件数据
     */
    private void onConditionLoaded(PlaylistGradeCourseConVO data) {
        logPlaylistMessage("教材办学条件查询 :" + data);
        // A null result, or an empty grade or semester list, shows the empty view and returns
        // without touching the current selection.
        if (data == null) {
            showEmptyView(true);
            return;
        }
        showEmptyView(false);

        List<GradeCourseVOS> gradeList = data.getGradeCourseVOS();
        List<SemesterVOS> semesterList = data.getSemesterVOS();
        if (gradeList.isEmpty() || semesterList.isEmpty()) {
            showEmptyView(true);
            return;
        }
        // The course index is looked up inside the selected grade, so the grade has to be resolved
        // first. The selected grade's course list must be non-empty, because get(totalCount) below
        // reads index 0 when nothing is flagged.
        scrollOffset = indexOfSelected(gradeList);
        GradeCourseVOS gradeCourse = gradeList.get(scrollOffset);
        totalCount = indexOfSelected(gradeCourse.getPlaylistCourseVOS());
        lastPosition = indexOfSelected(semesterList);
        grade = gradeCourse.getGrade();
        level = gradeCourse.getName();
        semester = semesterList.get(lastPosition).getSemester();
        keyword = semesterList.get(lastPosition).getName();
        List<PlaylistCourseVOS> courseList = gradeCourse.getPlaylistCourseVOS();
        PlaylistCourseVOS courseVOS = courseList.get(totalCount);
        course = courseVOS.getCourse();
        version = courseVOS.getName();
        Pair<Integer, Object> pairGrade = new Pair<>(0, gradeList);
        Pair<Integer, Object> pairSemester = new Pair<>(1, semesterList);
        Pair<Integer, Object> pairCourse = new Pair<>(2, courseList);
        // Each call delivers a one-entry list, so keys 0, 1 and 2 reach each adapter in that
        // order, and gradeAdapter gets each key just before courseAdapter.
        updateGradeAdapter(pairGrade);
        updateCourseAdapter(pairGrade);
        updateGradeAdapter(pairSemester);
        updateCourseAdapter(pairSemester);
        updateGradeAdapter(pairCourse);
        updateCourseAdapter(pairCourse);
        reloadContent();
    }


    /**
     * 空数据点击事件
     */
    private void onRefreshClick() {
        // Rapid repeat taps are dropped. A refresh re-requests the conditions, and
        // onConditionLoaded then rebuilds the whole selection.
        if (ScreenUtils.isFastClick()) return;
        initData();
    }

    private void onPanelClick(View view) {
        showFilterPanel(binding.playlistDataRecyclerView, binding.pullDownContainer);
    }

    private void updateConditionText() {
        binding.topScreenHint.setText(buildConditionText());
    }

    public static PlaylistTextbookFragment newInstance(Bundle arguments) {
        PlaylistTextbookFragment playlistTextbookFragment = new PlaylistTextbookFragment();
        playlistTextbookFragment.setArguments(arguments);
        return playlistTextbookFragment;
    }


    @Override
    @Nullable
    public PlaylistContainerBinding getViewBindingInflater() {
        // Each inflation starts a new parameter map tagged page_type textbook. Later click logs
        // add their keys to this same map.
        extraParams = new HashMap<>();
        extraParams.put("page_type", "textbook");
        return PlaylistContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Requests the grade/semester/course conditions for source. The result is delivered to
        // onConditionLoaded through the getGradeCourseCon observer.
        playlistViewModel.loadGradeCourseCon(source, this);
    }

    @Override
    protected void initViews() {
        // These lists must exist before any observer or click path reaches updateCourseAdapter or
        // updateGradeAdapter.
        courseItems = new ArrayList<>();
        gradeItems = new ArrayList<>();

        courseAdapter = new PlaylistCourseHomeAdapter(mContext);

        binding.playlistConRecyclerView.setAdapter(courseAdapter);
        binding.playlistConRecyclerView.setFocusable(false);
        binding.playlistConRecyclerView.setHasFixedSize(true);

        gradeAdapter = new PlaylistAdapter(mContext);
        binding.playlistDataRecyclerView.setAdapter(gradeAdapter);
        binding.playlistDataRecyclerView.setFocusable(false);
        binding.playlistDataRecyclerView.setHasFixedSize(true);
        binding.playlistDataRecyclerView.setNestedScrollingEnabled(false);
        binding.playlistDataRecyclerView.setFocusableInTouchMode(false);
        binding.playlistDataRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.playlistDataRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    protected void observerData() {
        // 观察课程条件数据
        playlistViewModel.getGradeCourseCon().observe(getViewLifecycleOwner(), this::onConditionLoaded);

        // 观察课程列表数据
        playlistViewModel.getGradeCourseList().observe(getViewLifecycleOwner(), data -> {
            logPlaylistMessage("教材伴学列表查询 :" + data);
            // Key 3 carries the playlist list and goes only to gradeAdapter.
            updateGradeAdapter(new Pair<>(3, data));
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the flag cleared, later adapter updates are queued until onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While this is false, adapter updates are queued and replayed here in order.
        resumed = true;
        // The flag is set before the replay so that updateCourseAdapter and updateGradeAdapter
        // deliver directly. With the flag still false, they would add to the very queues being
        // iterated. Course updates are replayed before grade updates.
        for (Pair<Integer, Object> pending : pendingCourseItems) {
            updateCourseAdapter(pending);
        }
        // Clearing after replay keeps the same pairs from being delivered again on the next
        // resume.
        pendingCourseItems.clear();
        for (Pair<Integer, Object> pending : pendingGradeItems) {
            updateGradeAdapter(pending);
        }
        pendingGradeItems.clear();
    }

    @Override
    protected void setEventView() {
        binding.emptyView.setRefreshClickListener(this::onRefreshClick);
        attachScrollListener(binding.playlistDataRecyclerView, binding.topHintFrame, binding.pullDownContainer);
        binding.topHintFrame.setOnClickListener(this::onPanelClick);

        gradeAdapter.setOnItemClickListener(new PlaylistAdapter.OnPlaylistClickListener() {
            @Override
            public void onCourseClick(int position, PlaylistCourseVOS item) {
                onCourseClicked(position, item);
            }

            @Override
            public void onSemesterClick(int position, SemesterVOS item) {
                onSemesterClicked(position, item);
            }

            @Override
            public void onGradeClick(int position, GradeCourseVOS item) {
                onGradeClicked(position, item);
            }

            @Override
            public void onThemeClick(PlaylistAgeThemeOrGradeCourseListVO item) {
                // Rapid repeat taps are dropped before opening the playlist detail.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                logPlaylistMessage("教材伴学列表点击数据 :" + item);
                ParentRouter.openPlaylistDetailById("playlist_all", item.getId());
                // The id and name stay in the shared map after this, so later filter logs from
                // logTextbookClick also carry them.
                if (extraParams == null) {
                    extraParams = new HashMap<>();
                }
                extraParams.put("banner", "banner");
                extraParams.put("id", item.getId());
                extraParams.put("content_name", item.getName());
                saveAppClickLog("playlist_all", extraParams);
            }

            @Override
            public void onMoreClick() {
                // Asks the view model for course feedback, passing this fragment.
                playlistViewModel.loadCourseFeedback(PlaylistTextbookFragment.this);
            }
        });

        // Clicks from courseAdapter take the same filter paths as gradeAdapter's clicks, then post
        // a scroll of the data list back to its first item on a later UI pass.
        courseAdapter.setOnItemClickListener(new PlaylistCourseHomeAdapter.OnPlaylistClickListener() {

            private void scrollToTopAfterGrade() {
                binding.playlistDataRecyclerView.smoothScrollToPosition(0);
            }

            private void scrollToTopAfterSemester() {
                binding.playlistDataRecyclerView.smoothScrollToPosition(0);
            }

            private void scrollToTopAfterCourse() {
                binding.playlistDataRecyclerView.smoothScrollToPosition(0);
            }

            @Override
            public void onCourseClick(int position, PlaylistCourseVOS item) {
                onCourseClicked(position, item);
                binding.playlistDataRecyclerView.post(this::scrollToTopAfterCourse);
            }

            @Override
            public void onSemesterClick(int position, SemesterVOS item) {
                onSemesterClicked(position, item);
                binding.playlistDataRecyclerView.post(this::scrollToTopAfterSemester);
            }

            @Override
            public void onGradeClick(int position, GradeCourseVOS item) {
                onGradeClicked(position, item);
                binding.playlistDataRecyclerView.post(this::scrollToTopAfterGrade);
            }
        });
    }

    /**
     * Only the course index, id and name change. Grade and semester stay, and no item list is
     * re-sent to the adapters.
     */
    private void onCourseClicked(int position, PlaylistCourseVOS item) {
        logPlaylistMessage("教材伴学-教材条件点击事件 :" + "position->" + position + ",数据->" + item);
        totalCount = position;
        course = item.getCourse();
        version = item.getName();
        reloadContent();
    }

    private void onGradeClicked(int position, GradeCourseVOS item) {
        logPlaylistMessage("教材办学-年级条件点击事件 :" + "position->" + position + ",数据->" + item);
        scrollOffset = position;
        grade = item.getGrade();
        level = item.getName();
        List<PlaylistCourseVOS> courseList = item.getPlaylistCourseVOS();
        // 切换年级后保持之前选中的课程名称
        int index = indexOfCourse(courseList, version);
        // Keeps the course chosen before the grade change. With version Math and the new grade's
        // courses Chinese, Math, English, the index is 1; a name the new grade lacks falls back to
        // 0. The course list must be non-empty, because index is read below.
        totalCount = index;
        course = courseList.get(index).getCourse();
        version = courseList.get(index).getName();
        // Only the course list depends on the grade, so key 2 is re-sent to both adapters, while
        // the semester list and index stay unchanged.
        Pair<Integer, Object> pair = new Pair<>(2, courseList);
        updateGradeAdapter(pair);
        updateCourseAdapter(pair);
        reloadContent();
    }

    private void onSemesterClicked(int position, SemesterVOS item) {
        logPlaylistMessage("教材伴学-学期条件点击事件 :" + "position->" + position + ",数据->" + item);
        // Only the semester index, id and name change; grade and course stay.
        lastPosition = position;
        semester = item.getSemester();
        keyword = item.getName();
        reloadContent();
    }

    /**
     * Logs the semester, grade and course names under term, grade and category, together with
     * whatever keys the shared map already holds.
     */
    private void logTextbookClick() {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        // 学期
        extraParams.put("term", keyword);
        // 年级
        extraParams.put("grade", level);
        // 课程名称
        extraParams.put("category", version);
        saveAppClickLog("playlist_all", extraParams);
    }

    /**
     * 空数据视图
     *
     * @param isShow 是否显示
     */
    private void showEmptyView(boolean isShow) {
        toggleEmptyView(isShow, binding.emptyView, binding.playlistDataRecyclerView);
    }

    /**
     * 每次数据刷新时都调⽤，统⼀更新 adapter 的选项、筛选栏内容
     */
    private void refreshAdapters() {
        logPlaylistMessage("当前选中的-年级索引：" + scrollOffset + "，学期索引：" + lastPosition + "，课程索引：" + totalCount);
        // Both adapters get the same three indexes, so their highlighted items match.
        gradeAdapter.setPositions(scrollOffset, lastPosition, totalCount);
        courseAdapter.setSelectedPositions(scrollOffset, lastPosition, totalCount);
        binding.topScreenHint.post(this::updateConditionText);
    }


    /**
     * Each delivery replaces the contents of courseItems with just this pair before handing it to
     * courseAdapter.updateItems.
     */
    private void updateCourseAdapter(Pair<Integer, Object> item) {
        // Updates are buffered while paused. The adapter keeps its old items until onResume
        // replays them.
        if (!resumed) {
            pendingCourseItems.add(item);
            return;
        }
        courseItems.clear();
        courseItems.add(item);
        courseAdapter.updateItems(courseItems);
    }

    /**
     * Same buffering as updateCourseAdapter, but for gradeAdapter, which receives its list through
     * setItems.
     */
    private void updateGradeAdapter(Pair<Integer, Object> item) {
        if (!resumed) {
            pendingGradeItems.add(item);
            return;
        }
        gradeItems.clear();
        gradeItems.add(item);
        gradeAdapter.setItems(gradeItems);
    }
}
