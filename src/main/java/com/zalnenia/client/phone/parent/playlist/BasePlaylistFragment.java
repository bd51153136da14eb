/*
 * Holds the shared state and behaviour of the parent-side playlist screens. onCreate loads the
 * active child from the local child store and derives an age, then reads and logs the page
 * arguments and sets the tab-mode flags and content language. onViewCreated then gets a
 * fragment-scoped PlaylistViewModel and subscribes to its results before calling the subclass
 * hooks. Result callbacks turn batch-collect, episode-delete and course-feedback outcomes into
 * toasts, a feedback dialog or an EventBus refresh event. Helpers for subclasses cover a sticky
 * filter bar and a header that react to list scrolling, empty-view toggling, a paging check and
 * analytics logging through EventLogReporter.
 */
package com.zalnenia.client.phone.parent.playlist;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.dialog.VipStatusDialogHelper;
import com.zalnenia.client.phone.parent.playlist.dialog.CourseFeedbackDialog;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistCreateDialog;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.playlist.PlaylistGetCourseFeedbackVO;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import androidx.viewbinding.ViewBinding;
import app.binding.ViewPlaylistSettingsChildrenHomeBinding;

/**
 * 家长端播单页面基类
 * 提供播单模块共用的功能和数据维护
 */
public abstract class BasePlaylistFragment<VB extends ViewBinding> extends ParentVipBaseFragment<VB> implements PlaylistViewModel.LoadingView2 {
    // 播单相关参数
    public static GreenChildEntity currentChild;                // 当前儿童信息
    public int pageType = 0;                                    // 播单页面类型
    /**
     * Static, like currentChild and isSourceNotTab, so the value is shared by every playlist
     * fragment and is overwritten by whichever instance last runs that part of onCreate.
     */
    public static boolean isTabMode;                            // 是否 TAB 显示模式
    public static boolean isSourceNotTab;                       // 是否从非 TAB 页面跳转
    /**
     * When source is present and tabStr is non-empty, onCreate sets isTabMode from this value
     * alone and ignores the age rule.
     */
    public String tabStr;                                       // Tab 模式参数（"1" 表示 TAB 模式）
    public String source;                                       // 页面来源
    public String id;                                           // 播单Id
    public String chanId;                                       // 播单频道Id
    public String ownId;                                        // 自建播单Id
    public String ownName;                                      // 自建播单名称
    public String ipId;
    public String playlistTitle;
    public int theme;                                           // 主题
    public int grade;                                           // 年级
    /**
     * Stays 0 when no active child is found; otherwise onCreate sets it, and a derived age of 0
     * becomes 3.
     */
    public int age;                                             // 年龄
    public String level;
    public String extraId;
    public int semester;                                        // 学期
    public int course;                                          // 教材版本
    public String version;
    public String subject;
    public String sortOrder;                                    // 年龄名称
    public String searchKey;                                    // 搜索词条
    /**
     * In this class both loading flags are cleared only by resetLoadState.
     */
    public boolean dataLoading = false;                         // 数据加载状态
    public boolean dataLoaded = false;
    // 播单页面
    public ViewPlaylistSettingsChildrenHomeBinding pageLoader;
    public PlaylistViewModel playlistViewModel;
    // 弹窗类
    public CourseFeedbackDialog feedbackDialog;                 // 课程反馈
    public PlaylistCreateDialog createPlaylistDialog;           // 创建播单
    public BasePlaylistFragment.PlaylistSearchClickListener searchClickListener;
    // 监听器类
    public BasePlaylistFragment.OnDataLoadListener dataLoadListener;
    // 其他参数
    public HashMap<String, Object> extraParams;                 // 扩展参数
    public Map<String, Object> filterParams;
    public String keyword;
    public String extraName;
    public int scrollOffset = 0;
    public int lastPosition = 0;

    // 分页相关参数
    public int pageIndex = 0;
    public int loadedCount = 0;
    public int totalCount = 0;
    /**
     * If this field is passed to isLastPage it must be non-zero, because isLastPage divides by its
     * pageSize.
     */
    public int pageSize = 40;
    /**
     * Defaults to 1 and is replaced from LanguagePrefs in onCreate, except when onCreate returns
     * early for an explicit tabStr.
     */
    public int languageType = 1;                                // 语种类型
    public boolean hasMore = false;
    public boolean refreshing = false;

    /*----- 滚动隐藏与动画控制相关 -----*/
    protected boolean scrollHideEnabled = false;                // 滚动隐藏功能是否开启
    protected boolean scrollHeaderShown = false;                // 顶部吸附筛选区域的可见性（筛选栏）
    /**
     * Set when a slide animation starts and cleared in its end action; while it is true the scroll
     * listener starts no new slide, so the sticky bar never gets two overlapping animations.
     */
    private boolean animating = false;                          // 是否正在执行动画

    // 播单数据加载监听器
    public interface OnDataLoadListener {

        // 播单数据加载完成
        void onLoadComplete();

        // 播单数据加载状态监听
        void onStateChanged(int state, boolean isEmpty);
    }

    // 搜索播单监听器
    public interface PlaylistSearchClickListener {
        // 播单数据搜索
        default void onSearchKeyword(String keyword) {
        }

        // 播单过滤搜索
        default void onSearchFilter(String currentText) {
        }
    }

    /**
     * 设置数据加载监听
     *
     * @param listener 监听器
     */
    public void setOnDataLoadListener(BasePlaylistFragment.OnDataLoadListener listener) {
        this.dataLoadListener = listener;
    }

    /**
     * 设置播单搜索点击监听
     *
     * @param listener 监听器
     */
    public void setOnPlaylistSearchClickListener(BasePlaylistFragment.PlaylistSearchClickListener listener) {
        this.searchClickListener = listener;
    }

    /**
     * 隐藏播单加载等待器
     */
    @Override
    public void hideViewLoading() {
        loadingDialogHide();
    }

    /**
     * Together with hideViewLoading, this lets the fragment be the LoadingView2 passed to
     * reportCourseFeedback, with the loading display mapped onto the base class dialog.
     */
    @Override
    public void showViewLoading() {
        loadingDialogShow();
    }

    /**
     * 创建播单弹窗显示
     */
    public void showCreatePlaylistDialog() {
        // Each call builds a new dialog and replaces the stored reference; showing it on the child
        // fragment manager ties it to this fragment rather than to the activity.
        createPlaylistDialog = PlaylistCreateDialog.newInstance(null, null, null, true, null);
        createPlaylistDialog.show(getChildFragmentManager(), "播单创建功能");
    }

    /**
     * 判断是否最后页
     *
     * @param page      - 当前页码
     * @param pageSize  - 分页大小
     * @param dataCount - 数据总条数
     * @return   - true：最后页，反之
     */
    public boolean isLastPage(int page, int pageSize, int dataCount) {
        // No data is never treated as the last page, and this also skips the comparison against a
        // total of zero pages.
        if (dataCount == 0) return false;

        // Ceiling division: 85 items at 40 per page gives (85 + 39) / 40 = 3 pages; a pageSize of
        // 0 would throw ArithmeticException here.
        int totalPage = (dataCount + pageSize - 1) / pageSize;

        // page is added to pageSize before dividing, so with 85 items and pageSize 40, a page of
        // 80 gives (80 + 40) / 40 = 3 and returns true, while a page of 2 gives 42 / 40 = 1 and
        // returns false.
        return (page + pageSize)/ pageSize == totalPage;
    }

    /**
     * 判断是否小于 limit 的值
     *
     * @param value 待比较的值
     * @param limit 上限
     * @return true - 小于；反之
     */
    public boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    /**
     * 向上滑出并隐藏视图
     */
    private void slideOutView(View view) {
        animating = true;
        // The view moves up by its own height so it ends just above its slot, and it is set to
        // GONE only in the end action after the 200 ms animation.
        view.animate().translationY(-view.getHeight()).setDuration(200).withEndAction(() -> {
            onSlideOutEnd(view);
        }).start();
    }

    /**
     * 从顶部滑入显示视图
     */
    private void slideInView(View view) {
        view.setVisibility(View.VISIBLE);
        // The view is made visible and placed one height above its slot before it animates back to
        // a translation of 0.
        view.setTranslationY(-view.getHeight());
        animating = true;
        view.animate().translationY(0).setDuration(200).withEndAction(() -> {
            onSlideInEnd();
        }).start();
    }

    /**
     * 滑出动画结束
     *
     * @param view 滑出的视图
     */
    private void onSlideOutEnd(View view) {
        view.setVisibility(View.GONE);
        animating = false;
    }

    /**
     * 滑入动画结束
     */
    private void onSlideInEnd() {
        animating = false;
    }

    /**
     * 批量收藏结果
     *
     * @param isSuccess 是否成功
     */
    private void onCollectBatchResult(Boolean isSuccess) {
        logPlaylistMessage("playlistCollBatchData:播单-批量收藏---->" + isSuccess);

        if (isSuccess) {
            ToastUtil.showCustomBlackToast(activity, "收藏成功");
        } else {
            ToastUtil.showCustomBlackToast(activity, "网络走丢了");
        }
    }

    /**
     * 自建播单删除剧集结果
     *
     * @param result first 为是否成功，second 为剧集标题
     */
    private void onDramaDeleteResult(Pair<Boolean, String> result) {
        saveLocalLog("playlistDramaDelData:自建播单-删除剧集播单---->" + result);
        if (result.first) {
            String title = result.second;
            ToastUtil.showCustomBlackToast(activity, "已取消添加「" + title + "」");
            // After a successful delete, a REFRESH event carrying ownId is posted on the default
            // EventBus so subscribers can reload this self-built playlist; the title in second is
            // used only for the toast.
            EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));
        } else {
            ToastUtil.showCustomBlackToast(activity, "网络走丢了");
        }
    }


    /**
     * 提交课程反馈
     */
    private void onCourseFeedbackSubmit(String province, String city, String grade, String course) {
        // Each submit replaces filterParams with a new map, so whatever the field held before is
        // dropped before the four feedback fields are added.
        filterParams = new HashMap<>();

        filterParams.put("province", province);
        filterParams.put("city", city);
        filterParams.put("grade", grade);
        filterParams.put("course", course);

        // This fragment is passed as the loading view; the outcome comes back through
        // getReportResult and is handled by onCourseFeedbackResult.
        playlistViewModel.reportCourseFeedback(filterParams, this);
    }

    /**
     * 显示课程反馈
     *
     * @param feedback 课程反馈数据
     */
    private void showCourseFeedbackDialog(PlaylistGetCourseFeedbackVO feedback) {
        logPlaylistMessage("playlistGetCourseFeedbackData:教材上报-查询---->" + feedback);

        // The dialog goes on the activity's fragment manager, not this fragment's child manager,
        // and every new feedback value creates and shows another instance.
        feedbackDialog = CourseFeedbackDialog.newInstance(feedback);
        feedbackDialog.show(activity.getSupportFragmentManager(), "播单上报功能");

        // Submitting the dialog completes the cycle: the four chosen values go to
        // onCourseFeedbackSubmit, which reports them through the ViewModel.
        feedbackDialog.setOnCourseFeedbackListener((province, city, grade, course) -> {
            onCourseFeedbackSubmit(province, city, grade, course);
        });
    }

    /**
     * 课程反馈结果
     *
     * @param isSuccess 是否成功
     */
    private void onCourseFeedbackResult(Boolean isSuccess) {
        logPlaylistMessage("playlistCourseFeedbackData:教材上报-上报---->" + isSuccess);

        if (isSuccess) {
            ToastUtil.showCustomBlackToast(activity, "您已反馈");
        } else {
            ToastUtil.showCustomBlackToast(activity, "网络走丢了");
        }
    }

    /**
     * 启用“根据列表滚动隐藏”功能
     * 在筛选面板显示动画结束后调用
     */
    private void enableScrollHide() {
        // Passed to ViewAnimHelper as the callback for the filter panel animation; the scroll
        // listener then hides the header on the next qualifying scroll and clears this flag, so
        // the header is hidden once per showing of the panel.
        this.scrollHideEnabled = true;
    }

    /**
     * 观察 ViewModel 的数据变化
     */
    private void observeViewModel() {
        // These observers are bound to this fragment's view lifecycle, so they stop receiving
        // values once the view is destroyed.
        playlistViewModel.getCollBatchResult().observe(getViewLifecycleOwner(), this::onCollectBatchResult);
        // The four streams are batch collect, episode delete, the course-feedback lookup that
        // opens the dialog, and the feedback report; they can only be registered after
        // onViewCreated has assigned playlistViewModel.
        playlistViewModel.getOwnDelDramaResult().observe(getViewLifecycleOwner(), this::onDramaDeleteResult);
        playlistViewModel.getCourseFeedback().observe(getViewLifecycleOwner(), this::showCourseFeedbackDialog);
        playlistViewModel.getReportResult().observe(getViewLifecycleOwner(), this::onCourseFeedbackResult);
    }

    /**
     * 初始化滚动监听逻辑，实现：
     *   1. 列表滚动时显示/隐藏顶部吸附视图
     *   2. 滚动距离超过阈值时隐藏 headerView
     */
    protected void attachScrollListener(RecyclerView recyclerView,
                                        ConstraintLayout stickyView,
                                        View headerView) {
        // If any view is null nothing happens and no listener is attached.
        if (recyclerView == null || stickyView == null || headerView == null) {
            return;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 控制 stickyView 显示/隐藏（吸顶效果）
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Only LinearLayoutManager provides findFirstVisibleItemPosition, so with any
                // other layout manager both behaviours below are off.
                if (!(lm instanceof LinearLayoutManager)) return;

                // When nothing is visible this is RecyclerView.NO_POSITION (-1), which matches
                // neither branch below, so the sticky bar is left as it is.
                int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();

                /*----- 控制顶部吸附筛选区域的显示/隐藏（筛选顶部栏）-----*/
                if (!animating) {
                    // The sticky bar slides in once the first row has scrolled out (first > 0) and
                    // slides out only when row 0 is visible again; the flag flips as the animation
                    // starts, so later scroll events do not restart it.
                    if (first > 0 && !scrollHeaderShown) {
                        slideInView(stickyView);
                        scrollHeaderShown = true;
                    } else if (first == 0 && scrollHeaderShown) {
                        slideOutView(stickyView);
                        scrollHeaderShown = false;
                    }
                }

                // 滚动时隐藏 headerView，仅执行一次
                if (Math.abs(dy) > 5 && scrollHideEnabled) {
                    headerView.setVisibility(View.GONE);
                    scrollHideEnabled = false;
                }
            }
        });
    }

    /**
     * 重置数据加载状态
     */
    public void resetLoadState() {
        dataLoading = false;
        dataLoaded = false;
        saveLocalLog("重置数据加载状态");
    }

    /**
     * 切换空布局显示
     *
     * @param show      显示标志
     * @param emptyView 空布局视图
     * @param hideView  隐藏视图
     */
    protected void toggleEmptyView(boolean show, EmptyDataView emptyView, View hideView) {
        // Does nothing unless both views exist; otherwise exactly one of them is visible
        // afterwards.
        if (emptyView == null || hideView == null) return;

        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        hideView.setVisibility(show ? View.GONE : View.VISIBLE);

        // Besides the visibility change, the empty view's own show or hide is called so its state
        // matches.
        if (show) {
            emptyView.show();
        } else {
            emptyView.hide();
        }
    }

    /**
     * 筛选项切换
     * @param parent 列表视图
     * @param panel  筛选面板
     */
    protected void showFilterPanel(RecyclerView parent, ConstraintLayout panel) {
        if (panel == null || parent == null) return;

        // Any fling in progress is stopped before the panel is made visible and animated in from
        // the top.
        parent.stopScroll();
        panel.setVisibility(View.VISIBLE);

        ViewAnimHelper.animateVisibilityWithCallback(ZalneNiaApplication.getAppContext(), panel, R.anim.anim_top_in, false,this::enableScrollHide);
    }

    /**
     * 弹出 VIP 状态弹窗
     */
    public void showGuideDialog() {
        VipStatusDialogHelper.showVipStatusDialog(activity);
    }

    /**
     * 记录页面功能
     *
     * @param id   埋点 id
     * @param type 页面类型
     */
    public void logPageType(String id, String type) {
        // This and the other analytics helpers below tag events with activity.fromPage as the
        // source page, so they need activity to be set when they run.
        EventLogReporter.getInstance().sendExposeFields1(activity.fromPage, id, "page_type", type);
    }

    /**
     * 保存曝光埋点
     *
     * @param page 曝光的页面的id
     */
    public void saveAppExposeLog(String page) {
        EventLogReporter.getInstance().sendExposePage(activity.fromPage, page);
    }

    /**
     * 保存曝光埋点
     *
     * @param page  曝光的页面的id
     * @param param json数据
     */
    public void saveAppExposeLog(String page, HashMap<String, Object> param) {
        EventLogReporter.getInstance().sendExposeWithMap(activity.fromPage, page, param);
    }

    /**
     * 保存点击事件
     *
     * @param page  点击xsj_btn_click
     * @param param json数据
     */
    public void saveAppClickLog(String page, HashMap<String, Object> param) {
        EventLogReporter.getInstance().sendClickWithMap(activity.fromPage, page, param);
    }

    /**
     * 保存按钮点击事件
     *
     * @param page   点击的页面的id
     * @param button 按钮
     */
    public void saveAppClickLog(String page, String button) {
        EventLogReporter.getInstance().sendClickFields(activity.fromPage, page, "button", button);
    }

    /**
     * 记录文本信息日志
     *
     * @param msg 日志内容
     */
    public void logPlaylistMessage(String msg) {
        saveLocalLog("playlistManager-------> " + msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*----- 从缓存取值 -----*/
        currentChild = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        if (currentChild != null) {
            // Negative month counts are clamped to 0 before DateUtils.getAgeV4 converts them.
            int monthAge = DateUtils.getAgeV4(Math.max(0, currentChild.getNowMonths()));

            // 年龄为 0 时按 3 岁处理
            age = monthAge != 0 ? monthAge : 3;
        }

        // 读取页面参数
        if (getArguments() != null) {
            // Absent keys read as 0 for getInt and null for getString, so unset numeric arguments
            // stay 0 and the zero checks below skip their logs.
            pageType = getArguments().getInt("pageType");
            tabStr = getArguments().getString("tabStr");
            source = getArguments().getString("source");
            chanId = getArguments().getString("chanId");
            theme = getArguments().getInt("theme");
            ipId = getArguments().getString("ipId");
            id = getArguments().getString("id");
            course = getArguments().getInt("course");
            grade = getArguments().getInt("grade");
            semester = getArguments().getInt("semester");
            ownId = getArguments().getString("ownId");
            ownName = getArguments().getString("ownName");
            searchKey = getArguments().getString("searchKey");
        }

        logPlaylistMessage("pageType:播单功能页---->" + pageType);

        // The tab flags change only when a source argument is present; without one, the static
        // isTabMode and isSourceNotTab keep whatever an earlier instance left.
        if (source != null) {
            logPlaylistMessage("source:来源---->" + source);

            if (!TextUtil.isEmpty(tabStr)) {
                // An explicit tabStr decides: tab mode is on only for "1". The return then skips
                // isSourceNotTab, the remaining argument logs and the languageType read, so
                // languageType stays at 1.
                isTabMode = tabStr.equals("1");
                return;
            }
            // Without tabStr, tab mode follows age: 6 or older uses tabs, and a start with no
            // child leaves age 0 and therefore no tabs.
            isTabMode = age >= 6;                   // 是否 TAB
            isSourceNotTab = !source.equals("tab"); // 来源是否为非 TAB
        }
        logPlaylistMessage("tabStr:tabStr---->" + tabStr);

        if (ownId != null) {
            logPlaylistMessage("ownId:自建播单Id---->" + ownId);
        }

        if (ownName != null) {
            logPlaylistMessage("ownName:自建播单Id---->" + ownName);
        }

        if (chanId != null) {
            logPlaylistMessage("chanId:播单频道Id---->" + chanId);
        }

        if (theme != 0) {
            logPlaylistMessage("theme:主题---->" + theme);
        }

        if (ipId != null) {
            logPlaylistMessage("ipId:---->" + ipId);
        }

        if (id != null) {
            logPlaylistMessage("id:播单Id--->" + id);
        }

        if (course != 0) {
            logPlaylistMessage("course:教材版本---->" + course);
        }

        if (grade != 0) {
            logPlaylistMessage("grade:年级---->" + grade);
        }

        if (semester != 0) {
            logPlaylistMessage("semester:学期---->" + semester);
        }

        if (searchKey != null) {
            logPlaylistMessage("searchKey:搜索词条---->" + searchKey);
        }

        languageType = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
        logPlaylistMessage("filterLang:语言类型---->" + languageType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment and assigned before the three hooks below, so
        // observerData, observeViewModel and setEventView can all use it.
        playlistViewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);

        observerData();
        observeViewModel();
        setEventView();
    }

    /*----------- 生命周期相关方法 -----------*/

    // 子类可重写初始化数据
    @Override
    protected void initData() {
    }

    // 数据观察者
    protected void observerData() {
    }

    // 设置事件监听
    protected void setEventView() {
    }

    // 子类可重写初始化 Views
    @Override
    protected void initViews() {
    }
}
