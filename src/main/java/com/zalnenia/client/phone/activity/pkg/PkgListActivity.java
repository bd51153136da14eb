/*
 * Shows a sideways-scrolling, two-row grid of theme packages, with a filter panel and a left-hand
 * summary of the chosen filters. On start it checks the network and asks the PkgPresenter for
 * filter conditions, which it turns into ScreenEntity groups. A message delayed by 500 ms on a
 * weakly referencing handler then asks for the package page, using the current category and level
 * ids. Picking a condition updates those ids and the summary, clears the grid and reloads it. A
 * scroll listener slides the summary panel in or out depending on how far the first grid item has
 * moved left.
 */
package com.zalnenia.client.phone.activity.pkg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AllThemeListAdapter;
import com.zalnenia.client.phone.adapter.AnimationHeadViewAdapter;
import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;
import com.zalnenia.client.phone.adapter.LeftHintRecyclerViewAdapter;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.ThemeListSpaceItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.bean.cn_en_class.ScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PkgEntity;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pkg.presenter.PkgPresenter;
import view.PkgScreen;

@Route(path = "/activity/pkg/list")
public class PkgListActivity extends BaseActivity implements PkgScreen {
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.tvTitle)
    TextView titleName;
    @BindView(R.id.rv_content_screen)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.leftHintRecyclerView)
    RecyclerView mLeftHintRecyclerView;
    @BindView(R.id.frame_left_contain)
    FrameLayout mFrameLeftContainer;
    @BindView(R.id.leftCover)
    View leftCover;
    /**
     * Assigned only when the filter panel is inflated in initScreenHead, so it stays null until
     * filter data arrives.
     */
    BetterGesturesRecyclerView screenHeadRecyclerView;
    private View emptyView;
    private GridLayoutManager gridLayoutManager;
    private AnimationHeadViewAdapter headAdapter;
    private AllThemeListAdapter themeAdapter;

    /**
     * Category and level ids are sent with every package page request. Both start at 0, which is
     * what the first load uses. They change only in applyCondition, for condition types 11 and 10.
     */
    private int categoryId = 0;
    private int levelId = 0;

    /**
     * Stays true until the first filter click. While it is true, each successful package page
     * replays the item layout animation and feeds screenList to the filter panel adapter.
     */
    private boolean shouldAnimate = true;
    private Animation itemAnimation;

    private static final int MSG_REFRESH = 1;
    private static final int MSG_RETRY = 2;

    private static final int ITEMS_PER_ROW = 3;

    /**
     * Holds the activity through WeakHandler. Its only handled message is MSG_REFRESH, which
     * triggers loadThemeList.
     */
    private PkgListActivity.ActivityHandler handler = new PkgListActivity.ActivityHandler(this);
    private PkgPresenter presenter;
    private LoadingView loadingView;

    /**
     * Computed in onCreate and added to the grid's top margin in initView.
     */
    private int topOffset;
    private ResolutionUtil resolutionUtil;
    private int screenWidth;
    private int statusBarHeight;

    /**
     * Width of the item at adapter position 0, recorded by the scroll listener. It stays 0 until a
     * scroll callback sees position 0, and calcEmptyWidth subtracts it.
     */
    private int firstItemWidth;

    private LeftHintRecyclerViewAdapter leftHintAdapter;
    private List<ScreenEntity> screenList = new ArrayList<>();
    private List<String> leftHintList = new ArrayList<>();
    /**
     * Display names of the chosen conditions, keyed by slot: 0 for the level (condition type 10)
     * and 1 for the category (type 11). SparseArray keeps its keys ascending, so the left summary
     * lists the level before the category.
     */
    private SparseArray<String> selectedNames = new SparseArray<>();

    /**
     * Distance in pixels that the first item's left edge must move off screen before the summary
     * panel is shown.
     */
    private int leftThreshold;
    /**
     * Records whether the summary panel is currently shown, so the slide animations run only when
     * that state flips and not on every scroll event.
     */
    private boolean leftHintShown;

    /**
     * Order matters here. ButterKnife binds the views before initView reads their layout params.
     * resolutionUtil and topOffset are set before initView uses them. The presenter exists before
     * initData asks it for filter data.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_theme_list);
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);
        leftThreshold = resolution.px2dp2pxWidth(345.6f);
        // Takes half of the gap between the screen height and the scaled 1080 height; for example,
        // a screen height of 1200 with a scaled height of 1080 gives an offset of 60.
        topOffset = (resolution.getHeight() -
                resolution.px2dp2pxHeight(1080)) / 2;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        screenWidth = resolution.getWidth();
        // Holds the notch length read from GuidePrefs, which calcEmptyWidth subtracts from the
        // screen width.
        statusBarHeight = GuidePrefs.getInstance(application).getNotchLength();
        presenter = new PkgPresenter(this);
        initView();
        initData();
    }

    /**
     * Inflates a fresh no-data view on each call and adds it as a header at the start of the grid,
     * where the span lookup makes it cover both rows.
     */
    @SuppressLint("InflateParams")
    private void showNoDataView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_data_class_tip, null);
        RelativeLayout mContainer = emptyView.findViewById(R.id.relate_container);
        LinearLayout mLineaContainer = emptyView.findViewById(R.id.linea_error);
        ImageLoadView mIvCover = emptyView.findViewById(R.id.ivCover);
        TextView mTvHint = emptyView.findViewById(R.id.tvHint);

        int minEmptyWidth = resolution.px2dp2pxWidth(430.2f);
        int emptyWidth = calcEmptyWidth();
        // The container is widened to the computed width only when that width exceeds the minimum;
        // otherwise it keeps its layout width. The inner error block is always set to the minimum.
        if (emptyWidth > minEmptyWidth) {
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) mContainer.getLayoutParams();
            containerParams.width = Math.max(emptyWidth, minEmptyWidth);
        }
        RelativeLayout.LayoutParams errorLayoutParams = (RelativeLayout.LayoutParams) mLineaContainer.getLayoutParams();
        errorLayoutParams.width = minEmptyWidth;
        LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
        coverParams.width = resolution.px2dp2pxWidth(403.2f);
        coverParams.height = resolution.px2dp2pxHeight(403.2f);
        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) mTvHint.getLayoutParams();
        textViewParams.topMargin = resolution.px2dp2pxHeight(10);
        mTvHint.setLineSpacing(resolution.px2dp2pxHeight(17.28f), 1);
        mTvHint.setTextSize(resolution.px2sp2px(43.2f));
        mIvCover.setDrawableImg(this, getResources().getDrawable(R.drawable.history_not_data_image));
        mTvHint.setText(getText(R.string.common_class_hint_no_data));
        mRecyclerView.addHeaderView(emptyView);
    }

    /**
     * Width left after the notch, the first item and three scaled item widths. For example, a
     * screen width of 1920, a notch of 0, a first item width of 800 and a scaled item width of 115
     * give 1920 - 0 - 800 - 345 = 775. Before any scroll the first item width counts as 0.
     */
    private int calcEmptyWidth() {
        int itemWidth = resolution.px2dp2pxWidth(115.2f);
        return screenWidth - statusBarHeight - firstItemWidth - itemWidth * ITEMS_PER_ROW;
    }

    /**
     * Overrides the base activity hook by rerunning initData, so the network check and the filter
     * request are both repeated.
     */
    @Override
    protected void refreshData() {
        initData();
    }


    /**
     * A tap on the back icon finishes the activity only after the bounce animation ends. A tap on
     * the left cover scrolls the grid back to its first position.
     */
    @OnClick({R.id.ivBack, R.id.leftCover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                ViewAnimHelper.bounceWithStop(mIvBack, () -> {
                    PkgListActivity.this.finish();
                });
                break;
            case R.id.leftCover:
                scrollToTop();
                break;
            default:
        }
    }

    @Override
    public void showLoading() {
        // loadingView is created in initView, so these callbacks rely on onCreate having already
        // run.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void displayClassScreen(HttpListResult<ClassScreenEntity> result) {
        // On success, any base-activity no-data view is removed before the filter groups are
        // built. On failure, loading stops and the base activity's no-data view is shown. The
        // failure branch never reaches handleScreenData, so no package page is requested.
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            removeNotDataView();
            handleScreenData(result.getData());
        } else {
            hideLoading();
            showNotDataView();
        }
    }

    @Override
    public void displayPkgList(HttpListResult<PkgEntity> result) {
        // On success, the layout animation is scheduled and the filter panel is refreshed before
        // the grid receives the new packages. On failure, the grid is cleared and this activity's
        // own empty view is added as a header.
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            refreshScreenAnimation();
            themeAdapter.setData(result.getData());
        } else {
            resetThemeAdapter();
            showNoDataView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止数据请求
        if (presenter != null) {
            presenter.refresh();
        }
        // 清除消息队列
        handler.removeCallbacksAndMessages(null);
        // Just above, removeCallbacksAndMessages with a null token drops every queued message,
        // including a delayed MSG_REFRESH, so loadThemeList cannot run after destruction. The
        // animation and the chosen names are then released.
        cancelItemAnimation();
        clearSelectedNames();
    }

    /**
     * Inflates the filter panel and attaches it with addFooterView, so it sits after the theme
     * items and spans both grid rows. Its adapter receives screenList only later, in
     * refreshScreenAnimation, after a successful package page.
     */
    @SuppressLint("InflateParams")
    private void addScreenHeadView() {
        View headView = LayoutInflater.from(this)
                .inflate(R.layout.head_screen_view, null);
        // Must run before setAdapter below, because this call is what assigns
        // screenHeadRecyclerView.
        initScreenHead(headView);
        mRecyclerView.addFooterView(headView);
        headAdapter = new AnimationHeadViewAdapter(this);
        screenHeadRecyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((item, position, index) ->
                onConditionClicked(item, position, index));
    }

    private void initScreenHead(View headView) {
        screenHeadRecyclerView = headView.findViewById(R.id.rv_screen_head);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) screenHeadRecyclerView.getLayoutParams();
        params.height = resolution.px2dp2pxHeight(751.68005f);
        params.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        screenHeadRecyclerView.setPadding(0, resolutionUtil.px2dp2pxHeight(51.840004f), 0, 0);
        screenHeadRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        screenHeadRecyclerView.setFocusable(false);
        screenHeadRecyclerView.setHasFixedSize(true);
        screenHeadRecyclerView.addItemDecoration(new SubjectItemDecoration(resolution.px2dp2pxHeight(86.4f)));
    }

    /**
     * The position and index from the panel adapter only go into the local log. The filter choice
     * itself depends on the clicked item's conType and type.
     */
    private void onConditionClicked(ConditionsBean item, int position, int index) {
        saveLocalLog("筛选点击事件=一级列表位置=" + position + "==二级列表位置==" + index);
        applyCondition(item);
    }

    private void onThemeClicked(PkgEntity item, int position) {
        openPlayer(item);
    }

    /**
     * Builds the leading "whole" entry for a filter group from the group's id and conType, with an
     * empty description. It uses the group's name, or the R.string.whole text when that name is
     * empty.
     */
    private ConditionsBean buildWholeCondition(ClassScreenEntity entity) {
        ConditionsBean wholeBean = new ConditionsBean();
        wholeBean.setDescp("");
        wholeBean.setId(entity.getId());
        String name = entity.getName();
        wholeBean.setName(TextUtil.isEmpty(name) ? getResources().getString(R.string.whole) : name);
        wholeBean.setConType(entity.getConType());
        return wholeBean;
    }

    /**
     * Returns null for a null or empty list. Otherwise it inserts placeholder beans with id -1
     * into tempList at every nonzero index that is a multiple of ITEMS_PER_ROW, and stamps the
     * group type on every other entry. Tracing seven entries A to G: a placeholder goes in at
     * index 3, giving eight entries, then another at index 6, giving nine. The result is A B C, -1
     * D E, -1 F G.
     */
    private ScreenEntity buildScreenEntity(List<ConditionsBean> tempList, int type) {
        if (tempList == null) {
            return null;
        }
        if (tempList.isEmpty()) {
            return null;
        }
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setConType(type);
        int listSize = tempList.size();
        saveLocalLog("处理前tempList的个数==" + listSize);
        for (int i = 0; i < listSize; i++) {
            // listSize grows with each insertion, so the loop also visits the shifted tail; each
            // placeholder's own conType is left unset.
            if (((i != 0) && (i % ITEMS_PER_ROW == 0))) {
                ConditionsBean emptyBean = new ConditionsBean();
                emptyBean.setId(-1);
                tempList.add(i, emptyBean);
                listSize += 1;
            } else {
                tempList.get(i).setConType(type);
            }
        }

        saveLocalLog("处理后tempList的个数==" + tempList.size());
        screenEntity.setDataList(tempList);
        screenEntity.setLocation(0);
        // Index 0 holds the "whole" entry put there by handleScreenData, so the level (10) and
        // category (11) summaries start with that name.
        if (type == 10) {
            selectedNames.put(0, tempList.get(0).getName());
        }
        if (type == 11) {
            selectedNames.put(1, tempList.get(0).getName());
        }
        return screenEntity;
    }

    // 处理筛选数据
    private void handleScreenData(List<ClassScreenEntity> data) {
        // A null list skips building the groups, but the package page load below is still
        // scheduled.
        if (data != null) {
            screenList.clear();
            for (int i = 0; i < data.size(); i++) {
                ClassScreenEntity entity = data.get(i);
                if (entity != null) {
                    List<ConditionsBean> tempList =
                            entity.getConditions();
                    if (tempList != null) {
                        // The "whole" entry always goes first, either prepended to the returned
                        // conditions or as the only entry of a new list. Because of this,
                        // buildScreenEntity never gets an empty list from here.
                        tempList.add(0,
                                buildWholeCondition(entity));
                    } else {
                        tempList = new ArrayList<>();
                        tempList.add(buildWholeCondition(entity));
                    }

                    screenList.add(buildScreenEntity(tempList,
                            entity.getConType()));
                }
            }

            // The panel and summary are set up only if at least one group was built. Here
            // refreshLeftHint shows the "whole" names stored by buildScreenEntity.
            if (screenList != null && screenList.size() > 0) {
                addScreenHeadView();
                refreshLeftHint();
            }
        }

        // The package page is requested 500 ms later through the handler as MSG_REFRESH, whether
        // or not any filter group was built.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 500);
    }

    /**
     * Condition type 10 sets levelId and summary slot 0, and type 11 sets categoryId and slot 1.
     * Each logs an analytics event with the new value, which comes from item.getType(), not
     * getId(). Any other type changes neither id, yet the summary is still refreshed and the grid
     * reloaded.
     */
    private void applyCondition(ConditionsBean item) {
        int type = item.getConType();
        String name = TextUtil.renderString(item.getName());
        HashMap<String, String> eventParams;
        if (type == 10) {
            levelId = item.getType();
            selectedNames.put(0, name);
            eventParams = new HashMap<>();
            eventParams.put("levelid", String.valueOf(levelId));
            UmengEventUtil.onEventWithParams(application, "U34_level", eventParams);
        }
        if (type == 11) {
            categoryId = item.getType();
            selectedNames.put(1, name);
            eventParams = new HashMap<>();
            eventParams.put("categoryid", String.valueOf(categoryId));
            UmengEventUtil.onEventWithParams(application, "U34_category", eventParams);
        }

        refreshLeftHint();
        refreshAfterFilter();
    }

    private void refreshAfterFilter() {
        // With animation turned off, later successful pages neither replay the layout animation
        // nor reset the filter panel data.
        shouldAnimate = false;
        // 移除空数据布局
        removeEmptyView();
        // 刷新主题列表
        resetThemeAdapter();
        loadThemeList();
    }

    private void resetThemeAdapter() {
        themeAdapter.clearItems();
    }

    private void refreshScreenAnimation() {
        if (shouldAnimate) {
            mRecyclerView.scheduleLayoutAnimation();
            if (headAdapter != null) {
                headAdapter.setData(screenList);
            }
        }
    }

    private void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void removeEmptyView() {
        // emptyView stays null until showNoDataView first runs, so before any empty result this
        // does nothing.
        if (emptyView != null) {
            mRecyclerView.removeHeaderView(emptyView);
        }
    }

    private void clearSelectedNames() {
        if (selectedNames != null) {
            selectedNames.clear();
        }
    }

    // 打开播放页
    private void openPlayer(PkgEntity theme) {
        // Logs the theme id as an analytics event, then opens the player route. The route receives
        // the package id, a fixed page id and the package name passed through
        // TextUtil.renderString.
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("themeid", String.valueOf(theme.getId()));
        UmengEventUtil.onEventWithParams(application, "U34_theme", eventParams);
        ARouter.getInstance().build("/activity/playerV2")
                .withInt("pkgId", theme.getId())
                .withString("pageId", "U7")
                .withString("pkgName",
                        TextUtil.renderString(theme.getName()))
                .navigation();
    }

    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        // Does nothing for a null view or one without decorations; otherwise it removes only the
        // decoration at index 0.
        if ((recyclerView == null) ||
                (recyclerView.getItemDecorationCount() == 0)) {
            return;
        }

        recyclerView.removeItemDecorationAt(0);
    }

    // 取消封面Item动画
    private void cancelItemAnimation() {
        // Nulling the field after cancelling makes a second call do nothing.
        if (itemAnimation != null) {
            itemAnimation.cancel();
            itemAnimation = null;
        }
    }

    private void initData() {
        // Without a network, a toast and the net error view are shown and nothing is requested.
        // Otherwise the net error view is removed before the filter request goes out.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }

        removeNetErrorView();
        loadScreenData();
    }

    private void loadScreenData() {
        if (presenter == null) {
            return;
        }

        presenter.loadClassScreen();
    }

    private void loadThemeList() {
        if (presenter == null) {
            return;
        }

        // Sends the current category and level ids; this runs from the delayed handler message and
        // after each filter choice. A null presenter skips the request silently.
        presenter.loadPkgPage(categoryId, levelId);
    }

    /**
     * 初始化视图数据
     */
    private void initView() {
        // The loading view is added to the activity's content root, so it overlays the whole
        // screen.
        loadingView = new LoadingView(this);
        ViewGroup container = findViewById(android.R.id.content);
        container.addView(loadingView);

        RelativeLayout.LayoutParams backLayoutParams =
                (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        backLayoutParams.topMargin = resolution.px2dp2pxHeight(72);
        backLayoutParams.leftMargin = resolution.px2dp2pxWidth(90f);
        LinearLayout.LayoutParams ivParams =
                (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        ivParams.width = resolution.px2dp2pxWidth(86.4f);
        ivParams.height = resolution.px2dp2pxHeight(86.4f);
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96F));
        titleName.setText("全部主题");

        // 设置整个左侧容器的宽度
        RelativeLayout.LayoutParams leftLayoutParams =
                (RelativeLayout.LayoutParams) mFrameLeftContainer.getLayoutParams();
        leftLayoutParams.width = resolution.px2dp2pxWidth(406.08002f);

        FrameLayout.LayoutParams leftHintLayoutParams =
                (FrameLayout.LayoutParams) mLeftHintRecyclerView.getLayoutParams();
        leftHintLayoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        mLeftHintRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mLeftHintRecyclerView.addItemDecoration(
                new LineaVerticalSpaceItemDecoration(0, resolution.px2dp2pxWidth(57.600002f)));
        initLeftHintAdapter();

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // Pushes the grid below the title area, by topOffset plus a scaled 218.88 margin.
        layoutParams.topMargin = topOffset + resolution.px2dp2pxHeight(218.88f);
        // initRecyclerView must come before setupSpanSizeLookup, which uses the gridLayoutManager
        // it creates; the adapter is attached last.
        initRecyclerView();
        initLayoutAnimation();
        setupSpanSizeLookup();
        mRecyclerView.addOnScrollListener(scrollListener);
        themeAdapter = new AllThemeListAdapter(this);
        mRecyclerView.setAdapter(themeAdapter);
        themeAdapter.setOnItemClickListener((item, position) -> {
            onThemeClicked(item, position);
        });
    }

    private void initLeftHintAdapter() {
        leftHintAdapter = new LeftHintRecyclerViewAdapter(this);
        mLeftHintRecyclerView.setAdapter(leftHintAdapter);
    }

    private void refreshLeftHint() {
        // The list is rebuilt only when names are stored; with none, the adapter keeps whatever
        // data it had before.
        if (selectedNames != null && selectedNames.size() > 0) {
            leftHintList.clear();
            for (int i = 0; i < selectedNames.size(); i++) {
                leftHintList.add(selectedNames.valueAt(i));
            }

            saveLocalLog("--setLeftHintListData--list==" + leftHintList.toString());
            leftHintAdapter.setData(leftHintList);
        }
    }

    /**
     * 初始化主题列表容器
     */
    private void initRecyclerView() {
        removeFirstItemDecoration(mRecyclerView);
        // Two spans in a horizontal grid give two rows that scroll sideways; headers and footers
        // take both rows through the span lookup.
        gridLayoutManager = new GridLayoutManager(this,
                2, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(
                new ThemeListSpaceItemDecoration(
                        resolution.px2dp2pxWidth(57.600002f),
                        resolution.px2dp2pxWidth(43.2f)));
        mRecyclerView.setHasFixedSize(true);
    }

    private void setLeftHintEnabled(boolean isEnabled) {
        // Keeps the container from taking taps or focus while it is slid out, and makes it respond
        // again once it is shown.
        saveLocalLog("---setLeftHintAreaIsEnabled--isEnabled: " + isEnabled);
        if (mFrameLeftContainer != null) {
            mFrameLeftContainer.setClickable(isEnabled);
            mFrameLeftContainer.setFocusable(isEnabled);
        }
    }

    private void hideLeftHintButton() {
        ViewAnimHelper.slideOutLeftHide(this, mFrameLeftContainer);
    }

    private void showLeftHintButton() {
        ViewAnimHelper.showFromLeft(this, mFrameLeftContainer);
    }

    private void setupSpanSizeLookup() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The cast requires mRecyclerView's adapter to be a HeaderFooterAdapter. Positions
                // here include headers, so a header at 0 and the footer panel get the full span
                // count of 2, while each theme takes 1.
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) mRecyclerView.getAdapter();
                // 头部和尾部占满整行
                if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }


    /**
     * 使用布局动画
     */
    private void initLayoutAnimation() {
        // Each child's animation starts 0.2 of the animation's duration after the previous
        // child's, in child order. It plays only when scheduleLayoutAnimation is called in
        // refreshScreenAnimation.
        itemAnimation = AnimationUtils.
                loadAnimation(this, R.anim.item_from_right_anim);
        LayoutAnimationController controller = new LayoutAnimationController(itemAnimation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        mRecyclerView.setLayoutAnimation(controller);
    }

    RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutMgr =
                            recyclerView.getLayoutManager();
                    // GridLayoutManager extends LinearLayoutManager, so this branch applies to the
                    // theme grid.
                    if (layoutMgr instanceof LinearLayoutManager) {
                        int firstVisiblePos =
                                ((LinearLayoutManager) layoutMgr).findFirstVisibleItemPosition();
                        saveLocalLog("firstVisiblePos==" + firstVisiblePos);
                        // Measurements happen only while adapter position 0 is the first visible
                        // item; once it scrolls fully away, the panel keeps its last state.
                        if (firstVisiblePos == 0) {
                            View firstItem = layoutMgr.findViewByPosition(firstVisiblePos);
                            firstItemWidth = firstItem.getWidth();
                            saveLocalLog("筛选页第一Item宽度==" + firstItemWidth);
                            int leftEdgeDistance = Math.abs(firstItem.getLeft());
                            // For example, with a threshold of 300, a left edge at -320 gives 320
                            // and shows the panel, while -250 gives 250 and hides it again.
                            if (leftEdgeDistance >= leftThreshold) {
                                if (!leftHintShown) {
                                    saveLocalLog("显示按钮");
                                    showLeftHintButton();
                                    setLeftHintEnabled(true);
                                    leftHintShown = true;
                                }
                            } else {
                                if (leftHintShown) {
                                    saveLocalLog("隐藏按钮");
                                    hideLeftHintButton();
                                    setLeftHintEnabled(false);
                                    leftHintShown = false;
                                }
                            }
                        }
                    }
                }
            };

    private static class ActivityHandler
            extends WeakHandler<PkgListActivity> {
        ActivityHandler(PkgListActivity activity) {
            super(activity);
        }

        /**
         * A null activity leaves nothing to load into, so the message is dropped; message codes
         * other than MSG_REFRESH go only to the superclass.
         */
        @Override
        public void handleMessage(@NotNull Message msg) {
            PkgListActivity activity = getWeakReference();
            if (activity != null && msg.what == MSG_REFRESH) {
                // Removing queued MSG_REFRESH messages first means several pending refreshes end
                // in a single load.
                removeMessages(MSG_REFRESH);
                activity.loadThemeList();
            }

            super.handleMessage(msg);
        }
    }
}
