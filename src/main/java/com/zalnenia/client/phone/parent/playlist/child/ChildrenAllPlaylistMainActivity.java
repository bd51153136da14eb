/*
 * Screen that lists child playlists under two tabs: age and theme (showTab 0) or grade, semester
 * and course (showTab 1). initData asks the view model for the current tab's condition data. The
 * observers from observeData pass it to applyAgeThemeCondition or applyGradeCourseCondition, which
 * pick the selected entries, fill hintNames, build the head-view conditions and request the
 * playlist list. The list observer then fills the horizontal content list or adds a no-data
 * footer. Clicks in the head view go through applyCondition and reloadData. Scrolling the list far
 * enough slides in a left panel that shows the current selections.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;
import com.zalnenia.client.phone.adapter.child_play_list.ChildPlayListHeadViewAdapter;
import com.zalnenia.client.phone.adapter.child_play_list.PlaylistAdapter;
import com.zalnenia.client.phone.adapter.child_play_list.WordListAdapter;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.log.TrackingEventBuilder;
import com.zalnenia.client.phone.widget.AnimationMovieLayoutItemDecoration;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.ChildPlayListCondition;
import com.zalnenia.library.bean.playlist.ChildPlayListConditionEntity;
import com.zalnenia.library.bean.playlist.GradeCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistGradeCourseConVO;
import com.zalnenia.library.bean.playlist.PlaylistThemeVOS;
import com.zalnenia.library.bean.playlist.SemesterVOS;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.ChildrenAllPlaylistBinding;

@Route(path = "/activity/child/playlist/all/main")
public class ChildrenAllPlaylistMainActivity extends BaseChildClientActivityV2<ChildrenAllPlaylistBinding>
        implements PlaylistViewModel.LoadingView2, View.OnClickListener {

    /**
     * Filled from the "showTab" extra by the generated ARouter injector. It picks which loader
     * initData, reloadData and retryLoad call, and it must change before initData runs on a tab
     * switch.
     */
    @Autowired(name = "showTab")
    int showTab = 1; // 0：主题，1：教材
    /**
     * Passed to both condition loaders. initView replaces an empty value with "tab".
     */
    @Autowired(name = "source")
    String source;
    public PlaylistViewModel viewModel;

    private PlaylistAdapter contentAdapter;
    private Animation itemAnimation;
    private View emptyView;
    /**
     * Height given to the no-data footer. It uses the same px2dp2pxHeight(691.2f) value as the
     * head view's height.
     */
    private int contentHeight;
    /**
     * Gates scheduleListAnimation. resetSelections sets it to true and reloadData sets it to
     * false, so only a fresh tab load replays the item animation and pushes conditions into
     * headAdapter. A filter change keeps the head as the user left it.
     */
    private boolean shouldAnimate = true;
    /**
     * Set in initContentList and read only by hasMultipleItemsPerScreen.
     */
    private int itemsPerScreen; //一个屏幕可以显示的最大个数

    private int age;
    private int ageId;
    private String ageName;
    private int themeId;
    private String themeName;

    public int gradeId;
    public String gradeName;
    public int semesterId;
    public String semesterName;
    public int courseId;
    public String courseName;

    private int ageIndex;
    private int themeIndex;
    public int gradeIndex = 0; //默认选第一项，对应getGradeCourseVOS中的索引
    public int semesterIndex = 0; //默认选第一项，对应getSemesterVOS中的索引
    public int courseIndex = 0; //默认选第一项，对应getPlaylistCourseVOS()中的索引

    private ChildPlayListHeadViewAdapter headAdapter;
    /**
     * Head-view condition rows built by the view model. They reach headAdapter only through
     * scheduleListAnimation.
     */
    private List<ChildPlayListCondition> conditions = new ArrayList<>();

    private int scrollThreshold; //触发显示左侧背景的滚动距离阈值
    /**
     * Guards the scroll listener so each show or hide animation runs only once per threshold
     * crossing.
     */
    private boolean headShown = false; //显示导航数据视图
    private View headView; //导航
    private BetterGesturesRecyclerView screenHeadRecycler;


    private WordListAdapter hintAdapter;
    private List<String> hintList = new ArrayList<>();
    /**
     * Key 0 holds the grade or age name, key 1 the semester or theme name, and key 2 the course
     * name. refreshHintList flattens these into hintList in ascending key order.
     */
    private SparseArray<String> hintNames = new SparseArray<>();


    /**
     * Loads the condition data for the current tab. The result arrives through the observers
     * registered in observeData, not as a return value.
     */
    @Override
    protected void initData() {
        if (showTab == 0) {
            viewModel.loadAgeThemeConForChild(source, this);
        } else {
            viewModel.loadGradeCourseCon(source, this);
        }
    }

    @Override
    protected void initView() {

        saveLocalLog("---source: " + TextUtil.renderString(source));
        if(TextUtil.isEmpty(source)){
            source = "tab";
        }

        // Distance that the first list item's left edge must travel before the left hint panel
        // appears.
        scrollThreshold = getDimenPX(R.dimen.sw_144dp);

        adjustLayoutParams();
        setClickListeners();
        initContentList();
        initHintList();
        observeData();
        //埋点
        TrackingEventBuilder.deferredWithId(fromPage)
                .setCurrentPage("playlist_all")
                .report();
    }

    /**
     * Scales the back button, title, and tab sizes and margins through the resolution helpers.
     * Both tabs share one width and height, and the textbook tab is offset from the theme tab by
     * its left margin.
     */
    private void adjustLayoutParams() {
        ConstraintLayout.LayoutParams ilp = (ConstraintLayout.LayoutParams) binding.lineaBack.getLayoutParams();
        ilp.topMargin = resolution.px2dp2pxHeight(72.0f);
        ilp.bottomMargin = resolution.px2dp2pxHeight(20.0f);
        ilp.leftMargin = resolution.px2dp2pxWidth(90.0f);
        ilp.rightMargin = resolution.px2dp2pxWidth(10.0f);

        LinearLayout.LayoutParams ilp2 = (LinearLayout.LayoutParams) binding.ivBack.getLayoutParams();
        ilp2.width = resolution.px2dp2pxWidth(86.4f);
        ilp2.height = resolution.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams ilp3 = (LinearLayout.LayoutParams) binding.title.getLayoutParams();
        ilp3.leftMargin = resolution.px2dp2pxWidth(12.96f);
        binding.title.setTextSize(resolution.px2sp2px(48.960003f));

        binding.tvTheme.setTextSize(resolution.px2sp2px(46.08f));
        binding.tvTextbook.setTextSize(resolution.px2sp2px(46.08f));

        ConstraintLayout.LayoutParams ilp4 = (ConstraintLayout.LayoutParams) binding.lineaTab.getLayoutParams();
        ilp4.topMargin = resolution.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams ilp5 = (LinearLayout.LayoutParams) binding.tvTheme.getLayoutParams();
        LinearLayout.LayoutParams ilp6 = (LinearLayout.LayoutParams) binding.tvTextbook.getLayoutParams();
        ilp5.width = ilp6.width = resolution.px2dp2pxWidth(374.40002f);
        ilp5.height = ilp6.height = resolution.px2dp2pxHeight(103.68001f);
        ilp6.leftMargin = resolution.px2dp2pxWidth(115.200005f);

    }

    private void setClickListeners() {
        binding.lineaBack.setOnClickListener(this);

        // The initial tab colours follow showTab as injected from the intent.
        setTabStyle(binding.tvTheme, showTab == 0);
        binding.tvTheme.setOnClickListener(this);

        setTabStyle(binding.tvTextbook, showTab == 1);
        binding.tvTextbook.setOnClickListener(this);

        // 点击当前左侧侧边栏，列表回到顶部
        binding.leftCover.setOnClickListener(this);
        //加载
        binding.emptyView.setRefreshClickListener(() -> ChildrenAllPlaylistMainActivity.this.retryLoad());
    }

    /**
     * Sets up the horizontal playlist list, its entrance animation, its item click handling, and
     * the scroll listener that drives the left hint panel.
     */
    private void initContentList() {
        itemAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
        LayoutAnimationController controller = new LayoutAnimationController(itemAnimation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // Each child starts its animation 0.2 of the animation's duration after the previous
        // child, in adapter order.
        controller.setDelay(0.2f);
        binding.rvContent.setLayoutAnimation(controller);

        contentAdapter = new PlaylistAdapter(this);
        binding.rvContent.setAdapter(contentAdapter);
        //点击事件
        contentAdapter.setOnItemClickListener(item -> {

                    // The player is opened at the last recorded episode for this playlist, or at
                    // episode 0 when no record exists.
                    GreenPlayListRecord lastRecord = queryEpisodeByPlaylistId(item.getId());
                    com.zalnenia.client.phone.activity.home.ActivityNavigator.openPlaylistPlayer(currentPage,
                            item.getId(), lastRecord == null ? 0 : lastRecord.getEpisodeId(), item.getName(),
                            item.getCoverUrl(), false);

                    //埋点
                    logBannerClick(item.getId(), item.getName());

                }
        );

        int screen1 = getResources().getDisplayMetrics().widthPixels;
        int screen2 = getResources().getDisplayMetrics().heightPixels;
        // The shorter screen side is used, which in landscape is the height.
        int screenWidth = Math.min(screen1, screen2);
        int tempItemHeight = getResources().getDimensionPixelOffset(R.dimen.nor_218dp);
        int tempTopMargin = getResources().getDimensionPixelOffset(R.dimen.nor_56dp);
        int itemSpace = getResources().getDimensionPixelOffset(R.dimen.nor_20dp);
        int surplusWidth = screenWidth - tempTopMargin; //剩余空间
        saveLocalLog("---screen1: " + screen1 + "---screen2: " + screen2 + "---screenWidth: " + screenWidth + "---tempItemHeight: " + tempItemHeight + "---tempTopMargin: " + tempTopMargin + "---itemSpace: " + itemSpace + "---surplusWidth: " + surplusWidth);
        // Example: a shorter side of 1080 px, nor_56dp at 84 px and nor_218dp at 327 px give 996 /
        // 327 = 3 items. Integer division drops the remainder.
        int countTwo = surplusWidth / tempItemHeight;

        itemsPerScreen = countTwo;
        saveLocalLog("---countTwo: " + countTwo);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.rvContent.addItemDecoration(new AnimationMovieLayoutItemDecoration(0, getDimenPX(R.dimen.sw_20dp)));
        contentHeight = resolution.px2dp2pxHeight(691.2f);
        binding.rvContent.setHasFixedSize(true);

        binding.rvContent.addOnScrollListener(scrollListener);
    }

    private boolean hasMultipleItemsPerScreen() {
        return itemsPerScreen > 1;
    }

    /**
     * Shows the left hint panel once the list has scrolled past scrollThreshold and hides it when
     * the list scrolls back. It only acts while position 0 is the first visible item. Past that
     * point it returns early, so the panel keeps whatever state it had.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (isDestroyed()) {
                return;
            }

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            LinearLayoutManager childLayout = (LinearLayoutManager) layoutManager;
            // Despite its name, this holds the adapter position of the first visible item, not a
            // count.
            int firstVisibleItemCount = childLayout.findFirstVisibleItemPosition();

            if (firstVisibleItemCount != 0) {
                return;
            }

            View firstChild = layoutManager.findViewByPosition(firstVisibleItemCount);
            if (firstChild == null) {
                return;
            }

            // A child's left edge goes negative as it scrolls off to the left, so the absolute
            // value measures how far it has travelled. For example, with a threshold of 216 px, a
            // left edge of -220 shows the panel and a left edge of -100 hides it.
            if (Math.abs(firstChild.getLeft()) >= scrollThreshold) {
                if (headShown) {
                    return;
                }
                saveLocalLog("显示按钮");
                showLeftHintArea();
                // The panel is made clickable and focusable only while it is visible.
                setLeftHintAreaEnabled(true);

                headShown = true;
            } else {
                if (!headShown) {
                    return;
                }
                saveLocalLog("隐藏按钮");
                hideHeadArea();
                setLeftHintAreaEnabled(false);
                headShown = false;
            }
        }
    };

    private void hideHeadArea() {
        ViewAnimHelper.slideOutLeftHide(this, binding.frameLeftContain);
    }

    /**
     * Makes header and footer rows span a full grid row while normal items take one span. For
     * example, with 3 spans a header returns 3 and an item returns 1. It requires rvContent's
     * adapter to be a HeaderFooterAdapter.
     */
    private void configSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final HeaderFooterAdapter adapter = (HeaderFooterAdapter) binding.rvContent.getAdapter();
                //如果是header或footer需要占满一行
                boolean isHeaderFooter = adapter.isHeaderPosition(position) || adapter.isFooterPosition(position);

                return isHeaderFooter ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * Sizes the head container to the same height as the content list and sets up its inner
     * vertical, non-focusable list of condition rows.
     */
    private void bindHeadView(View parentView) {
        LinearLayout lineaHeadParent = parentView.findViewById(R.id.lineaHeadParent);
        screenHeadRecycler = parentView.findViewById(R.id.rv_screen_head);

        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lineaHeadParent.getLayoutParams();
        rlp.height = resolution.px2dp2pxHeight(691.2f);
        rlp.leftMargin = resolution.px2dp2pxWidth(190.08f);

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) screenHeadRecycler.getLayoutParams();

        screenHeadRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        screenHeadRecycler.setFocusable(false);
        screenHeadRecycler.setHasFixedSize(true);
        screenHeadRecycler.addItemDecoration(new SubjectItemDecoration(getDimenPX(R.dimen.sw_24dp)));

    }

    /**
     * Inflates a new head view on each call, adds it as the content list's header, and creates a
     * fresh headAdapter. It must run before scheduleListAnimation, which calls
     * headAdapter.setData. Both condition-apply methods call it before requesting the list.
     */
    @SuppressLint("InflateParams")
    private void showHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.play_list_head_screen_view, null);
        bindHeadView(headView);
        binding.rvContent.addHeaderView(headView);
        headAdapter = new ChildPlayListHeadViewAdapter(this);
        screenHeadRecycler.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((conditionEntity, level1Position, level2Position) -> onConditionClicked(conditionEntity, level1Position, level2Position));
    }

    private void showLeftHintArea() {
        ViewAnimHelper.showFromLeft(this, binding.frameLeftContain);
    }

    private void onConditionClicked(ChildPlayListConditionEntity conditionEntity, int level1Position, int level2Position) {
        saveLocalLog("筛选点击事件=" + "一级列表位置=" + level1Position + "==二级列表位置==" + level2Position);
        applyCondition(conditionEntity);
    }

    /**
     * Applies one head-view selection by its type string, then updates the hint panel and reloads
     * the list. Picking a grade or an age also re-picks the dependent course or theme and rewrites
     * that head row. An unknown type changes nothing, but still refreshes the hints and reloads.
     */
    private void applyCondition(ChildPlayListConditionEntity conditionEntity) {
        switch (conditionEntity.getType()) {
            case "grade":
                gradeId = conditionEntity.getGrade();
                hintNames.put(0, conditionEntity.getName());
                // Choosing a grade replaces the course row with that grade's course list and sets
                // courseId to its selected course, or to 0 when the grade has no courses.
                courseId = selectCourse(conditionEntity.getPlaylistCourseVOS());
                break;
            case "semester":
                semesterId = conditionEntity.getSemester();
                semesterName = conditionEntity.getName();
                hintNames.put(1, semesterName);
                break;
            case "course":
                courseId = conditionEntity.getCourse();
                courseName = conditionEntity.getName();
                hintNames.put(2, courseName);
                break;
            case "age":
                age = conditionEntity.getAge();
                hintNames.put(0, conditionEntity.getName());
                themeId = selectTheme(conditionEntity.getPlaylistThemeVOS());
                break;
            case "theme":
                themeId = conditionEntity.getTheme();
                themeName = conditionEntity.getName();
                hintNames.put(1, themeName);
                break;
            default:
                break;
        }

        refreshHintList();
        reloadData();
    }

    /**
     * Returns the selected course id, or the first course's id when none is flagged. It also keeps
     * the "course" head row and hint slot 2 in step. For an empty or null list, the row is
     * cleared, the hint becomes an empty string, and 0 is returned.
     */
    private int selectCourse(List<PlaylistCourseVOS> courseList) {
        if (courseList == null || courseList.isEmpty()) {
            removeCondition("course");
            hintNames.put(2, "");
            return 0;
        } else {
            updateCourseCondition(courseList, "course");
            int index = indexOfSelected(courseList);
            hintNames.put(2, courseList.get(index).getName());
            return courseList.get(index).getCourse();
        }
    }

    /**
     * Same as selectCourse, but for themes: it uses the "theme" head row and hint slot 1, and
     * returns the theme id or 0.
     */
    private int selectTheme(List<PlaylistThemeVOS> themeList) {
        if (themeList == null || themeList.isEmpty()) {
            removeCondition("theme");
            hintNames.put(1, "");
            return 0;
        } else {
            updateThemeCondition(themeList, "theme");
            int index = indexOfSelected(themeList);
            hintNames.put(1, themeList.get(index).getName());
            return themeList.get(index).getTheme();
        }
    }

    private void initHintList() {
        // 列表 RecyclerView
        WordListAdapter wordListAdapter = new WordListAdapter();
        binding.leftHintRecyclerView.addItemDecoration(
                new LineaVerticalSpaceItemDecoration(0, getDimenPX(R.dimen.sw_20dp)));
        hintAdapter = wordListAdapter;
        binding.leftHintRecyclerView.setAdapter(hintAdapter);
    }

    /**
     * Skips the change when binding is null.
     */
    private void setLeftHintAreaEnabled(boolean isEnabled) {
        saveLocalLog("---setLeftHintAreaIsEnabled--isEnabled: " + isEnabled);
        if (binding != null) {
            binding.frameLeftContain.setClickable(isEnabled);
            binding.frameLeftContain.setFocusable(isEnabled);
        }
    }

    /**
     * Rebuilds hintList from hintNames and hands it to the hint adapter. An empty-string slot
     * still becomes a row. When hintNames is empty, the method returns without touching the
     * adapter.
     */
    private void refreshHintList() {
        if (hintNames == null || hintNames.size() <= 0) {
            return;
        }

        hintList.clear();

        for (int i = 0; i < hintNames.size(); i++) {
            hintList.add(hintNames.valueAt(i));
        }

        saveLocalLog("--setLeftHintListData--list==" + hintList.toString());
        hintAdapter.setData(hintList);
    }


    /**
     * Reloads only the playlist list for the current filters. The request shows the loading view,
     * and the old items and no-data footer are removed first. Clearing shouldAnimate here stops
     * the reply from replacing the head conditions.
     */
    private void reloadData() {
        shouldAnimate = false;
        hideNoDataView();
        contentAdapter.clearItems();
        if (showTab == 0) {
            requestThemeList(true);
        } else {
            requestCourseList(true);
        }
    }

    private void scrollToTop() {
        if (binding != null) {
            binding.rvContent.smoothScrollToPosition(0);
        }
    }

    /**
     * Checked tabs get the filled background with white text; unchecked tabs get the light
     * background with grey text.
     */
    private void setTabStyle(AppCompatTextView view, boolean checked) {
        if (view == null) {
            return;
        }

        view.setBackground(ContextCompat.getDrawable(this,
                checked ? R.drawable.corners_bg_180_ff500 : R.drawable.corners_bg_180_fef5ea));
        view.setTextColor(ContextCompat.getColor(this, checked ? R.color.color_ffffff : R.color.color_706a6a));
    }

    /**
     * The view model is created here, scoped to this activity. initData, observeData and the
     * request methods all read it.
     */
    @Override
    protected ChildrenAllPlaylistBinding bindView() {
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return ChildrenAllPlaylistBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key finishes the activity and is still passed to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lineaBack:
                onFinish();
                break;
            case R.id.tvTextbook:
                switchToTextbookTab();
                break;
            case R.id.tvTheme:
                switchToThemeTab();
                break;
            case R.id.leftCover:
                scrollToTop();
                break;
            default:
                break;
        }
    }

    private void onFinish() {
        finish();
    }

    /**
     * Switches to the age/theme tab. It does nothing if that tab is already shown or if
     * checkNetworkAndToast returns true. showTab is set before initData so that the theme
     * condition loader is chosen. Selections and list views are cleared first, because
     * applyAgeThemeCondition adds a fresh head view.
     */
    private void switchToThemeTab() {
        saveLocalLog("--toSwitchThemeTab--");
        if (showTab == 0) {
            return;
        }

        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }

        this.showTab = 0;
        resetSelections();
        resetListViews();
        setTabStyle(binding.tvTheme, true);
        setTabStyle(binding.tvTextbook, false);
        initData();
    }

    /**
     * Mirror of switchToThemeTab for the textbook tab (showTab 1). It uses the same guards and the
     * same reset order.
     */
    private void switchToTextbookTab() {
        saveLocalLog("--toSwitchTextBookTab--");
        if (showTab == 1) {
            return;
        }

        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }

        this.showTab = 1;
        resetSelections();
        resetListViews();
        setTabStyle(binding.tvTheme, false);
        setTabStyle(binding.tvTextbook, true);
        initData();

    }

    /**
     * Zeroes every filter id, name and index and clears the hint slots. Setting shouldAnimate to
     * true lets the next list reply animate and load the new head conditions.
     */
    private void resetSelections() {
        shouldAnimate = true;
        age = 0;
        ageName = "";
        ageIndex = 0;
        themeId = 0;
        themeName = "";
        themeIndex = 0;
        gradeId = 0;
        gradeName = "";
        gradeIndex = 0;
        semesterId = 0;
        semesterName = "";
        semesterIndex = 0;
        courseId = 0;
        courseName = "";
        courseIndex = 0;
        clearHints();
    }

    /**
     * Removes the no-data footer and the head header from the content list and clears its items.
     */
    private void resetListViews() {
        hideNoDataView();
        hideHeadView();
        contentAdapter.clearItems();
    }

    private void onGradeCourseConditionLoaded(PlaylistGradeCourseConVO gradeCourse) {
        saveLocalLog("教材办学条件查询 :" + gradeCourse);
        applyGradeCourseCondition(gradeCourse);
    }

    /**
     * Handles the textbook playlist reply. The animation and head update are scheduled before the
     * items are set, so the layout animation covers the new rows. A null or empty reply adds the
     * no-data footer instead.
     */
    private void onPracticalListLoaded(List<PlaylistAgeThemeOrGradeCourseListVO> courseList) {
        saveLocalLog("教材伴学列表查询 :" + courseList);
        scheduleListAnimation();
        if (courseList == null || courseList.isEmpty()) {
            showNoDataView();
        } else {
            contentAdapter.setItems(courseList, showTab);
        }
    }

    /**
     * A null reply shows the full-screen empty view with its retry action. Otherwise the content
     * is shown and the age/theme selection is applied.
     */
    private void onThemeConditionsLoaded(List<PlaylistAgeThemeConVO> ageThemes) {
        saveLocalLog("主题条件数据 :" + ageThemes);
        showEmptyState(ageThemes == null);
        if (ageThemes != null) {
            applyAgeThemeCondition(ageThemes);
        }
    }

    private void onThemeListLoaded(List<PlaylistAgeThemeOrGradeCourseListVO> themeList) {
        saveLocalLog("主题列表数据 :" + themeList);
        scheduleListAnimation();
        if (themeList == null || themeList.isEmpty()) {
            showNoDataView();
        } else {
            contentAdapter.setItems(themeList, showTab);
        }
    }

    /**
     * Uses the textbook condition reply. A null reply, or one with no grades or semesters, shows
     * the empty view. Otherwise it adds the head view, picks the flagged grade, its course and the
     * semester (first entries by default), records their ids and names into fields and hint slots
     * 0 to 2, builds the head conditions and requests the list without the loading view.
     */
    private void applyGradeCourseCondition(PlaylistGradeCourseConVO gradeCourse) {
        saveLocalLog("教材办学条件查询 :" + gradeCourse);
        if (gradeCourse == null) {
            showEmptyState(true);
            return;
        }
        showEmptyState(false);

        List<GradeCourseVOS> gradeList = gradeCourse.getGradeCourseVOS();
        List<SemesterVOS> semesterList = gradeCourse.getSemesterVOS();
        if (gradeList.isEmpty() || semesterList.isEmpty()) {
            showEmptyState(true);
            return;
        }

        showHeadView();

        gradeIndex = indexOfSelected(gradeList);
        GradeCourseVOS gradeVO = gradeList.get(gradeIndex);
        courseIndex = indexOfSelected(gradeVO.getPlaylistCourseVOS());
        semesterIndex = indexOfSelected(semesterList);

        gradeId = gradeVO.getGrade();
        gradeName = gradeVO.getName();
        hintNames.put(0, gradeName);
        semesterId = semesterList.get(semesterIndex).getSemester();
        semesterName = semesterList.get(semesterIndex).getName();
        hintNames.put(1, semesterName);

        List<PlaylistCourseVOS> courseList = gradeVO.getPlaylistCourseVOS();
        boolean noCourse = courseList == null || courseList.isEmpty();
        // A grade with no courses sends course 0 and an empty course name.
        courseId = noCourse ? 0 : courseList.get(courseIndex).getCourse();
        courseName = noCourse ? "" : courseList.get(courseIndex).getName();
        hintNames.put(2, courseName);

        saveLocalLog("---grade: " + gradeId + "--gradeName: " + gradeName + "--gradeIndex: " + gradeIndex);
        saveLocalLog("---semester: " + semesterId + "--semesterName: " + semesterName + "--semesterIndex: " + semesterIndex);
        saveLocalLog("---course: " + courseId + "--courseName: " + courseName + "--courseIndex: " + courseIndex);
        refreshHintList();

        // gradeIndex decides which grade's courses the built conditions show.
        conditions = viewModel.buildGradeSemesterConditions(gradeList, semesterList, gradeIndex);

        requestCourseList(false);
    }

    /**
     * Uses the age/theme condition reply. It expects at least one age entry. It takes the first
     * age flagged selected and, within it, the first flagged theme. If nothing is flagged,
     * ageIndex and themeIndex keep their current values, which are 0 after resetSelections. The
     * method then records the age and theme into fields and hint slots 0 and 1, builds the head
     * conditions and requests the list without the loading view.
     */
    private void applyAgeThemeCondition(List<PlaylistAgeThemeConVO> ageThemes) {
        showHeadView();
        for (int i = 0; i < ageThemes.size(); i++) {
            PlaylistAgeThemeConVO ageTheme = ageThemes.get(i);
            if (ageTheme.getSelected()) {
                ageIndex = i;
                List<PlaylistThemeVOS> themeList = ageTheme.getPlaylistThemeVOS();
                for (int j = 0; j < themeList.size(); j++) {
                    if (themeList.get(j).getSelected()) {
                        themeIndex = j;
                        break;
                    }
                }
                break;
            }
        }

        PlaylistAgeThemeConVO ageTheme = ageThemes.get(ageIndex);
        List<PlaylistThemeVOS> themes = ageTheme.getPlaylistThemeVOS();
        PlaylistThemeVOS theme = themes == null || themes.isEmpty() ? null : themes.get(themeIndex);

        age = ageTheme.getAge();
        ageName = ageTheme.getName();
        hintNames.put(0, ageName);
        // An age with no themes sends theme 0 and an empty theme name.
        themeId = theme == null ? 0 : theme.getTheme();
        themeName = theme == null ? "" : theme.getName();
        hintNames.put(1, themeName);
        refreshHintList();

        conditions = viewModel.buildAgeConditions(ageThemes, ageIndex, themeIndex);

        requestThemeList(false);
    }

    /**
     * Runs only on a fresh tab load. It replays the item entrance animation and pushes the latest
     * conditions into the head adapter.
     */
    private void scheduleListAnimation() {
        if (shouldAnimate) {
            binding.rvContent.scheduleLayoutAnimation();
            headAdapter.setData(conditions);
        }
    }

    private void showEmptyState(boolean isEmpty) {
        toggleEmptyView(isEmpty, binding.emptyView, binding.rvContent);
    }

    /**
     * Shows exactly one of the empty view and the content view. It does nothing if either view is
     * null.
     */
    protected void toggleEmptyView(boolean isEmpty, EmptyDataView emptyDataView, View contentView) {
        if (emptyDataView != null && contentView != null) {
            emptyDataView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            contentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (isEmpty) {
                emptyDataView.show();
            } else {
                emptyDataView.hide();
            }
        }
    }

    /**
     * Builds the no-data footer and adds it to the content list. The footer is sized to
     * computeEmptyViewWidth by contentHeight, with the icon and hint text centred inside.
     */
    @SuppressLint("InflateParams")
    private void showNoDataView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_data_class_tip, null);
        RelativeLayout relateContainer = emptyView.findViewById(R.id.relate_container);
        LinearLayout lineaError = emptyView.findViewById(R.id.linea_error);
        ImageLoadView ivCover = emptyView.findViewById(R.id.ivCover);
        TextView tvHint = emptyView.findViewById(R.id.tvHint);

        int viewWidth = computeEmptyViewWidth();
        FrameLayout.LayoutParams rp = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
        rp.width = viewWidth;
        rp.height = contentHeight;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lineaError.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lineaError.setLayoutParams(lp);

        LinearLayout.LayoutParams ilp = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        ilp.width = getDimenPX(R.dimen.sw_140dp);
        ilp.height = getDimenPX(R.dimen.sw_140dp);

        LinearLayout.LayoutParams tlp = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
        tlp.topMargin = getDimenPX(R.dimen.sw_8dp);
        tvHint.setLineSpacing(getDimenPX(R.dimen.sw_6dp), 1.0f);
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_15sp));

        ivCover.setDrawableImg(this, getResources().getDrawable(R.drawable.history_not_data_image));
        tvHint.setText(getText(R.string.common_class_hint_no_data));
        binding.rvContent.addFooterView(emptyView);
    }

    private void hideNoDataView() {
        if (emptyView != null) {
            binding.rvContent.removeFooterView(emptyView);
        }
    }

    private void hideHeadView() {
        if (headView != null) {
            binding.rvContent.removeHeaderView(headView);
        }
    }

    /**
     * Derives the footer width from the longer screen side minus the left margin, three right
     * margins, two 2dp gaps and a 20dp space, floored at the sw_140dp size. Example: 1920 px wide
     * with margins of 99, 117, 3 and 30 px gives 1920 - 99 - 351 - 6 - 30 = 1434.
     */
    private int computeEmptyViewWidth() {
        int screen1 = getResources().getDisplayMetrics().widthPixels;
        int screen2 = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = Math.max(screen1, screen2); //横屏的宽度
        int marginLeft = getDimenPX(R.dimen.sw_66dp);
        int marginRight = getDimenPX(R.dimen.sw_78dp);
        int horizontalSpace = getDimenPX(R.dimen.sw_2dp);
        int spaceSum = horizontalSpace * 2;
        int itemWidth = screenWidth - marginLeft - marginRight * 3 - spaceSum - getDimenPX(R.dimen.sw_20dp); //每个item的宽度
        saveLocalLog("---screen1: " + screen1 + "---screen2: " + screen2 + "---screenWidth: " + screenWidth + "---tempItemWidth: " + itemWidth);
        return Math.max(itemWidth, getDimenPX(R.dimen.sw_140dp));
    }

    /**
     * Returns true when the shorter screen side minus two item heights, the top margin and one
     * item gap stays positive. Example: 1080 - 327 - 327 - 84 - 30 = 312, which gives true.
     */
    private boolean hasSurplusSpace() {
        int screen1 = getResources().getDisplayMetrics().widthPixels;
        int screen2 = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = Math.min(screen1, screen2);
        int tempItemHeight = getResources().getDimensionPixelSize(R.dimen.nor_218dp);
        int tempTopMargin = getResources().getDimensionPixelOffset(R.dimen.nor_56dp);
        int itemSpace = getResources().getDimensionPixelOffset(R.dimen.nor_20dp);
        int surplusWidth = screenWidth - tempTopMargin; //剩余空间
        saveLocalLog("---screen1: " + screen1 + "---screen2: " + screen2 + "---screenWidth: " + screenWidth + "---tempItemHeight: " + tempItemHeight + "---tempTopMargin: " + tempTopMargin + "---itemSpace: " + itemSpace + "---surplusWidth: " + surplusWidth);

        int countTwo = surplusWidth / tempItemHeight;

        int surplus = screenWidth - tempItemHeight - tempItemHeight - tempTopMargin - itemSpace;
        saveLocalLog("---countTwo: " + countTwo);
        saveLocalLog("---surplus: " + surplus);
        return surplus > 0;
    }

    private void clearHints() {
        if (hintNames != null) {
            hintNames.clear();
        }
    }

    /**
     * Called from onDestroy to stop the item animation and drop the reference to it.
     */
    private void cancelItemAnimation() {
        if (itemAnimation != null) {
            itemAnimation.cancel();
            itemAnimation = null;
        }
    }

    /**
     * Returns the index of the first condition whose type equals the given string, or -1 when
     * there is none. TextUtils.equals treats two nulls as equal.
     */
    private int indexOfConditionType(List<ChildPlayListCondition> conditions, String type) {
        for (int i = 0; i < conditions.size(); i++) {
            if (TextUtils.equals(conditions.get(i).getType(), type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first item flagged selected, or 0 for a null list, an empty list or
     * no flagged item. Only the four known VO types are checked, so items of any other type never
     * count as selected. Example: semester flags [false, true, true] give 1.
     */
    private <T> int indexOfSelected(List<T> itemList) {
        if (itemList == null) {
            return 0;
        }
        for (int i = 0; i < itemList.size(); i++) {
            T item = itemList.get(i);
            boolean selected = false;
            if (item instanceof GradeCourseVOS) {
                selected = ((GradeCourseVOS) item).getSelected();
            } else if (item instanceof SemesterVOS) {
                selected = ((SemesterVOS) item).getSelected();
            } else if (item instanceof PlaylistCourseVOS) {
                selected = ((PlaylistCourseVOS) item).getSelected();
            } else if (item instanceof PlaylistThemeVOS) {
                selected = ((PlaylistThemeVOS) item).getSelected();
            }

            if (selected) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Replaces the "course" row in the head adapter's own condition list. An existing row is
     * updated in place and only that index is refreshed, which keeps its position. A missing row
     * is appended with its position set to the old list size, followed by a full refresh. Without
     * a head adapter, nothing happens.
     */
    private void updateCourseCondition(List<PlaylistCourseVOS> courseList, String type) {
        if (headAdapter == null) {
            return;
        }
        List<ChildPlayListCondition> conditionList = headAdapter.getConditions();
        int tempIndex = indexOfConditionType(conditionList, type);
        saveLocalLog("---tempIndex: " + tempIndex);

        ChildPlayListCondition condition = viewModel.buildCourseCondition(courseList);
        if (tempIndex >= 0) {
            ChildPlayListCondition old = conditionList.get(tempIndex);
            old.setType(condition.getType());
            old.setConditions(condition.getConditions());
            old.setLocation(condition.getLocation());

            headAdapter.notifyScreenTypeChanged(tempIndex);
        } else {
            condition.setPosition(conditionList.size());
            conditionList.add(condition);
            headAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same in-place update or append as updateCourseCondition, but it builds the row from the
     * theme list.
     */
    private void updateThemeCondition(List<PlaylistThemeVOS> themeList, String type) {
        if (headAdapter == null) {
            return;
        }
        List<ChildPlayListCondition> conditionList = headAdapter.getConditions();
        int tempIndex = indexOfConditionType(conditionList, type);
        saveLocalLog("---tempIndex: " + tempIndex);

        ChildPlayListCondition condition = viewModel.buildThemeCondition(themeList);
        if (tempIndex >= 0) {
            ChildPlayListCondition old = conditionList.get(tempIndex);
            old.setType(condition.getType());
            old.setConditions(condition.getConditions());
            old.setLocation(condition.getLocation());

            headAdapter.notifyScreenTypeChanged(tempIndex);
        } else {
            condition.setPosition(conditionList.size());
            conditionList.add(condition);
            headAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the head adapter to clear the row of the given type. It does nothing when there is no
     * adapter or no such row.
     */
    private void removeCondition(String type) {
        if (headAdapter == null) {
            return;
        }
        List<ChildPlayListCondition> conditionList = headAdapter.getConditions();
        int tempIndex = indexOfConditionType(conditionList, type);
        saveLocalLog("---tempIndex: " + tempIndex);

        if (tempIndex >= 0) {
            headAdapter.notifyCleanItem(tempIndex);
        }
    }

    /**
     * The showLoading flag is true for filter reloads and false when this call follows a condition
     * reply.
     */
    private void requestCourseList(boolean showLoading) {
        saveLocalLog("---grade: " + gradeId + "--semester: " + semesterId + "--course: " + courseId);
        viewModel.loadGradeCourseList(gradeId, semesterId, courseId, showLoading, this);
    }

    private void requestThemeList(boolean showLoading) {
        saveLocalLog("---age: " + age + "--ageName: " + ageName + "--theme: " + themeId + "--themeName: " + themeName);
        viewModel.loadAgeThemeListWithFlag(ageId, "", age, themeId, showLoading, this);
    }

    /**
     * Routes each view model result to its handler, with this activity as the lifecycle owner.
     * Condition replies lead to list requests, and list replies fill the content list.
     */
    private void observeData() {
        viewModel.getAgeThemeConList().observe(this, this::onThemeConditionsLoaded);

        viewModel.getAgeThemeList().observe(this, themeList ->
                ChildrenAllPlaylistMainActivity.this.onThemeListLoaded(themeList)
        );

        viewModel.getGradeCourseCon().observe(this, this::onGradeCourseConditionLoaded);

        viewModel.getGradeCourseList().observe(this, courseList ->
                ChildrenAllPlaylistMainActivity.this.onPracticalListLoaded(courseList)
        );
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelItemAnimation();
    }

    /**
     * Retry from the empty view reloads the condition data for the current tab. Repeated quick
     * taps are dropped by the isFastClick check.
     */
    private void retryLoad() {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        initData();
    }

    /**
     * Reports a playlist tap with its id and name. The page type is "textbook" when showTab is 1
     * and "practical" otherwise.
     */
    public void logBannerClick(String id, String name) {
        TrackingEventBuilder.immediateWithId(fromPage)
                .setCurrentPage("playlist_all").setPageType(Objects.equals(showTab, 1) ? "textbook" : "practical")
                .setButton("banner")
                .put("content_id", id)
                .put("content_name", name)
                .report();
    }


}
